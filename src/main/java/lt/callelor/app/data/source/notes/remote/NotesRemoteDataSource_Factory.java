/*
 * Builds NotesRemoteDataSource for Dagger: each get() call creates a new instance, passing it the
 * NotesService taken from the provider at that moment. The factory does not cache instances
 * itself.
 */
package lt.callelor.app.data.source.notes.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.network.services.NotesService;

public final class NotesRemoteDataSource_Factory implements Factory<NotesRemoteDataSource> {
  private final Provider<NotesService> serviceProvider;

  public NotesRemoteDataSource_Factory(Provider<NotesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotesRemoteDataSource get() {
    return new NotesRemoteDataSource(serviceProvider.get());
  }

  public static NotesRemoteDataSource_Factory create(Provider<NotesService> serviceProvider) {
    return new NotesRemoteDataSource_Factory(serviceProvider);
  }
}
