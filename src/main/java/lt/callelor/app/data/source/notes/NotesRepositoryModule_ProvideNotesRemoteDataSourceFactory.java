/*
 * Supplies the remote NotesDataSource for injection by handing a NotesService from its provider to
 * the module's provideNotesRemoteDataSource method. It works like the local factory: get()
 * resolves the service on each call, the static proxy takes ready arguments, and a null from the
 * module ends in NullPointerException.
 */
package lt.callelor.app.data.source.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.NotesService;

public final class NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory implements Factory<NotesDataSource> {
  private final NotesRepositoryModule module;

  private final Provider<NotesService> serviceProvider;

  /**
   * Only the module and provider are kept here, so the service is not requested until get() runs.
   */
  public NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory(NotesRepositoryModule module, Provider<NotesService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotesDataSource get() {
    // Nothing is cached, so any sharing of the returned source between calls comes from the
    // provider or the module.
    return Preconditions.checkNotNull(
        module.provideNotesRemoteDataSource(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that behaves the same way.
   */
  public static NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory create(NotesRepositoryModule module, Provider<NotesService> serviceProvider) {
    return new NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory(module, serviceProvider);
  }

  /** Proxies {@link NotesRepositoryModule#provideNotesRemoteDataSource(NotesService)}. */
  public static NotesDataSource proxyProvideNotesRemoteDataSource(NotesRepositoryModule instance, NotesService service) {
    return Preconditions.checkNotNull(
        instance.provideNotesRemoteDataSource(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
