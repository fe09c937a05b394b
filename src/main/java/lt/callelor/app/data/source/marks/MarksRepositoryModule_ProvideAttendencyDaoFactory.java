/*
 * Dagger factory for the MarksDao binding. Its get method asks the provider for a BvsDatabase,
 * passes it to the module's provideAttendencyDao, and rejects a null result. The static create and
 * proxy methods let Dagger components build this factory or call the module directly.
 */
package lt.callelor.app.data.source.marks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.marks.local.MarksDao;

public final class MarksRepositoryModule_ProvideAttendencyDaoFactory implements Factory<MarksDao> {
  private final MarksRepositoryModule module;

  private final Provider<BvsDatabase> dbProvider;

  public MarksRepositoryModule_ProvideAttendencyDaoFactory(
      MarksRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MarksDao get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAttendencyDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarksRepositoryModule_ProvideAttendencyDaoFactory create(
      MarksRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    return new MarksRepositoryModule_ProvideAttendencyDaoFactory(module, dbProvider);
  }

  /**
   * Applies the same null check as get, but takes the module instance and the database directly
   * instead of through providers.
   */
  public static MarksDao proxyProvideAttendencyDao(
      MarksRepositoryModule instance, BvsDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideAttendencyDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
