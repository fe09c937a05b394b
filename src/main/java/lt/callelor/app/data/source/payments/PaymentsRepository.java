/*
 * Puts one PaymentsDataSource in front of a local and a remote source. Reads are served only by
 * the local source. Every write is applied to the local source first and then repeated on the
 * remote one.
 */
package lt.callelor.app.data.source.payments;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

@Singleton
public class PaymentsRepository implements PaymentsDataSource {

    private PaymentsDataSource localDataSource;
    private PaymentsDataSource remoteDataSource;

    @Inject
    public PaymentsRepository(@Local PaymentsDataSource localDataSource,
                              @Remote PaymentsDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Flowable<List<MemberPayment>> getPaymentsForGroupByDate(long groupId, Date date) {
        // The remote source is never consulted for reads.
        return localDataSource.getPaymentsForGroupByDate(groupId, date);
    }

    @Override
    public void savePayment(Payment payment) {
        // The local write runs first; if it throws, the remote write is never attempted.
        localDataSource.savePayment(payment);
        remoteDataSource.savePayment(payment);
    }

    @Override
    public void savePayment(List<Payment> payments) {
        localDataSource.savePayment(payments);
        remoteDataSource.savePayment(payments);
    }

    @Override
    public void deletePayment(long groupId, long memberId, Date date) {
        // Same local-then-remote order as the saves, with the same three keys passed to both.
        localDataSource.deletePayment(groupId, memberId, date);
        remoteDataSource.deletePayment(groupId, memberId, date);
    }

    @Override
    public Flowable<List<Payment>> getPaymentsForMemberByDate(long memberId, Date startDate, Date endDate) {
        return localDataSource.getPaymentsForMemberByDate(memberId, startDate, endDate);
    }
}
