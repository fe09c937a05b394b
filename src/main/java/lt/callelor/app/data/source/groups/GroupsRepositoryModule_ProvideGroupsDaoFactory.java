/*
 * Supplies the groups DAO for injection by passing the database from its provider to
 * GroupsRepositoryModule.provideGroupsDao. Both the provider path and the static path refuse a
 * null result.
 */
package lt.callelor.app.data.source.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.groups.local.GroupsDao;

public final class GroupsRepositoryModule_ProvideGroupsDaoFactory implements Factory<GroupsDao> {
  private final GroupsRepositoryModule module;

  private final Provider<BvsDatabase> dbProvider;

  public GroupsRepositoryModule_ProvideGroupsDaoFactory(
      GroupsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupsDao get() {
    // The database is looked up through its provider on every call. A null from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideGroupsDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupsRepositoryModule_ProvideGroupsDaoFactory create(
      GroupsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    return new GroupsRepositoryModule_ProvideGroupsDaoFactory(module, dbProvider);
  }

  /**
   * Takes the module and database directly, bypassing providers, with the same null check as get.
   */
  public static GroupsDao proxyProvideGroupsDao(GroupsRepositoryModule instance, BvsDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideGroupsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
