/*
 * Wraps provideAttendencyLocalDataSource for Dagger. get() takes a PaymentsDao from its provider,
 * passes it to the module method and checks the result with Preconditions.checkNotNull. A null
 * result therefore fails right away with the message shown instead of being injected. The static
 * proxy runs the same call with a DAO supplied directly.
 */
package lt.callelor.app.data.source.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.payments.local.PaymentsDao;

public final class PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory implements Factory<PaymentsDataSource> {
  private final PaymentsRepositoryModule module;

  private final Provider<PaymentsDao> daoProvider;

  public PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory(PaymentsRepositoryModule module, Provider<PaymentsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public PaymentsDataSource get() {
    // The DAO provider is resolved on every call; any reuse of the result comes from the scope
    // applied around this factory.
    return Preconditions.checkNotNull(
        module.provideAttendencyLocalDataSource(daoProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory create(PaymentsRepositoryModule module, Provider<PaymentsDao> daoProvider) {
    return new PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory(module, daoProvider);
  }

  /**
   * Skips the provider and uses an instance and DAO given by the caller, with the same null check.
   */
  public static PaymentsDataSource proxyProvideAttendencyLocalDataSource(PaymentsRepositoryModule instance, PaymentsDao attendenceDao) {
    return Preconditions.checkNotNull(
        instance.provideAttendencyLocalDataSource(attendenceDao), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
