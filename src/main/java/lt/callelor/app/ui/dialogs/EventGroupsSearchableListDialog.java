/*
 * Lists an event's groups in a searchable, alphabetically sorted dialog, where each row's checkbox
 * marks whether the group is in the event. setGroups stores the full list and pushes it into a
 * SortedListAdapter, and every query change reruns filter() on that list and replaces the adapter
 * contents. Ticking a row writes straight to its GroupInEvent through setInEvent, so Save carries
 * no data: onSave tells the caller to read the state back from the objects it passed in. An empty
 * list shows a view whose tap opens group creation.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;

public class EventGroupsSearchableListDialog extends SearchableListDialog {

    /**
     * May be null, in which case Save only closes the dialog.
     */
    private final EventGroupsListener listener;
    private EventGroupsRecyclerViewAdapter adapter;

    private List<GroupInEvent> groups;

    public EventGroupsSearchableListDialog(@NonNull Context context, EventGroupsListener listener) {
        super(context);
        this.listener = listener;
        setTitle(R.string.dialog_group_list_title);

        // AlertDialog closes itself after this click, so onSave runs once and the dialog is then
        // dismissed.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onSave();
                }
            }
        });

        // Compares lower-cased titles so letter case does not split the order; for example,
        // "alpha" sorts before "Beta".
        adapter = new EventGroupsRecyclerViewAdapter(context, GroupInEvent.class, new Comparator<GroupInEvent>() {
            @Override
            public int compare(GroupInEvent o1, GroupInEvent o2) {
                return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
            }
        });
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(GroupEditActivity.createGroup(context));
            }
        });
    }

    public void setGroups(List<GroupInEvent> groups) {
        // Kept as the unfiltered source. filter() always starts from this list, so clearing the
        // query brings every group back.
        this.groups = groups;
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
    }

    /**
     * With an empty query, the stored list itself is returned. Otherwise a new list holds the
     * groups whose lower-cased title contains the lower-cased query anywhere, so "ch" keeps
     * "Choir" and "Church Youth" but drops "Band". groups must be set before a non-empty query,
     * because the loop reads it.
     */
    private List<GroupInEvent> filter() {
        if (TextUtils.isEmpty(searchView.getQuery())) {
            return groups;
        } else {
            List<GroupInEvent> filteredList = new ArrayList<>();
            for (GroupInEvent group : groups){
                if(group.getTitle().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())){
                    filteredList.add(group);
                }
            }
            return filteredList;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // replaceAll swaps in the filtered items and commit applies the edit to the sorted list.
        // Returning true marks the query change as handled.
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
        return true;
    }

    @Override
    protected String getEmptyTitle(Context context) {
        return context.getString(R.string.empty_member_groups_select);
    }

    @Override
    protected String getEmptyMessage(Context context) {
        return context.getString(R.string.empty_message_member_groups);
    }

    public static class EventGroupsRecyclerViewAdapter extends SortedListAdapter<GroupInEvent> {
        public EventGroupsRecyclerViewAdapter(Context context, Class<GroupInEvent> itemClass,
                                              Comparator<GroupInEvent> itemComparator) {
            super(context, itemClass, itemComparator);
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent, int viewType) {
            View layout = inflater.inflate(R.layout.dialog_item_event_group, parent, false);
            return new ViewHolder(layout);
        }


        public class ViewHolder extends SortedListAdapter.ViewHolder<GroupInEvent> implements View.OnClickListener {

            private GroupInEvent item;

            @BindView(R.id.group_checkbox)
            CheckBox checkBox;

            @BindView(R.id.group_title)
            TextView fullName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                itemView.setOnClickListener(this);
            }

            @Override
            protected void performBind(@NonNull GroupInEvent item) {
                // item is set before setChecked because setChecked fires onChecked, which writes
                // to item. In this order the row's own value is written back to itself; the
                // reverse order would copy this group's state into the previously bound group.
                this.item = item;
                fullName.setText(item.getTitle());
                checkBox.setChecked(item.isInEvent());
            }

            @Override
            public void onClick(View v) {
                // Makes a tap anywhere on the row act like a tap on the checkbox, and the toggle
                // fires onChecked through the checkbox listener.
                checkBox.toggle();
            }

            @OnCheckedChanged(R.id.group_checkbox)
            public void onChecked(boolean checked) {
                item.setInEvent(checked);
            }
        }
    }
}
