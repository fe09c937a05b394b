/*
 * Hands reads straight to PaymentsDao and pushes each write onto the RxJava io scheduler. Reads
 * are Flowables that re-emit when their tables change, while writes return at once, before the
 * database is touched.
 */
package lt.callelor.app.data.source.payments.local;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.data.source.payments.PaymentsDataSource;

@Singleton
public class PaymentsLocalDataSource implements PaymentsDataSource {

    private final PaymentsDao dao;

    @Inject
    public PaymentsLocalDataSource(PaymentsDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<MemberPayment>> getPaymentsForGroupByDate(long groupId, Date date) {
        return dao.getPaymentsForGroupByDate(groupId, date);
    }

    @Override
    public void savePayment(Payment payment) {
        // The Disposable from scheduleDirect is dropped, so the caller gets no completion signal
        // and an exception in the insert never reaches it.
        Schedulers.io().scheduleDirect(() -> dao.insert(payment));
    }

    @Override
    public void savePayment(List<Payment> payments) {
        // Each call is scheduled on its own, so nothing here orders one save after another.
        Schedulers.io().scheduleDirect(() -> dao.insert(payments));
    }

    /**
     * The row is removed, since the DAO's reads don't skip rows with deleted_at set.
     */
    @Override
    public void deletePayment(long groupId, long memberId, Date date) {
        Schedulers.io().scheduleDirect(() -> dao.delete(groupId, memberId, date));
    }

    @Override
    public Flowable<List<Payment>> getPaymentsForMemberByDate(long memberId, Date startDate, Date endDate) {
        return dao.getPaymentsForMemberByDate(memberId, startDate, endDate);
    }
}
