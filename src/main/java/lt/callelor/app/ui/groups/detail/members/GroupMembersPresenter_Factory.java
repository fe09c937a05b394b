/*
 * Creates a new GroupMembersPresenter on each get call, reading the group id and the repository
 * from their providers at that moment; get itself does no caching.
 */
package lt.callelor.app.ui.groups.detail.members;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;

public final class GroupMembersPresenter_Factory implements Factory<GroupMembersPresenter> {
  private final Provider<Long> memberIdProvider;

  private final Provider<GroupsMembersRepository> repositoryProvider;

  public GroupMembersPresenter_Factory(
      Provider<Long> memberIdProvider,
      Provider<GroupsMembersRepository> repositoryProvider) {
    this.memberIdProvider = memberIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupMembersPresenter get() {
    // The boxed Long from the provider is unboxed into the constructor's long parameter, so a null
    // id throws here.
    return new GroupMembersPresenter(
        memberIdProvider.get(),
        repositoryProvider.get());
  }

  public static GroupMembersPresenter_Factory create(
      Provider<Long> memberIdProvider,
      Provider<GroupsMembersRepository> repositoryProvider) {
    return new GroupMembersPresenter_Factory(memberIdProvider, repositoryProvider);
  }
}
