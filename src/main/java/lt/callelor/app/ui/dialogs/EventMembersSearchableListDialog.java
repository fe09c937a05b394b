/*
 * Lists members in a searchable dialog sorted by full name, where each row's checkbox marks
 * whether the member is in the event. setMembers stores the full list and loads it into a
 * SortedListAdapter, and each query change refilters that list and replaces the adapter contents.
 * Ticking a row writes to its MemberInEvent and also reports to an OnMemberCheckedListener, which
 * here is the dialog itself. onSave runs from the dismiss listener, so the caller is notified
 * however the dialog closes and reads the state back from the objects it passed in.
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
import java.util.List;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.ui.members.edit.MemberEditActivity;

public class EventMembersSearchableListDialog extends SearchableListDialog implements OnMemberCheckedListener {

    private final EventMembersListener listener;
    private EventMembersRecyclerViewAdapter adapter;

    private List<MemberInEvent> members;

    public EventMembersSearchableListDialog(@NonNull Context context, EventMembersListener listener,
                                            ImageLoader imageLoader) {
        super(context);
        this.listener = listener;
        setTitle(R.string.dialog_group_members_list_title);

        // The click itself does nothing. AlertDialog dismisses after it, and that dismissal
        // triggers onSave below.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Fires on every dismissal, including Save, a back press or a tap outside, so onSave does
        // not mean the user pressed Save.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (listener != null) {
                    listener.onSave();
                }
            }
        });
        // Compares lower-cased full names, so "adam" sorts before "Brown". The dialog passes
        // itself as the adapter's check listener.
        adapter = new EventMembersRecyclerViewAdapter(context, MemberInEvent.class, new Comparator<MemberInEvent>() {
            @Override
            public int compare(MemberInEvent o1, MemberInEvent o2) {
                return o1.getFullName().toLowerCase().compareTo(o2.getFullName().toLowerCase());
            }
        }, this, imageLoader);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(MemberEditActivity.createMember(context));
            }
        });
    }

    public void setMembers(List<MemberInEvent> members) {
        this.members = members;
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
    }

    /**
     * With an empty query, the stored list itself is returned. Otherwise it keeps the members
     * whose lower-cased full name contains the lower-cased query; for example, "an" matches "Anna
     * Lee" and "Jonas Danas". members must be set before a non-empty query.
     */
    private List<MemberInEvent> filter() {
        if (TextUtils.isEmpty(searchView.getQuery())) {
            return members;
        } else {
            List<MemberInEvent> filteredList = new ArrayList<>();
            for (MemberInEvent member : members){
                if(member.getFullName().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())){
                    filteredList.add(member);
                }
            }
            return filteredList;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null) {
            adapter.edit().replaceAll(filter()).commit();
        }
        return true;
    }


    @Override
    protected String getEmptyTitle(Context context) {
        return context.getString(R.string.empty_group_members_select);
    }

    @Override
    protected String getEmptyMessage(Context context) {
        return context.getString(R.string.empty_message_group_members);
    }

    @Override
    public void onMemberChecked(Member member, boolean checked) {
    }

    @Override
    public void show() {
        super.show();
        // Requests a redraw of the list right after the dialog appears.
        list.invalidate();
    }

    public static class EventMembersRecyclerViewAdapter extends SortedListAdapter<MemberInEvent> {

        /**
         * Shared loader used for every row's picture.
         */
        private final ImageLoader imageLoader;
        private final OnMemberCheckedListener listener;

        public EventMembersRecyclerViewAdapter(Context context, Class<MemberInEvent> itemClass,
                                               Comparator<MemberInEvent> itemComparator,
                                               OnMemberCheckedListener listener,
                                               ImageLoader imageLoader) {
            super(context, itemClass, itemComparator);
            this.listener = listener;
            this.imageLoader = imageLoader;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent, int viewType) {
            View layout = inflater.inflate(R.layout.dialog_item_group_member, parent, false);
            return new ViewHolder(layout);
        }


        public class ViewHolder extends SortedListAdapter.ViewHolder<MemberInEvent> implements View.OnClickListener {

            private MemberInEvent item;
            @BindView(R.id.member_initials)
            TextView initials;

            @BindView(R.id.member_image)
            ImageView image;

            @BindView(R.id.member_checkbox)
            CheckBox checkBox;

            @BindView(R.id.member_name)
            TextView fullName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                itemView.setOnClickListener(this);
            }

            @Override
            protected void performBind(MemberInEvent item) {
                // item is set before setChecked because setChecked fires onChecked, which writes
                // to item and notifies the listener. The reverse order would copy this member's
                // state into the previously bound member.
                this.item = item;
                fullName.setText(item.getFullName());
                // Builds up to two letters: the first letter of the first name, plus the first
                // letter of the last name when present. For example, "anna" and "lee" give "AL",
                // and "anna" with a null last name gives "A". The first name must be at least one
                // character long, or substring throws.
                String initials = item.getFirstname().substring(0, 1).toUpperCase();
                if (item.getLastname() != null && !item.getLastname().isEmpty()) {
                    initials += item.getLastname().substring(0, 1).toUpperCase();
                }
                this.initials.setText(initials);
                // Loads the picture address into the image view through the shared ImageLoader.
                imageLoader.displayImage(item.getPicture(), image);

                checkBox.setChecked(item.isInEvent());
            }

            @Override
            public void onClick(View v) {
                // A row tap toggles the checkbox, which in turn runs onChecked.
                checkBox.toggle();
            }

            @OnCheckedChanged(R.id.member_checkbox)
            public void onChecked(boolean checked) {
                // Writes into the bound MemberInEvent, the state the caller reads after onSave.
                item.setInEvent(checked);
                if (listener != null) {
                    listener.onMemberChecked(item, checked);
                }
            }
        }
    }
}
