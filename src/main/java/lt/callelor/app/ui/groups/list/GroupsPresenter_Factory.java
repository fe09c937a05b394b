/*
 * Creates GroupsPresenter instances for Dagger. Each get call asks the repository provider for a
 * repository and passes it to the constructor. Whether presenters are shared depends on the scope
 * applied around this factory.
 */
package lt.callelor.app.ui.groups.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.GroupsRepository;

public final class GroupsPresenter_Factory implements Factory<GroupsPresenter> {
  private final Provider<GroupsRepository> repositoryProvider;

  public GroupsPresenter_Factory(Provider<GroupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupsPresenter get() {
    return new GroupsPresenter(repositoryProvider.get());
  }

  public static GroupsPresenter_Factory create(Provider<GroupsRepository> repositoryProvider) {
    return new GroupsPresenter_Factory(repositoryProvider);
  }
}
