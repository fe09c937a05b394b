/*
 * Shows a member's contacts as a sorted list, with each row showing a contact's name and phone.
 * The base SortedListAdapter orders rows with the supplied comparator and calls onCreateViewHolder
 * and performBind. Each holder remembers the Contact it is bound to. Row taps and menu taps then
 * hand that contact to the shared OnMemberContactsClickedListener, which may be null.
 */
package lt.callelor.app.ui.members.detail.contacts;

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
import lt.callelor.app.data.models.members.Contact;

public class MemberContactsRecyclerViewAdapter extends SortedListAdapter<Contact> {

    /**
     * May be null; both click handlers check it before calling.
     */
    private final OnMemberContactsClickedListener listener;
    private LayoutInflater headerInflater;

    public MemberContactsRecyclerViewAdapter(Context context,
                                             Class<Contact> itemClass,
                                             Comparator<Contact> comparator,
                                             OnMemberContactsClickedListener listener) {
        super(context, itemClass, comparator);
        this.listener = listener;
        this.headerInflater = LayoutInflater.from(context);
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner rather than static so its click handlers can reach the adapter's listener field.
     */
    public class ViewHolder extends SortedListAdapter.ViewHolder<Contact> implements View.OnClickListener {

        private Contact item;

        @BindView(R.id.contact_name)
        TextView name;

        @BindView(R.id.contact_phone)
        TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds name, phone and the menu click before performBind first runs, so those fields
            // are set when text is written into them.
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row goes to onClick, while the menu view has its own handler
            // bound above.
            itemView.setOnClickListener(this);
        }

        @Override
        protected void performBind(Contact item) {
            // Stored because clicks arrive later and must report the contact now shown, which
            // changes whenever the holder is reused for another row.
            this.item = item;
            name.setText(item.getName());
            phone.setText(item.getPhone());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onContactClicked(this.item);
            }
        }

        @OnClick(R.id.contact_menu)
        public void onMenuClicked(View v) {
            if (listener != null) {
                listener.onContactMenuClicked(v, this.item);
            }
        }
    }
}
