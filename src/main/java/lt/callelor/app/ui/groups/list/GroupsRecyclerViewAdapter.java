/*
 * Shows groups with member counts as a sorted list, ordered by the comparator given to the
 * constructor. Row taps and menu taps are reported to one OnGroupClickedListener. Each holder
 * remembers the item it last bound, so its click handlers report that item.
 */
package lt.callelor.app.ui.groups.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;

import java.util.Comparator;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;

public class GroupsRecyclerViewAdapter extends SortedListAdapter<GroupWithMemberCount> {
    private final OnGroupClickedListener listener;

    /**
     * The listener may be null, in which case both click handlers do nothing.
     */
    public GroupsRecyclerViewAdapter(Context context, Class<GroupWithMemberCount> itemClass, Comparator<GroupWithMemberCount> comparator, OnGroupClickedListener listener) {
        super(context, itemClass, comparator);
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing false applies the parent's layout params but leaves attaching the row to the
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_group, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends SortedListAdapter.ViewHolder<GroupWithMemberCount> implements View.OnClickListener {
        private final Context context;
        @BindView(R.id.group_name)
        TextView name;
        @BindView(R.id.group_member_count)
        TextView groupMemberCount;

        private GroupWithMemberCount item;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
            // Taps on the row go to onClick, while taps on the menu view reach onGroupMenuClick
            // through the binding.
            view.setOnClickListener(this);
        }

        @Override
        protected void performBind(@NonNull GroupWithMemberCount item) {
            this.item = item;
            name.setText(item.getTitle());
            // The member count is formatted into the member_count string resource; for example, a
            // count of 3 fills its placeholder with 3.
            groupMemberCount.setText(context.getString(R.string.member_count, item.getMemberCount()));
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onGroupClicked(item);
        }

        @OnClick(R.id.group_menu)
        public void onGroupMenuClick(View view) {
            if (listener != null) listener.onGroupMenuClicked(view, item);
        }
    }
}
