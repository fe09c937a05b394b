/*
 * Dagger factory for the @Local marks source. Each get resolves a MarksDao through its provider,
 * passes it to the module's provideAttendencyLocalDataSource, and returns the result once it is
 * confirmed to be non-null.
 */
package lt.callelor.app.data.source.marks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.marks.local.MarksDao;

public final class MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory implements Factory<MarksDataSource> {
  private final MarksRepositoryModule module;

  /**
   * A provider rather than a DAO, so the DAO is looked up only when get runs.
   */
  private final Provider<MarksDao> daoProvider;

  public MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory(
      MarksRepositoryModule module, Provider<MarksDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public MarksDataSource get() {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // MarksRepository as a missing local source.
    return Preconditions.checkNotNull(
        module.provideAttendencyLocalDataSource(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory create(
      MarksRepositoryModule module, Provider<MarksDao> daoProvider) {
    return new MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory(module, daoProvider);
  }

  /**
   * Direct call path that skips the provider but still keeps the null check.
   */
  public static MarksDataSource proxyProvideAttendencyLocalDataSource(
      MarksRepositoryModule instance, MarksDao dao) {
    return Preconditions.checkNotNull(
        instance.provideAttendencyLocalDataSource(dao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
