/*
 * Supplies the @Local GroupsMembersDataSource binding. Each get() takes a GroupsMembersDao from
 * its provider, passes it to the module's provideGroupsMembersLocalDataSource and rejects a null
 * result.
 */
package lt.callelor.app.data.source.groupsmembers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;

public final class GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory implements Factory<GroupsMembersDataSource> {
  private final GroupsMembersRepositoryModule module;

  private final Provider<GroupsMembersDao> daoProvider;

  public GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory(GroupsMembersRepositoryModule module, Provider<GroupsMembersDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public GroupsMembersDataSource get() {
    // The module builds a new GroupsMembersLocalDataSource on each call, so each get() returns a
    // new object. A null result throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGroupsMembersLocalDataSource(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory create(GroupsMembersRepositoryModule module, Provider<GroupsMembersDao> daoProvider) {
    return new GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory(module, daoProvider);
  }

  /**
   * Static variant for callers that already hold the DAO, with the same null check.
   */
  public static GroupsMembersDataSource proxyProvideGroupsMembersLocalDataSource(GroupsMembersRepositoryModule instance, GroupsMembersDao dao) {
    return Preconditions.checkNotNull(instance.provideGroupsMembersLocalDataSource(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
