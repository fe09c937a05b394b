/*
 * Creates MemberGroupsPresenter for the Dagger graph. On each get call it takes the member id and
 * the groups-members repository from their providers and passes them to the presenter's
 * constructor.
 */
package lt.callelor.app.ui.members.detail.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;

public final class MemberGroupsPresenter_Factory implements Factory<MemberGroupsPresenter> {
  private final Provider<Long> memberIdProvider;

  private final Provider<GroupsMembersRepository> repositoryProvider;

  public MemberGroupsPresenter_Factory(
      Provider<Long> memberIdProvider, Provider<GroupsMembersRepository> repositoryProvider) {
    this.memberIdProvider = memberIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberGroupsPresenter get() {
    // memberIdProvider yields a Long, which is unboxed into the constructor's long parameter, so a
    // null id throws NullPointerException here.
    return new MemberGroupsPresenter(
        memberIdProvider.get(),
        repositoryProvider.get());
  }

  public static MemberGroupsPresenter_Factory create(
      Provider<Long> memberIdProvider, Provider<GroupsMembersRepository> repositoryProvider) {
    return new MemberGroupsPresenter_Factory(memberIdProvider, repositoryProvider);
  }
}
