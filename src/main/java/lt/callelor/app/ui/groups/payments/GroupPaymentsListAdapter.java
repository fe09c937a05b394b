/*
 * Shows one month's member payments as rows kept in the order the given comparator sets. Each
 * ViewHolder remembers the MemberPayment it last bound, and on a tap it hands that item to
 * MemberPaymentDialog with itself as the dialog's callback. When the dialog reports a save or a
 * delete, the holder passes it to the OnPaymentSet listener together with the row's payment date,
 * then asks the adapter to rebind that row. The ImageLoader is shared by every row.
 */
package lt.callelor.app.ui.groups.payments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Comparator;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.ui.dialogs.MemberPaymentDialog;
import lt.callelor.app.ui.dialogs.OnMemberPaymentSet;

/**
 * Sorted list of member payments for one month. Each row shows initials, a picture, the name, the
 * sum and a status icon; tapping it opens MemberPaymentDialog.
 */
public class GroupPaymentsListAdapter extends SortedListAdapter<MemberPayment> {

    /**
     * Receives each save and delete from any row, always paired with that row's payment date.
     */
    private final OnPaymentSet listener;

    /**
     * Loads each member picture into its row's ImageView.
     */
    private final ImageLoader imageLoader;

    public GroupPaymentsListAdapter(Context context, Class<MemberPayment> itemClass, Comparator<MemberPayment> comparator,
                                    OnPaymentSet listener, ImageLoader imageLoader) {
        // itemClass and comparator go to SortedListAdapter, which uses the comparator to place
        // rows as items are added.
        super(context, itemClass, comparator);
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_member_payment, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * An inner class, so each holder can reach the adapter's listener and imageLoader and serve as
     * the dialog's callback.
     */
    public class ViewHolder extends SortedListAdapter.ViewHolder<MemberPayment> implements View.OnClickListener, OnMemberPaymentSet {

        /**
         * Null until the first performBind. After that it is replaced on every rebind, so clicks
         * and dialog callbacks act on whatever the row shows now.
         */
        private MemberPayment item;
        private final TextView initials;
        private final ImageView image;
        private final TextView fullName;
        private final TextView sum;
        private final ImageView status;

        public ViewHolder(View itemView) {
            super(itemView);
            initials = itemView.findViewById(R.id.member_initials);
            image = itemView.findViewById(R.id.member_image);
            fullName = itemView.findViewById(R.id.member_name);
            sum = itemView.findViewById(R.id.payment_sum);
            status = itemView.findViewById(R.id.payment_status);
            // Set once per holder. A recycled holder keeps this listener and reads the current
            // item at click time.
            itemView.setOnClickListener(this);
        }

        @Override
        protected void performBind(@NonNull MemberPayment item) {
            this.item = item;

            fullName.setText(item.getFullName());
            // Initials example: "ona" and "petraitė" give "OP". A null or empty last name leaves
            // only "O".
            String text = item.getFirstname().substring(0, 1).toUpperCase();
            if (item.getLastname() != null && !item.getLastname().isEmpty()) {
                text += item.getLastname().substring(0, 1).toUpperCase();
            }
            initials.setText(text);

            imageLoader.displayImage(item.getPicture(), image);

            // -1 marks a month with no payment: no sum and no icon.
            sum.setText(item.getPayment() >= 0 ? String.valueOf(item.getPayment()) : "");
            // Codes 0, 1 and 2 pick the paid, partly paid and not paid icons. Any other code
            // clears the icon, so a recycled row never keeps the previous member's icon.
            switch (item.getPaymentStatus()) {
                case 0:
                    status.setImageResource(R.drawable.ic_paid);
                    break;
                case 1:
                    status.setImageResource(R.drawable.ic_paid_not_fully);
                    break;
                case 2:
                    status.setImageResource(R.drawable.ic_not_paid);
                    break;
                default:
                    status.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View view) {
            // The dialog writes the new sum and status into the row's own item, so a rebind shows
            // them.
            MemberPaymentDialog dialog = new MemberPaymentDialog(view.getContext(), this);
            // The date is passed before the data, and both come from the row's own item.
            dialog.setDate(item.getPaymentDate());
            dialog.setData(item);
            dialog.show();
        }

        @Override
        public void onPaymentSet(Member member, float amount, int type) {
            // The row's date is the month the list was loaded for.
            listener.onPaymentSet(item.getPaymentDate(), member, amount, type);
            // Rebinding the row at its current position shows what the dialog wrote into the item.
            notifyItemChanged(getAdapterPosition());
        }

        @Override
        public void delete(MemberPayment memberPayment) {
            // The delete also uses the row's month date, which is the instant the presenter stores
            // payments under.
            listener.delete(item.getPaymentDate(), memberPayment);
            notifyItemChanged(getAdapterPosition());
        }
    }
}
