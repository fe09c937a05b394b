/*
 * Creates a NotesLocalDataSource around a NotesDao taken from its provider, resolving the dao and
 * building a new data source on every get() call.
 */
package lt.callelor.app.data.source.notes.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesLocalDataSource_Factory implements Factory<NotesLocalDataSource> {
  private final Provider<NotesDao> daoProvider;

  public NotesLocalDataSource_Factory(Provider<NotesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NotesLocalDataSource get() {
    // A new instance is built on each call, so any single shared instance must come from whoever
    // holds this factory.
    return new NotesLocalDataSource(daoProvider.get());
  }

  public static NotesLocalDataSource_Factory create(Provider<NotesDao> daoProvider) {
    return new NotesLocalDataSource_Factory(daoProvider);
  }
}
