/*
 * Dagger module that wires the marks data layer. The database supplies a MarksDao, the DAO builds
 * the @Local source and the ApiService builds the @Remote source. Each binding is a singleton, so
 * MarksRepository receives one shared instance of each.
 */
package lt.callelor.app.data.source.marks;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.marks.local.MarksDao;
import lt.callelor.app.data.source.marks.local.MarksLocalDataSource;
import lt.callelor.app.data.source.marks.remote.MarksRemoteDataSource;
import lt.callelor.app.network.services.ApiService;

@Module
public class MarksRepositoryModule {

  @Provides
  @Singleton
  @Local
  MarksDataSource provideAttendencyLocalDataSource(MarksDao dao) {
    return new MarksLocalDataSource(dao);
  }

  @Provides
  @Singleton
  @Remote
  MarksDataSource provideAttendencyRemoteDataSource(ApiService service) {
    return new MarksRemoteDataSource(service);
  }

  /**
   * Takes the DAO from the database rather than constructing one.
   */
  @Provides
  @Singleton
  MarksDao provideAttendencyDao(BvsDatabase db) {
    return db.getMarksDao();
  }
}
