/*
 * Builds a GroupsLocalDataSource for Dagger, taking the GroupsDao from its provider on each get()
 * call, so every call yields a new instance.
 */
package lt.callelor.app.data.source.groups.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsLocalDataSource_Factory implements Factory<GroupsLocalDataSource> {
  private final Provider<GroupsDao> daoProvider;

  public GroupsLocalDataSource_Factory(Provider<GroupsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public GroupsLocalDataSource get() {
    return new GroupsLocalDataSource(daoProvider.get());
  }

  /**
   * Static entry point that wires the factory to its dao provider.
   */
  public static GroupsLocalDataSource_Factory create(Provider<GroupsDao> daoProvider) {
    return new GroupsLocalDataSource_Factory(daoProvider);
  }
}
