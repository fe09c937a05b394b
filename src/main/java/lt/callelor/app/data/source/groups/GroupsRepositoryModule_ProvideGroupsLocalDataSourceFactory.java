/*
 * Supplies the local GroupsDataSource by passing the DAO from its provider to
 * GroupsRepositoryModule.provideGroupsLocalDataSource. Both the instance path and the static path
 * reject a null result with the same message.
 */
package lt.callelor.app.data.source.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.local.GroupsDao;

public final class GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory
    implements Factory<GroupsDataSource> {
  private final GroupsRepositoryModule module;

  private final Provider<GroupsDao> groupsDaoProvider;

  public GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory(
      GroupsRepositoryModule module, Provider<GroupsDao> groupsDaoProvider) {
    this.module = module;
    this.groupsDaoProvider = groupsDaoProvider;
  }

  @Override
  public GroupsDataSource get() {
    // Each call looks up the DAO through its provider and asks the module for a source. A null
    // result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideGroupsLocalDataSource(groupsDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory create(
      GroupsRepositoryModule module, Provider<GroupsDao> groupsDaoProvider) {
    return new GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory(
        module, groupsDaoProvider);
  }

  /**
   * Lets a caller that already holds the module and DAO get the source without any providers, with
   * the same null check as get.
   */
  public static GroupsDataSource proxyProvideGroupsLocalDataSource(
      GroupsRepositoryModule instance, GroupsDao groupsDao) {
    return Preconditions.checkNotNull(
        instance.provideGroupsLocalDataSource(groupsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
