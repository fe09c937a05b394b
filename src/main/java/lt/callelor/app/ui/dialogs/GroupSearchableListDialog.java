/*
 * Shows a searchable list of groups sorted by title and reports the one the user taps. setGroups
 * loads the list and search changes refilter it, and both replace the adapter contents. A row tap
 * goes from the holder to the adapter's listener, which is this dialog. The dialog forwards the
 * tap to the outside listener and then closes.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;

public class GroupSearchableListDialog extends SearchableListDialog implements OnGroupClickedListener {
    /**
     * The outside receiver. The dialog implements the same interface so that it sits between the
     * rows and this listener.
     */
    private final OnGroupClickedListener listener;

    private List<Group> groups;
    private GroupsRecyclerViewAdapter adapter;

    public GroupSearchableListDialog(@NonNull final Context context, OnGroupClickedListener listener) {
        super(context);
        this.listener = listener;
        setTitle(R.string.dialog_group_list_title);
        // Uses plain compareTo on titles, so sorting is case-sensitive: "Zeta" sorts before
        // "alpha". Passing this routes row taps through onGroupClicked below.
        adapter = new GroupsRecyclerViewAdapter(context, Group.class, (o1, o2) -> o1.getTitle().compareTo(o2.getTitle()), this);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view opens the group edit screen to create a group.
                context.startActivity(GroupEditActivity.createGroup(context));
            }
        });
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
        // Judged on the whole list, so a search with no matches keeps the list area instead of
        // showing the empty view.
        showEmpty(groups.isEmpty());
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
    }

    /**
     * Case-insensitive substring match on titles. An empty query returns the groups list itself.
     */
    private List<Group> filter() {
        if (TextUtils.isEmpty(searchView.getQuery())) {
            return groups;
        }

        ArrayList<Group> filter = new ArrayList<>();
        for (Group group : groups) {
            if (group.getTitle().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) {
                filter.add(group);
            }
        }
        return filter;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
        return true;
    }

    @Override
    public void onGroupClicked(Group group) {
        if (listener != null) {
            listener.onGroupClicked(group);
        }
        dismiss();
    }

    @Override
    protected String getEmptyTitle(Context context) {
        return context.getString(R.string.empty_member_groups_select);
    }

    @Override
    protected String getEmptyMessage(Context context) {
        return context.getString(R.string.empty_message_member_groups);
    }

    /**
     * Non-static inner class. Its listener field hides the dialog's field of the same name, and
     * here it holds the dialog itself.
     */
    public class GroupsRecyclerViewAdapter extends SortedListAdapter<Group> {
        private final OnGroupClickedListener listener;

        public GroupsRecyclerViewAdapter(Context context, Class<Group> itemClass, Comparator<Group> comparator, OnGroupClickedListener listener) {
            super(context, itemClass, comparator);
            this.listener = listener;
        }

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.dialog_item_group, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends SortedListAdapter.ViewHolder<Group> implements View.OnClickListener {
            @BindView(R.id.group_name)
            TextView name;

            /**
             * Set in performBind so that onClick reports the group this row shows.
             */
            private Group item;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            protected void performBind(Group item) {
                this.item = item;
                name.setText(item.getTitle());
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGroupClicked(item);
                }
            }
        }
    }
}
