/*
 * Wraps providePaymentsDao for Dagger. get() resolves BvsDatabase from its provider, asks the
 * module for the DAO and rejects a null with Preconditions.checkNotNull. The local payment source
 * depends on this DAO.
 */
package lt.callelor.app.data.source.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.payments.local.PaymentsDao;

public final class PaymentsRepositoryModule_ProvidePaymentsDaoFactory implements Factory<PaymentsDao> {
  private final PaymentsRepositoryModule module;

  private final Provider<BvsDatabase> dbProvider;

  public PaymentsRepositoryModule_ProvidePaymentsDaoFactory(PaymentsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentsDao get() {
    // A null DAO from the database fails here with the shown message rather than surfacing later
    // inside the local source.
    return Preconditions.checkNotNull(
        module.providePaymentsDao(dbProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsRepositoryModule_ProvidePaymentsDaoFactory create(PaymentsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    return new PaymentsRepositoryModule_ProvidePaymentsDaoFactory(module, dbProvider);
  }

  /**
   * Takes the database directly instead of through a provider.
   */
  public static PaymentsDao proxyProvidePaymentsDao(PaymentsRepositoryModule instance, BvsDatabase bvsDatabase) {
    return Preconditions.checkNotNull(
        instance.providePaymentsDao(bvsDatabase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
