/*
 * Contract shared by the payment repository and its local and remote sources: reads return
 * Flowable streams, while save and delete return void, so callers get no completion or error
 * signal from them.
 */
package lt.callelor.app.data.source.payments;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;

public interface PaymentsDataSource {

    Flowable<List<MemberPayment>> getPaymentsForGroupByDate(long groupId, Date date);

    void savePayment(Payment payment);

    void savePayment(List<Payment> payments);

    void deletePayment(long groupId, long memberId, Date date);

    Flowable<List<Payment>> getPaymentsForMemberByDate(long memberId, Date startDate, Date endDate);
}
