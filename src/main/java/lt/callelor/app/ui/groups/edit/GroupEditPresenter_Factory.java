/*
 * Creates a new GroupEditPresenter on every get, from the injected group id and the repository.
 * Any sharing of one presenter between the activity and the fragment comes from the activity scope
 * on GroupEditPresenter, not from this factory.
 */
package lt.callelor.app.ui.groups.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.GroupsRepository;

public final class GroupEditPresenter_Factory implements Factory<GroupEditPresenter> {
  private final Provider<Long> groupIdProvider;

  private final Provider<GroupsRepository> groupRepositoryProvider;

  public GroupEditPresenter_Factory(
      Provider<Long> groupIdProvider, Provider<GroupsRepository> groupRepositoryProvider) {
    this.groupIdProvider = groupIdProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupEditPresenter get() {
    // Unboxes the Long id, so a null from groupIdProvider would throw NullPointerException here.
    return new GroupEditPresenter(groupIdProvider.get(), groupRepositoryProvider.get());
  }

  public static GroupEditPresenter_Factory create(
      Provider<Long> groupIdProvider, Provider<GroupsRepository> groupRepositoryProvider) {
    return new GroupEditPresenter_Factory(groupIdProvider, groupRepositoryProvider);
  }
}
