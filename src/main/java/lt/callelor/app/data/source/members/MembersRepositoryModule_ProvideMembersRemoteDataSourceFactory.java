/*
 * Supplies the @Remote MembersDataSource: get() takes a MembersService from its provider and
 * passes it to the module, which wraps it in a MembersRemoteDataSource. create returns a new
 * factory, and the static proxy performs the same wrapping for a service already in hand.
 */
package lt.callelor.app.data.source.members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.MembersService;

public final class MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory implements Factory<MembersDataSource> {

    private final MembersRepositoryModule module;
    private final Provider<MembersService> serviceProvider;

    public MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory(MembersRepositoryModule module, Provider<MembersService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public MembersDataSource get() {
        // A null result throws NullPointerException with this message rather than reaching the
        // repository.
        return Preconditions.checkNotNull(module.provideMembersRemoteDataSource(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory create(MembersRepositoryModule module, Provider<MembersService> serviceProvider) {
        return new MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory(module, serviceProvider);
    }

    public static MembersDataSource proxyProvideMembersRemoteDataSource(MembersRepositoryModule module, MembersService service) {
        return Preconditions.checkNotNull(module.provideMembersRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
