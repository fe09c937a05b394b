/*
 * Callback pair for a payment screen: record a member's amount and multiplier on a date, or delete
 * a payment on a date.
 */
package lt.callelor.app.ui.groups.payments;

import java.util.Date;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.MemberPayment;

interface OnPaymentSet {
  void onPaymentSet(Date date, Member member, float amount, int multiplier);

  void delete(Date date, MemberPayment payment);
}
