/*
 * Renders contacts as a sorted, checkable list with sticky letter headers and fast-scroll section
 * titles. The selection lives in the checkedMembers map supplied by the caller and keyed by member
 * id. Each row's checkbox listener writes to the map and binding reads from it, so checks survive
 * view recycling and stay visible to the map's owner. Headers, header ids and section titles all
 * use one rule: the upper-cased first character of the full name, which must therefore be
 * non-empty.
 */
package lt.callelor.app.ui.members.contactimport;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Comparator;
import java.util.Map;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;

public class MembersImportRecyclerViewAdapter extends SortedListAdapter<Member>
        implements StickyHeaderAdapter<MembersImportRecyclerViewAdapter.HeaderHolder>,
        SectionTitleProvider {

    /**
     * Optional row-click receiver; onClick skips it when null.
     */
    private final MembersImportAdapterCallback listener;
    /**
     * Shared with the caller and changed here by checkbox toggles and selectAll.
     */
    private final Map<Long, Member> checkedMembers;
    private final ImageLoader imageLoader;

    /**
     * Kept from the constructor's context because onCreateHeaderViewHolder receives no inflater.
     */
    private LayoutInflater headerInflater;

    public MembersImportRecyclerViewAdapter(Context context,
                                            Class<Member> itemClass,
                                            Comparator<Member> comparator,
                                            Map<Long, Member> checkedMembers,
                                            ImageLoader imageLoader,
                                            MembersImportAdapterCallback callback) {
        super(context, itemClass, comparator);
        this.listener = callback;
        headerInflater = LayoutInflater.from(context);
        this.checkedMembers = checkedMembers;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_import_member, parent, false);
        return new MembersImportRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the character code, so names that differ only in case group together;
        // for example, "maria" and "Mark" both give 'M', which is 77.
        return Character.toUpperCase(getItem(position).getFullName().charAt(0));
    }

    @Override
    public MembersImportRecyclerViewAdapter.HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = headerInflater.inflate(R.layout.header_contacts, parent, false);
        return new MembersImportRecyclerViewAdapter.HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(MembersImportRecyclerViewAdapter.HeaderHolder viewholder, int position) {
        char firstChar = getItem(position).getFullName().charAt(0);
        // Uses the same rule as getHeaderId, so the header text matches the grouping.
        viewholder.setHeader(String.valueOf(Character.toUpperCase(firstChar)));
    }

    @Override
    public String getSectionTitle(int position) {
        char firstChar = getItem(position).getFullName().charAt(0);
        return String.valueOf(Character.toUpperCase(firstChar));
    }

    /**
     * Checks every listed member that is not yet in the map and refreshes only those rows; it
     * never unchecks anyone.
     */
    public void selectAll() {
        Member member;
        for (int i = 0; i < getItemCount(); i++) {
            member = getItem(i);
            if (!checkedMembers.containsKey(member.getId())) {
                checkedMembers.put(member.getId(), member);
                // Rebinding that row calls setChecked(true), whose listener puts the same entry
                // into the map again.
                notifyItemChanged(i);
            }
        }
    }

    public class ViewHolder extends SortedListAdapter.ViewHolder<Member>
            implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        /**
         * Member last bound to this row, read by both listeners.
         */
        private Member item;
        @BindView(R.id.member_initials)
        TextView initials;
        @BindView(R.id.member_image)
        ImageView image;
        @BindView(R.id.member_name)
        TextView fullName;
        @BindView(R.id.member_import)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Attached once here, so the setChecked in performBind also fires this listener.
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        protected void performBind(@NonNull Member item) {
            this.item = item;

            fullName.setText(item.getFullName());

            // Initials are the first letter of the first name plus the first letter of the last
            // name when that is non-empty; for example, "anna" and "lee" give "AL", and "anna"
            // with an empty last name gives "A". The first name must be non-empty.
            String initialsString = item.getFirstname().substring(0, 1).toUpperCase();
            if (!TextUtils.isEmpty(item.getLastname())) {
                initialsString += item.getLastname().substring(0, 1).toUpperCase();
            }
            initials.setText(initialsString);

            imageLoader.displayImage(item.getPicture(), image);

            // The item is assigned before this call, so the listener it fires writes for the right
            // member; because the state mirrors map membership, that write leaves the map
            // unchanged.
            checkBox.setChecked(checkedMembers.containsKey(this.item.getId()));
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onMemberClicked(item);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
            if (value) {
                // Putting under an id that is already present replaces the entry under the same
                // key.
                checkedMembers.put(item.getId(), item);
            } else {
                // Removes only when the key is present.
                if (checkedMembers.containsKey(item.getId())) {
                    checkedMembers.remove(item.getId());
                }
            }
        }
    }

    /**
     * Header row holder; the header layout's root must be a TextView because of the cast in the
     * constructor.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.header = (TextView) itemView;
        }

        void setHeader(String header) {
            this.header.setText(header);
        }
    }
}
