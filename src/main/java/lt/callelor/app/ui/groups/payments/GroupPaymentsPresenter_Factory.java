/*
 * Builds a GroupPaymentsPresenter on each get call from a group id, a PaymentsRepository and a
 * GroupsRepository, each fetched from its provider at that moment, so a change in what the
 * providers return shows up in the next presenter. create is a static shortcut for the
 * constructor.
 */
package lt.callelor.app.ui.groups.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;

public final class GroupPaymentsPresenter_Factory implements Factory<GroupPaymentsPresenter> {
  /**
   * Providers are stored, not called, so nothing is resolved until get runs.
   */
  private final Provider<Long> groupIdProvider;

  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GroupPaymentsPresenter_Factory(
      Provider<Long> groupIdProvider,
      Provider<PaymentsRepository> repositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupIdProvider = groupIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public GroupPaymentsPresenter get() {
    return new GroupPaymentsPresenter(
        groupIdProvider.get(), repositoryProvider.get(), groupsRepositoryProvider.get());
  }

  public static GroupPaymentsPresenter_Factory create(
      Provider<Long> groupIdProvider,
      Provider<PaymentsRepository> repositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupPaymentsPresenter_Factory(
        groupIdProvider, repositoryProvider, groupsRepositoryProvider);
  }
}
