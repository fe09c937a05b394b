/*
 * Dagger module that supplies the notes data layer: a NotesDao taken from BvsDatabase, and the
 * local and remote NotesDataSource implementations. The @Local and @Remote qualifiers tell those
 * two apart for NotesRepository's constructor. All three bindings are singletons, so each is built
 * once per component.
 */
package lt.callelor.app.data.source.notes;

import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.notes.local.NotesDao;
import lt.callelor.app.data.source.notes.local.NotesLocalDataSource;
import lt.callelor.app.data.source.notes.remote.NotesRemoteDataSource;
import lt.callelor.app.network.services.NotesService;

@dagger.Module
public class NotesRepositoryModule {

    @Singleton
    @Provides
    @Local
    NotesDataSource provideNotesLocalDataSource(NotesDao dao) {
        return new NotesLocalDataSource(dao);
    }

    @Singleton
    @Provides
    @Remote
    NotesDataSource provideNotesRemoteDataSource(NotesService service) {
        return new NotesRemoteDataSource(service);
    }

    @Provides
    @Singleton
    NotesDao provideNotesDao(BvsDatabase db) {
        return db.getNotesDao();
    }

}
