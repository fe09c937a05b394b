/*
 * Supplies the GroupsMembersDao binding. It asks the module to pull the DAO from the BvsDatabase
 * that the provider returns, then checks that the module did not return null.
 */
package lt.callelor.app.data.source.groupsmembers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;

public final class GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory implements Factory<GroupsMembersDao> {
  private final GroupsMembersRepositoryModule module;

  private final Provider<BvsDatabase> dbProvider;

  public GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory(GroupsMembersRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupsMembersDao get() {
    // A null from provideGroupsMembersDao throws a NullPointerException with the given message
    // instead of being injected.
    return Preconditions.checkNotNull(module.provideGroupsMembersDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory create(GroupsMembersRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    return new GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory(module, dbProvider);
  }

  /**
   * Static path that calls the module directly with a ready database. It skips the Provider but
   * keeps the same null check.
   */
  public static GroupsMembersDao proxyProvideGroupsMembersDao(GroupsMembersRepositoryModule instance, BvsDatabase db) {
    return Preconditions.checkNotNull(instance.provideGroupsMembersDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
