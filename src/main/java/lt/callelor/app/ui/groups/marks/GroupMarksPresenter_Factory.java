/*
 * Builds a new presenter each time get is called, from the group id provider, the marks repository
 * provider and the groups repository provider.
 */
package lt.callelor.app.ui.groups.marks;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.marks.MarksRepository;

public final class GroupMarksPresenter_Factory implements Factory<GroupMarksPresenter> {
  /**
   * The Long from this provider is unboxed into the presenter's long parameter.
   */
  private final Provider<Long> groupIdProvider;

  private final Provider<MarksRepository> repositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GroupMarksPresenter_Factory(Provider<Long> groupIdProvider,
      Provider<MarksRepository> repositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupIdProvider = groupIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public GroupMarksPresenter get() {
    // Provider values are read in the constructor's argument order: group id, then the marks
    // repository, then the groups repository.
    return new GroupMarksPresenter(groupIdProvider.get(), repositoryProvider.get(), groupsRepositoryProvider.get());
  }

  public static GroupMarksPresenter_Factory create(Provider<Long> groupIdProvider,
      Provider<MarksRepository> repositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupMarksPresenter_Factory(groupIdProvider, repositoryProvider, groupsRepositoryProvider);
  }
}
