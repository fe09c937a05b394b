/*
 * Dagger factory for PaymentsLocalDataSource: get() builds a new instance on each call, fetching a
 * PaymentsDao from the provider at that moment, and create only wraps the provider.
 */
package lt.callelor.app.data.source.payments.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsLocalDataSource_Factory implements Factory<PaymentsLocalDataSource> {
  private final Provider<PaymentsDao> daoProvider;

  public PaymentsLocalDataSource_Factory(Provider<PaymentsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PaymentsLocalDataSource get() {
    return new PaymentsLocalDataSource(daoProvider.get());
  }

  public static PaymentsLocalDataSource_Factory create(Provider<PaymentsDao> daoProvider) {
    return new PaymentsLocalDataSource_Factory(daoProvider);
  }
}
