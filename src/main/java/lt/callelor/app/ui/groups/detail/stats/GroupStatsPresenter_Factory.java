/*
 * Builds a new GroupStatsPresenter on every get call from the group id and repository providers;
 * create only wraps the two providers.
 */
package lt.callelor.app.ui.groups.detail.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.marks.MarksRepository;

public final class GroupStatsPresenter_Factory implements Factory<GroupStatsPresenter> {
  private final Provider<Long> groupIdProvider;

  private final Provider<MarksRepository> repositoryProvider;

  public GroupStatsPresenter_Factory(Provider<Long> groupIdProvider,
      Provider<MarksRepository> repositoryProvider) {
    this.groupIdProvider = groupIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupStatsPresenter get() {
    // The provider's boxed Long unboxes into the long constructor parameter, so a null group id
    // throws NullPointerException here.
    return new GroupStatsPresenter(groupIdProvider.get(), repositoryProvider.get());
  }

  public static GroupStatsPresenter_Factory create(Provider<Long> groupIdProvider,
      Provider<MarksRepository> repositoryProvider) {
    return new GroupStatsPresenter_Factory(groupIdProvider, repositoryProvider);
  }
}
