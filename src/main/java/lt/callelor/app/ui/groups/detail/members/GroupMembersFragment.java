/*
 * Shows a group's members in a sorted RecyclerView and lets the user open, edit, add or remove
 * them. The fragment attaches to the injected presenter in onResume and detaches in onPause, so
 * presenter callbacks reach it only while it is resumed. The activity's add button asks the
 * presenter to fill a searchable dialog, and the dialog's add and remove selections go back to the
 * presenter. addMembers and removeMembers then patch the adapter instead of reloading it. Row
 * clicks and each row's popup menu route through the same presenter.
 */
package lt.callelor.app.ui.groups.detail.members;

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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.dialogs.GroupMembersSearchableListDialog;
import lt.callelor.app.ui.dialogs.OnMemberSelectedListener;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.edit.MemberEditActivity;

@ActivityScoped
public class GroupMembersFragment extends BaseFragment implements GroupMembersContract.View,
        OnGroupMemberClickedListener, View.OnClickListener {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.message_empty)
    TextView messageEmtpy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    GroupMembersPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    /**
     * Created in onCreateView. The list-changing view methods check it for null, so a call that
     * arrives before the view exists is ignored.
     */
    private GroupMembersRecyclerViewAdapter adapter;
    /**
     * Created in onCreateView and dismissed in onDestroyView. The dialog-related view methods use
     * it directly.
     */
    private GroupMembersSearchableListDialog searchableListDialog;
    private Unbinder unbinder;
    private View fabAdd;

    @Inject
    public GroupMembersFragment() {
    }

    public static GroupMembersFragment newInstance() {
        return new GroupMembersFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The add button lives in the activity layout, not this fragment's, so it is looked up
            // once the activity exists. setOnClickListener replaces any listener another fragment
            // set on the same button.
            getActivity().findViewById(R.id.fab_add).setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_members, container, false);
        // Binding must come before the RecyclerView setup, because the @BindView fields are null
        // until then. The Unbinder releases them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new GroupMembersRecyclerViewAdapter(context, Member.class, new Comparator<Member>() {
            @Override
            public int compare(Member member, Member other) {
                // Comparing lower-cased full names makes the order ignore case, so "anna" sorts
                // before "Bob". The adapter receives this comparator as its ordering.
                return member.getFullName().toLowerCase().compareTo(other.getFullName().toLowerCase());
            }
        }, this, imageLoader);
        recyclerView.setAdapter(adapter);

        searchableListDialog = new GroupMembersSearchableListDialog(context, new OnMemberSelectedListener() {
            @Override
            public void onMemberRemoved(List<Member> selectedMembers) {
                // The dialog returns the whole selection, and it reaches the presenter in a single
                // call.
                presenter.removeFromGroup(selectedMembers);
            }

            @Override
            public void onMemberAdded(List<Member> selectedMembers) {
                presenter.addToGroup(selectedMembers);
            }
        }, imageLoader);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog together with the view keeps it from outliving the window it was
        // built from.
        searchableListDialog.dismiss();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls takeView again, and each pause drops the view, so presenter work is
        // tied to the visible period.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void showMembers(List<Member> members) {
        if (adapter != null) {
            // replaceAll swaps the full list, unlike addMembers and removeMembers, which touch
            // only the given entries.
            adapter.edit().replaceAll(members).commit();
        }
    }


    @Override
    public void showLoadingIndicator(boolean active) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyMessage(boolean active) {
        messageEmtpy.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMemberDetails(Member member) {
        startActivity(MemberDetailActivity.instance(getActivity(), member));
    }

    @Override
    public void showMemberSelectDialog() {
        searchableListDialog.show();
    }

    @Override
    public void showMemberSelectLoading(boolean active) {
        searchableListDialog.setLoading(active);
    }

    @Override
    public void showMemberSelectGroups(List<MemberInGroup> members) {
        searchableListDialog.setMembers(members);
    }

    @Override
    public void addMembers(List<Member> members) {
        if (adapter != null) {
            adapter.edit().add(members).commit();
        }
    }

    @Override
    public void removeMember(Member member) {
        if (adapter != null) {
            adapter.edit().remove(member).commit();
        }
    }

    @Override
    public void removeMembers(List<Member> members) {
        if (adapter != null) {
            adapter.edit().remove(members).commit();
        }
    }

    @Override
    public void onMemberClicked(Member member) {
        presenter.openMember(member);
    }

    @Override
    public void onMemberMenuClicked(View menuButton, Member member) {
        PopupMenu popup = new PopupMenu(getContext(), menuButton);
        MenuInflater inflater = popup.getMenuInflater();
        // The shared edit/remove menu is inflated into the popup, and the listener picks the
        // action by item id.
        inflater.inflate(R.menu.edit_remove, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {

            switch (menuItem.getItemId()) {
                case R.id.menu_edit:
                    // Edit opens the member editor directly. Remove is delegated to the presenter.
                    startActivity(MemberEditActivity.editMember(getContext(), member));
                    break;
                case R.id.menu_remove:
                    presenter.removeFromGroup(member);
                    break;
                default:
                    break;
            }

            // Returning false reports the menu click as not consumed.
            return false;
        });
        //displaying the popup
        popup.show();
    }


    @Override
    public void onClick(View view) {
        // This listener is set only on the activity's add button, so any click arriving here asks
        // the presenter to load the member selection.
        presenter.loadMemberSelect();
    }
}
