/*
 * Supplies MarksLocalDataSource to dependency injection, asking the provider for a MarksDao on
 * each get.
 */
package lt.callelor.app.data.source.marks.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarksLocalDataSource_Factory implements Factory<MarksLocalDataSource> {
  private final Provider<MarksDao> daoProvider;

  public MarksLocalDataSource_Factory(Provider<MarksDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MarksLocalDataSource get() {
    // Every call builds a new instance.
    return new MarksLocalDataSource(daoProvider.get());
  }

  /**
   * Only wraps the provider; no DAO is requested until get is called.
   */
  public static MarksLocalDataSource_Factory create(Provider<MarksDao> daoProvider) {
    return new MarksLocalDataSource_Factory(daoProvider);
  }
}
