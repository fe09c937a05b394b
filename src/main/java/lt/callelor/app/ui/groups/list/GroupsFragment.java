/*
 * Shows the groups list and forwards user actions to GroupsPresenter. The fragment attaches to the
 * presenter in onResume and detaches in onPause; while attached, the presenter pushes list
 * contents, removals, and loading and empty states back through the View methods. Rows report taps
 * and menu taps through OnGroupClickedListener, which this fragment implements and hands to the
 * adapter. Views are bound in onCreateView and released in onDestroyView.
 */
package lt.callelor.app.ui.groups.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;

/**
 * Groups list screen: groups by title with their member counts, pull to refresh, an add button,
 * and an edit/delete menu per row.
 */
public class GroupsFragment extends BaseFragment implements GroupsContract.View, OnGroupClickedListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    GroupsPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.message_empty)
    View messageEmtpy;

    private GroupsRecyclerViewAdapter adapter;
    private Unbinder unbinder;

    public static GroupsFragment newInstance() {
        return new GroupsFragment();
    }

    /**
     * Dagger can construct the fragment through this constructor; it is public and takes no
     * arguments, as Android also needs when it recreates a fragment.
     */
    @Inject
    public GroupsFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_groups, container, false);
        // The Unbinder is kept because the fragment can outlive its view; onDestroyView uses it to
        // drop the bound fields.
        unbinder = ButterKnife.bind(this, view);

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Rows sort by title ignoring case, so 'alpha' comes before 'Beta'. A plain compareTo
        // would reverse them, because uppercase letters order first.
        adapter = new GroupsRecyclerViewAdapter(context, GroupWithMemberCount.class, new Comparator<GroupWithMemberCount>() {
            @Override
            public int compare(GroupWithMemberCount o1, GroupWithMemberCount o2) {
                return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
            }
        }, this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so the destroyed view hierarchy is not held.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching the view loads the groups.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void showLoadingIndicator(boolean display) {
        // Uses the swipe layout's own spinner, so passing false also stops the spinner that a
        // user's pull started.
        swipeRefreshLayout.setRefreshing(display);
    }

    @Override
    public void showEmptyMessage(boolean display) {
        messageEmtpy.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGroupDetail(Group group) {
        startActivity(GroupDetailActivity.instance(getContext(), group));
    }

    @Override
    public void showGroups(List<GroupWithMemberCount> groups) {
        // adapter stays null until onCreateView has run, so data arriving earlier is dropped.
        if (adapter != null) {
            adapter.edit().replaceAll(groups).commit();
        }
    }

    @Override
    public void removeGroup(GroupWithMemberCount group) {
        if (adapter != null) {
            adapter.edit().remove(group).commit();
        }
    }

    @Override
    public void onGroupClicked(GroupWithMemberCount group) {
        presenter.openGroupDetail(group);
    }

    @Override
    public void onGroupMenuClicked(View view, GroupWithMemberCount group) {
        // A new popup is built for each tap, anchored to the view the adapter passes in.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.edit_delete);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_edit:
                    // Edit opens the edit screen directly, while delete is left to the presenter.
                    startActivity(GroupEditActivity.editGroup(getContext(), group));
                    return true;

                case R.id.menu_delete:
                    presenter.deleteGroup(group);
                    return true;
            }
            // Any other item id is reported as not handled.
            return false;
        });
        popup.show();
    }

    @OnClick(R.id.fab_add)
    void onAddClick() {
        startActivity(GroupEditActivity.createGroup(getContext()));
    }

    @Override
    public void onRefresh() {
        // A pull asks the presenter to refresh and then to load; the pull's spinner turns until
        // showLoadingIndicator(false) is called.
        presenter.refresh();
        presenter.loadGroups();
    }
}
