/*
 * Callback pair for the payment dialog: one method for a deletion, one for a set sum and status.
 */
package lt.callelor.app.ui.dialogs;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.MemberPayment;

public interface OnMemberPaymentSet {
    void delete(MemberPayment memberPayment);

    /**
     * type receives the status code 0, 1 or 2 chosen in save.
     */
    void onPaymentSet(Member member, float amount, int type);
}
