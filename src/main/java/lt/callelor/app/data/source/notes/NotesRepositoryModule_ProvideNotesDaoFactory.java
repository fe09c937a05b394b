/*
 * Dagger Factory that yields the NotesDao binding by calling the module's provideNotesDao with a
 * database from the provider. Both get() and the static proxy pass the result through
 * Preconditions.checkNotNull, which throws with the given message. A null DAO therefore fails at
 * injection rather than at first use. get() itself caches nothing, and create() only wraps the
 * constructor.
 */
package lt.callelor.app.data.source.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.notes.local.NotesDao;

public final class NotesRepositoryModule_ProvideNotesDaoFactory implements
    Factory<NotesDao> {
  private final NotesRepositoryModule module;
  private final Provider<BvsDatabase> dbProvider;

  public NotesRepositoryModule_ProvideNotesDaoFactory(
      NotesRepositoryModule module,
      Provider<BvsDatabase> dbProvider) {  
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotesDao get() {  
    return Preconditions.checkNotNull(
        module.provideNotesDao(dbProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotesRepositoryModule_ProvideNotesDaoFactory create(
      NotesRepositoryModule module,
      Provider<BvsDatabase> dbProvider) {  
    return new NotesRepositoryModule_ProvideNotesDaoFactory(module, dbProvider);
  }

  public static NotesDao proxyProvideNotesDao(NotesRepositoryModule instance,
      BvsDatabase db) {
    return Preconditions.checkNotNull(instance.provideNotesDao(db), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
