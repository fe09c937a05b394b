/*
 * Supplies the remote GroupsDataSource by passing the network service from its provider to
 * GroupsRepositoryModule.provideGroupsRemoteDataSource. Both the provider path and the static path
 * reject a null result with the same message.
 */
package lt.callelor.app.data.source.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.GroupsService;

public final class GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory
    implements Factory<GroupsDataSource> {
  private final GroupsRepositoryModule module;

  private final Provider<GroupsService> groupsServiceProvider;

  public GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory(
      GroupsRepositoryModule module, Provider<GroupsService> groupsServiceProvider) {
    this.module = module;
    this.groupsServiceProvider = groupsServiceProvider;
  }

  @Override
  public GroupsDataSource get() {
    // The service is looked up through its provider on every call, and a null source from the
    // module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideGroupsRemoteDataSource(groupsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory create(
      GroupsRepositoryModule module, Provider<GroupsService> groupsServiceProvider) {
    return new GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory(
        module, groupsServiceProvider);
  }

  /**
   * Works from a module instance and a service the caller already has, skipping providers but
   * keeping the null check.
   */
  public static GroupsDataSource proxyProvideGroupsRemoteDataSource(
      GroupsRepositoryModule instance, GroupsService groupsService) {
    return Preconditions.checkNotNull(
        instance.provideGroupsRemoteDataSource(groupsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
