/*
 * Binds the group-member store for Dagger. The DAO comes from BvsDatabase, the local source wraps
 * that DAO and the remote source wraps ApiService. Each is kept as a single instance per
 * singleton-scoped component.
 */
package lt.callelor.app.data.source.groupsmembers;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersLocalDataSource;
import lt.callelor.app.data.source.groupsmembers.remote.GroupsMembersRemoteDataSource;
import lt.callelor.app.network.services.ApiService;

@Module
public class GroupsMembersRepositoryModule {

    @Provides
    @Singleton
    @Local
    GroupsMembersDataSource provideGroupsMembersLocalDataSource(GroupsMembersDao dao) {
        return new GroupsMembersLocalDataSource(dao);
    }

    @Provides
    @Singleton
    @Remote
    GroupsMembersDataSource provideGroupsMembersRemoteDataSource(ApiService service) {
        return new GroupsMembersRemoteDataSource(service);
    }

    /**
     * The DAO is taken from BvsDatabase, so the local source works on that database.
     */
    @Provides
    @Singleton
    GroupsMembersDao provideGroupsMembersDao(BvsDatabase db) {
        return db.getGroupsMembersDao();
    }

}
