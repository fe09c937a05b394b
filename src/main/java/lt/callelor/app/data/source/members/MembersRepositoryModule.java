/*
 * Dagger module that wires the members data layer: a singleton DAO taken from the database, a
 * @Local source wrapping that DAO and a @Remote source wrapping the network service. The
 * qualifiers let MembersRepository receive two MembersDataSource values without ambiguity.
 */
package lt.callelor.app.data.source.members;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.members.local.MembersDao;
import lt.callelor.app.data.source.members.local.MembersLocalDataSource;
import lt.callelor.app.data.source.members.remote.MembersRemoteDataSource;
import lt.callelor.app.network.services.MembersService;

@Module
public class MembersRepositoryModule {

    @Singleton
    @Provides
    @Local
    MembersDataSource provideMembersLocalDataSource(MembersDao dao) {
        return new MembersLocalDataSource(dao);
    }

    @Singleton
    @Provides
    @Remote
    MembersDataSource provideMembersRemoteDataSource(MembersService service) {
        return new MembersRemoteDataSource(service);
    }

    @Singleton
    @Provides
    MembersDao provideMembersDao(BvsDatabase db) {
        return db.getMembersDao();
    }
}
