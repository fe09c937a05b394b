/*
 * Dagger module binding two singleton MeDataSource instances, told apart by the @Local and @Remote
 * qualifiers: one backed by KeyValueStorage and one backed by AuthService. MeRepository receives
 * both through those qualifiers.
 */
package lt.callelor.app.data.source.me;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.me.local.MeLocalDataSource;
import lt.callelor.app.data.source.me.remote.MeRemoteDataSource;
import lt.callelor.app.network.services.AuthService;

@Module
public class MeModule {
    @Singleton
    @Provides
    @Local
    MeDataSource provideMeLocalDataSource(KeyValueStorage keyValueStorage) {
        return new MeLocalDataSource(keyValueStorage);
    }

    @Singleton
    @Provides
    @Remote
    MeDataSource provideGroupsRemoteDataSource(AuthService service) {
        return new MeRemoteDataSource(service);
    }
}
