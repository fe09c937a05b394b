/*
 * Displays the groups a member belongs to. The user can open a group, remove the member from one
 * through a row's popup menu, or add the member to another through a searchable dialog opened by
 * the activity's add button. It is the passive side of MemberGroupsContract: each user action is
 * forwarded to the injected presenter. The presenter answers through show, add and remove methods
 * that edit the sorted adapter. The presenter holds this fragment as its view only between
 * onResume and onPause. Views are bound in onCreateView and unbound in onDestroyView.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.dialogs.GroupSearchableListDialog;
import lt.callelor.app.ui.dialogs.OnGroupClickedListener;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;

@ActivityScoped
public class MemberGroupsFragment extends BaseFragment implements MemberGroupsContract.View, OnMemberGroupClickedListener, View.OnClickListener {

    @Inject
    MemberGroupsPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.message_empty)
    TextView messageEmtpy;

    private Unbinder unbinder;

    private MemberGroupsRecyclerViewAdapter adapter;
    private View fabAdd;

    private GroupSearchableListDialog groupSearchableListDialog;

    public static MemberGroupsFragment newInstance() {
        return new MemberGroupsFragment();
    }

    @Inject
    public MemberGroupsFragment() { /* Required empty public constructor */ }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The add button is in the activity's layout, not this fragment's, so it is looked up once
        // the activity exists; its taps reach onClick here.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.fab_add).setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_groups, container, false);

        // Kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Orders rows by title ignoring case, so "alpha" sorts before "Beta" because "alpha"
        // compares below "beta".
        adapter = new MemberGroupsRecyclerViewAdapter(context, Group.class, new Comparator<Group>() {
            @Override
            public int compare(Group o1, Group o2) {
                return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
            }
        }, this);
        recyclerView.setAdapter(adapter);

        // Picking a group in the dialog adds the member to it. The dialog is built here so it
        // already exists when onResume lets the presenter call isGroupDialogShowing.
        groupSearchableListDialog = new GroupSearchableListDialog(context, new OnGroupClickedListener() {
            @Override
            public void onGroupClicked(Group group) {
                presenter.addToGroup(group);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dismissed so the dialog does not outlive the view it was built with.
        if (groupSearchableListDialog != null && groupSearchableListDialog.isShowing()) {
            groupSearchableListDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // takeView reloads the list, and also reloads the selection if the dialog is still open.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching also clears the presenter's pending subscriptions, so no loads finish into a
        // paused fragment.
        presenter.dropView();
    }

    @Override
    public void showGroups(List<Group> groups) {
        if (adapter != null) {
            // replaceAll swaps the whole content in one committed edit.
            adapter.edit().replaceAll(groups).commit();
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyMessage(boolean active) {
        messageEmtpy.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGroupDetails(Group group) {
        startActivity(GroupDetailActivity.instance(getActivity(), group));
    }

    @Override
    public boolean isGroupDialogShowing() {
        return groupSearchableListDialog.isShowing();
    }

    @Override
    public void showGroupSelectDialog() {
        groupSearchableListDialog.show();
    }

    @Override
    public void showGroupSelectLoading(boolean active) {
        groupSearchableListDialog.setLoading(active);
    }

    @Override
    public void showGroupSelectGroups(List<Group> groupSelect) {
        groupSearchableListDialog.setGroups(groupSelect);
    }

    @Override
    public void addGroup(Group group) {
        if (adapter != null) {
            adapter.edit().add(group).commit();
        }
        // After any add the list has at least one row, so the empty message is hidden.
        messageEmtpy.setVisibility(View.GONE);
    }

    @Override
    public void removeGroup(Group group) {
        if (adapter != null) {
            adapter.edit().remove(group).commit();
        }
    }

    @Override
    public void onGroupClicked(Group group) {
        presenter.openGroup(group);
    }

    @Override
    public void onGroupMenuClicked(View v, Group group) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.edit_remove, popup.getMenu());

        // Only menu_remove triggers an action; any other item in the menu is ignored.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_remove:
                    presenter.removeFromGroup(group);
                    break;
            }
            // Returning false reports the click as not handled to PopupMenu.
            return false;
        });

        popup.show();
    }

    @Override
    public void onClick(View v) {
        // Opens the group selection dialog, or only refreshes it if it is already showing.
        presenter.loadGroupSelect();
    }
}
