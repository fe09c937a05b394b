/*
 * Supplies the NotesDataSource for injection by passing a NotesDao from its provider into the
 * module's provideNotesLocalDataSource method. The get() path asks the provider for a dao on every
 * call, while the static proxy takes a module and dao that are already resolved. Both paths throw
 * NullPointerException with the same message when the module returns null.
 */
package lt.callelor.app.data.source.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.notes.local.NotesDao;

public final class NotesRepositoryModule_ProvideNotesLocalDataSourceFactory implements Factory<NotesDataSource> {
  private final NotesRepositoryModule module;

  private final Provider<NotesDao> daoProvider;

  /**
   * Only stores the module and provider, so nothing is resolved or built until get() runs.
   */
  public NotesRepositoryModule_ProvideNotesLocalDataSourceFactory(NotesRepositoryModule module, Provider<NotesDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public NotesDataSource get() {
    // This factory keeps no result, so whether repeated calls share one data source depends on the
    // provider and the module.
    return Preconditions.checkNotNull(
        module.provideNotesLocalDataSource(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that behaves the same way.
   */
  public static NotesRepositoryModule_ProvideNotesLocalDataSourceFactory create(NotesRepositoryModule module, Provider<NotesDao> daoProvider) {
    return new NotesRepositoryModule_ProvideNotesLocalDataSourceFactory(module, daoProvider);
  }

  /** Proxies {@link NotesRepositoryModule#provideNotesLocalDataSource(NotesDao)}. */
  public static NotesDataSource proxyProvideNotesLocalDataSource(NotesRepositoryModule instance, NotesDao dao) {
    return Preconditions.checkNotNull(
        instance.provideNotesLocalDataSource(dao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
