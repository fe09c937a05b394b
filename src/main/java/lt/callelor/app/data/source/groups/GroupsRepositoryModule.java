/*
 * Dagger module that provides the group data sources as singletons. The local source wraps the DAO
 * taken from the app database, and the remote one wraps the network service. The @Local and
 * @Remote qualifiers keep the two GroupsDataSource bindings apart for GroupsRepository.
 */
package lt.callelor.app.data.source.groups;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.groups.local.GroupsDao;
import lt.callelor.app.data.source.groups.local.GroupsLocalDataSource;
import lt.callelor.app.data.source.groups.remote.GroupsRemoteDataSource;
import lt.callelor.app.network.services.GroupsService;

@Module
public class GroupsRepositoryModule {

    @Provides
    @Local
    @Singleton
    GroupsDataSource provideGroupsLocalDataSource(GroupsDao groupsDao) {
        return new GroupsLocalDataSource(groupsDao);
    }

    @Provides
    @Remote
    @Singleton
    GroupsDataSource provideGroupsRemoteDataSource(GroupsService groupsService) {
        return new GroupsRemoteDataSource(groupsService);
    }

    /**
     * The DAO comes from the database instance, so it shares that database's lifetime.
     */
    @Provides
    @Singleton
    GroupsDao provideGroupsDao(BvsDatabase db) {
        return db.getGroupsDao();
    }

}
