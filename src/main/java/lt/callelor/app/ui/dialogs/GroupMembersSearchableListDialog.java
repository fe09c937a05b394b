/*
 * Shows a searchable, name-sorted list of members with a checkbox on each row and collects
 * membership edits until the user saves. setMembers loads the list, records which ids start in the
 * group and resets two pending maps. Each checkbox change reaches onMemberChecked through the row
 * holder, which updates those maps against the starting set. Typing in the search box refilters
 * the full list and replaces the adapter contents. The save button passes the pending additions
 * and removals to the outside listener as two separate lists.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.ui.members.edit.MemberEditActivity;

public class GroupMembersSearchableListDialog extends SearchableListDialog implements OnMemberCheckedListener {
    private final OnMemberSelectedListener listener;
    private final ImageLoader imageLoader;

    /**
     * The full unfiltered list; filter() always starts from it, whatever was shown before.
     */
    private List<MemberInGroup> members;
    /**
     * Ids that were in the group at load time. This baseline decides whether a toggle is a new
     * addition or a cancelled removal.
     */
    private List<Long> initialMembers;
    /**
     * Keyed by member id, so toggling the same member many times leaves at most one entry.
     */
    private Map<Long, Member> membersToAdd;
    private Map<Long, Member> membersToRemove;
    private GroupMembersRecyclerViewAdapter adapter;

    public GroupMembersSearchableListDialog(@NonNull final Context context, OnMemberSelectedListener listener, ImageLoader imageLoader) {
        super(context);
        this.listener = listener;
        this.imageLoader = imageLoader;
        setTitle(R.string.dialog_group_members_list_title);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Before setMembers both maps are null and nothing is reported. After it both
                // lists are always sent, even when empty.
                if (listener != null) {
                    if (membersToAdd != null) {
                        listener.onMemberAdded(new ArrayList<>(membersToAdd.values()));
                    }
                    if (membersToRemove != null) {
                        listener.onMemberRemoved(new ArrayList<>(membersToRemove.values()));
                    }
                }
            }
        });
        adapter = new GroupMembersRecyclerViewAdapter(context, MemberInGroup.class, new Comparator<MemberInGroup>() {
            @Override
            public int compare(MemberInGroup o1, MemberInGroup o2) {
                // Compares full names in lower case, so "adam" and "Bob" sort as a, b rather than
                // putting upper case first.
                return o1.getFullName().toLowerCase().compareTo(o2.getFullName().toLowerCase());
            }
        }, GroupMembersSearchableListDialog.this, imageLoader);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view opens the member edit screen to create a member.
                context.startActivity(MemberEditActivity.createMember(context));
            }
        });
    }

    /**
     * Must run before any row is toggled, because onMemberChecked reads initialMembers and the
     * maps, which are only created here. Calling it again discards any pending changes.
     */
    public void setMembers(List<MemberInGroup> members) {
        initialMembers = new ArrayList<>();
        membersToAdd = new HashMap<>();
        membersToRemove = new HashMap<>();
        this.members = members;
        // Emptiness is judged on the whole list, not the filtered one, so a search with no matches
        // does not switch to the empty view.
        showEmpty(members.isEmpty());
        for (MemberInGroup member : members) {
            if (member.isInGroup()) {
                initialMembers.add(member.getId());
            }
        }
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
    }

    /**
     * Keeps members whose lower-cased full name contains the lower-cased query. For example, query
     * "an" keeps "Anna" and "Dan". An empty query returns the members list itself, not a copy.
     */
    private List<MemberInGroup> filter() {
        if (TextUtils.isEmpty(searchView.getQuery())) {
            return members;
        }

        ArrayList<MemberInGroup> filter = new ArrayList<>();
        for (MemberInGroup member : members) {
            if (member.getFullName().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) {
                filter.add(member);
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
    public void onMemberChecked(Member member, boolean checked) {
        if (initialMembers.contains(member.getId())) {
            if (checked && membersToRemove.containsKey(member.getId())) {
                membersToRemove.remove(member.getId());
            }
            if (!checked) {
                membersToRemove.put(member.getId(), member);
            }
        } else {
            if (checked) {
                membersToAdd.put(member.getId(), member);
            }
            if (!checked && membersToAdd.containsKey(member.getId())) {
                membersToAdd.remove(member.getId());
            }
        }
    }

    @Override
    protected String getEmptyTitle(Context context) {
        return context.getString(R.string.empty_group_members_select);
    }

    @Override
    protected String getEmptyMessage(Context context) {
        return context.getString(R.string.empty_message_group_members);
    }

    /**
     * Static, so it holds its own listener and image loader instead of reaching into the dialog.
     */
    public static class GroupMembersRecyclerViewAdapter extends SortedListAdapter<MemberInGroup> {
        private final OnMemberCheckedListener listener;
        private final ImageLoader imageLoader;

        public GroupMembersRecyclerViewAdapter(Context context, Class<MemberInGroup> itemClass, Comparator<MemberInGroup> comparator, OnMemberCheckedListener listener, ImageLoader imageLoader) {
            super(context, itemClass, comparator);
            this.listener = listener;
            this.imageLoader = imageLoader;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.dialog_item_group_member, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Inner class of the adapter, so it uses the adapter's listener and imageLoader.
         */
        public class ViewHolder extends SortedListAdapter.ViewHolder<MemberInGroup> implements View.OnClickListener {
            @BindView(R.id.member_initials)
            TextView initials;

            @BindView(R.id.member_image)
            ImageView image;

            @BindView(R.id.member_name)
            TextView fullName;

            @BindView(R.id.member_checkbox)
            CheckBox checkBox;

            /**
             * The member this row currently shows; onChecked writes the new state onto this
             * object.
             */
            private MemberInGroup item;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            protected void performBind(MemberInGroup item) {
                // Must be assigned before setChecked below. setChecked can fire onChecked, which
                // writes to item, so a later assignment would change the previously bound member.
                this.item = item;
                fullName.setText(item.getFullName());
                // Assumes a non-empty first name. "anna" and "berg" give "AB"; a null or empty
                // last name gives just "A".
                String firstNameLetter = item.getFirstname().substring(0, 1).toUpperCase();
                String initialsForView = item.getLastname() != null && !item.getLastname().isEmpty() ? firstNameLetter + item.getLastname().substring(0, 1).toUpperCase() : firstNameLetter;
                initials.setText(initialsForView);
                imageLoader.displayImage(item.getPicture(), image);
                // When the recycled checkbox state differs, this fires onChecked with the member's
                // stored state. That repeats the state the maps already reflect, so it leaves them
                // unchanged.
                checkBox.setChecked(item.isInGroup());
            }

            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the checkbox, which then runs onChecked
                // exactly like a direct tap.
                checkBox.toggle();
            }

            @OnCheckedChanged(R.id.member_checkbox)
            public void onChecked(boolean checked) {
                // Stored on the item so the row shows the same state when it is bound again after
                // scrolling or refiltering.
                item.setInGroup(checked);
                if (listener != null) {
                    listener.onMemberChecked(item, checked);
                }
            }
        }
    }
}
