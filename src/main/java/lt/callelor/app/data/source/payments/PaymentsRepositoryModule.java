/*
 * Tells Dagger how to build the payment sources. It binds PaymentsDataSource twice, under the
 * @Local and @Remote qualifiers, and takes the PaymentsDao from BvsDatabase. Every binding is
 * @Singleton, so the repository and the local source share one instance of each within the
 * component.
 */
package lt.callelor.app.data.source.payments;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.payments.local.PaymentsDao;
import lt.callelor.app.data.source.payments.local.PaymentsLocalDataSource;
import lt.callelor.app.data.source.payments.remote.PaymentsRemoteDataSource;
import lt.callelor.app.network.services.ApiService;

@Module
public class PaymentsRepositoryModule {

    /**
     * The local source is built on the DAO supplied by providePaymentsDao below.
     */
    @Singleton
    @Local
    @Provides
    PaymentsDataSource provideAttendencyLocalDataSource(PaymentsDao attendenceDao) {
        return new PaymentsLocalDataSource(attendenceDao);
    }

    /**
     * The remote source is built on ApiService, not on NotesService as the notes source is.
     */
    @Singleton
    @Remote
    @Provides
    PaymentsDataSource provideAttendencyRemoteDataSource(ApiService service) {
        return new PaymentsRemoteDataSource(service);
    }

    @Singleton
    @Provides
    PaymentsDao providePaymentsDao(BvsDatabase bvsDatabase) {
        return bvsDatabase.getPaymentsDao();
    }
}
