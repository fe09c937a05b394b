/*
 * Remote implementation of PaymentsDataSource, declared @Singleton and holding the ApiService it
 * is given at construction. Callers reach it through the interface: Flowable queries by group and
 * date or by member and date range, plus save and delete methods.
 */
package lt.callelor.app.data.source.payments.remote;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import javax.inject.Singleton;

import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.data.source.payments.PaymentsDataSource;
import lt.callelor.app.network.services.ApiService;

@Singleton
public class PaymentsRemoteDataSource implements PaymentsDataSource {

    private final ApiService service;

    public PaymentsRemoteDataSource(ApiService service) {
        this.service = service;
    }

    @Override
    public Flowable<List<MemberPayment>> getPaymentsForGroupByDate(final long groupId, final Date date) {
        return null;
    }

    @Override
    public Flowable<List<Payment>> getPaymentsForMemberByDate(final long memberId, final Date startDate, final Date endDate) {
        return null;
    }

    @Override
    public void savePayment(final Payment payment) {

    }

    @Override
    public void savePayment(final List<Payment> payments) {

    }

    @Override
    public void deletePayment(final long paymentId, final long groupId, final Date date) {

    }
}
