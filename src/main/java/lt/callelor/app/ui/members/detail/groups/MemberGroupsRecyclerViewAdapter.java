/*
 * Shows a member's groups as rows in a sorted list; the order comes from the comparator given to
 * the constructor. Each row shows a group title. A tap on the row, or on its menu view, is passed
 * to the listener together with the group last bound to that holder. A null listener makes both
 * taps do nothing.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.content.Context;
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
import lt.callelor.app.data.models.groups.Group;

public class MemberGroupsRecyclerViewAdapter extends SortedListAdapter<Group> {

    private final OnMemberGroupClickedListener listener;
    private LayoutInflater headerInflater;

    public MemberGroupsRecyclerViewAdapter(Context context, Class<Group> itemClass, Comparator<Group> comparator, OnMemberGroupClickedListener listener) {
        super(context, itemClass, comparator);
        this.listener = listener;
        this.headerInflater = LayoutInflater.from(context);
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is used
        // only for layout params.
        View view = inflater.inflate(R.layout.item_group, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends SortedListAdapter.ViewHolder<Group> implements View.OnClickListener {
        @BindView(R.id.group_name)
        TextView name;
        /**
         * The group from the most recent performBind. Both click handlers read it, so it must be
         * set before the row can be tapped.
         */
        private Group item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the binding class, which fills name and wires the menu view to onMenuClicked.
            ButterKnife.bind(this, itemView);
            // The whole row acts as the primary tap target. The menu view has its own listener, so
            // taps on it go to onMenuClicked instead.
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

        @OnClick(R.id.group_menu)
        public void onMenuClicked(View view) {
            if (listener != null) {
                listener.onGroupMenuClicked(view, item);
            }
        }
    }
}
