/*
 * Supplies the @Remote GroupsMembersDataSource binding. Each get() takes an ApiService from its
 * provider, passes it to the module's provideGroupsMembersRemoteDataSource and rejects a null
 * result.
 */
package lt.callelor.app.data.source.groupsmembers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

public final class GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory implements Factory<GroupsMembersDataSource> {
  private final GroupsMembersRepositoryModule module;

  private final Provider<ApiService> serviceProvider;

  public GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory(GroupsMembersRepositoryModule module, Provider<ApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GroupsMembersDataSource get() {
    // The module builds a new GroupsMembersRemoteDataSource on each call, so each get() returns a
    // new object. A null result throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGroupsMembersRemoteDataSource(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory create(GroupsMembersRepositoryModule module, Provider<ApiService> serviceProvider) {
    return new GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Static variant for callers that already hold the ApiService, with the same null check.
   */
  public static GroupsMembersDataSource proxyProvideGroupsMembersRemoteDataSource(GroupsMembersRepositoryModule instance, ApiService service) {
    return Preconditions.checkNotNull(instance.provideGroupsMembersRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
