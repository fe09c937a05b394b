/*
 * Edits one member's payment for a period. The user types a sum and picks one of three statuses
 * with the dialog buttons, or removes the entry with a delete icon. setData and setDate fill the
 * sum field and title. A button then runs save, which parses the sum, writes sum and status onto
 * the payment object, hands it to the listener and closes the dialog.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lt.callelor.app.R;
import lt.callelor.app.data.models.payment.MemberPayment;

public class MemberPaymentDialog extends AlertDialog {
    private final OnMemberPaymentSet listener;
    private Unbinder unbinder;
    /**
     * Year and month only: a four-digit year, a dash and a two-digit month.
     */
    private SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    @BindView(R.id.dialog_payment_sum)
    TextInputLayout paymentSum;

    @BindView(R.id.dialog_payment_delete)
    ImageView paymentDelete;

    /**
     * Must be set through setData before any button or the delete icon is used; save and delete
     * use it without a null check.
     */
    private MemberPayment memberPayment;
    private Date date;

    public MemberPaymentDialog(@NonNull final Context context, OnMemberPaymentSet listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_member_payment, null, false);
        unbinder = ButterKnife.bind(this, view);
        setView(view);
        setTitle(context.getString(R.string.contact_form));
        // Status codes: positive gives 0, negative gives 1, neutral gives 2, and delete uses -1.
        // These listeners are swapped for the ones set in onShow.
        setButton(AlertDialog.BUTTON_POSITIVE, getContext().getString(R.string.payment_paid), (dialog, which) -> save(0));
        setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getString(R.string.payment_paid_not_full), (dialog, which) -> save(1));
        setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.payment_not_paid), (dialog, which) -> save(2));

        // Replace the default button handlers so the dialog only closes after a save
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Puts the cursor in the sum field as soon as the dialog appears.
                paymentSum.requestFocus();
                getButton(BUTTON_POSITIVE).setOnClickListener(view -> save(0));
                getButton(BUTTON_NEGATIVE).setOnClickListener(view -> save(1));
                getButton(BUTTON_NEUTRAL).setOnClickListener(view -> save(2));
            }
        });
        setCancelable(true);
    }

    public void setData(MemberPayment memberPayment) {
        this.memberPayment = memberPayment;
        // The delete icon shows only for status 0 or higher. A payment at -1, as delete leaves it,
        // has nothing to delete.
        paymentDelete.setVisibility(memberPayment.getPaymentStatus() >= 0 ? View.VISIBLE : View.GONE);
        // A negative sum, such as the -1 left by delete or by an empty save, shows as a blank
        // field rather than "-1.0".
        paymentSum.getEditText().setText(memberPayment.getPayment() >= 0 ? String.valueOf(memberPayment.getPayment()) : "");
        setTitle();
    }

    public void setDate(Date date) {
        this.date = date;
        setTitle();
    }

    /**
     * With a date and a payment the title is the formatted date, a space and the full name. With
     * no payment it is only the date, or an empty string. With a payment but no date it is the
     * name with a leading space.
     */
    private void setTitle() {
        String prefix = "";
        if (date != null) {
            prefix += DATE_FORMAT.format(date);
        }
        setTitle(memberPayment != null ? prefix + " " + memberPayment.getFullName() : prefix);
    }

    @OnClick(R.id.dialog_payment_delete)
    void delete() {
        if (listener != null) {
            // Payment and status both become -1, the marker setData treats as no payment. Without
            // a listener the dialog only closes and the payment is left as it was.
            memberPayment.setPayment(-1);
            memberPayment.setPaymentStatus(-1);
            listener.delete(memberPayment);
        }
        dismiss();
    }

    private void save(int paymentStatus) {
        if (!isValid()) {
            return;
        }
        // Stays -1 when the field is empty or not a number. For example, "12.5" becomes 12.5 and
        // "abc" becomes -1.
        float sum = -1;
        if (!TextUtils.isEmpty(paymentSum.getEditText().getText().toString())) {
            try {
                sum = Float.parseFloat(paymentSum.getEditText().getText().toString());
            } catch (NumberFormatException ignored) {
            }
        }
        // The payment object is changed even when there is no listener to report to.
        memberPayment.setPayment(sum);
        memberPayment.setPaymentStatus(paymentStatus);
        if (listener != null) {
            // memberPayment is passed where a Member is expected, so MemberPayment must be
            // assignable to Member.
            listener.onPaymentSet(memberPayment, sum, paymentStatus);
        }
        dismiss();
    }

    private boolean isValid() {
        return true;
    }
}
