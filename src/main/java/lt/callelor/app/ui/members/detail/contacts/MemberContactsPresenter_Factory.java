/*
 * Creates a new MemberContactsPresenter on each get call, using a member id provider and a
 * contacts repository provider. create wraps those two providers in a new factory.
 */
package lt.callelor.app.ui.members.detail.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.contacts.ContactsRepository;

public final class MemberContactsPresenter_Factory implements Factory<MemberContactsPresenter> {
  private final Provider<Long> memberIdProvider;

  private final Provider<ContactsRepository> repositoryProvider;

  public MemberContactsPresenter_Factory(
      Provider<Long> memberIdProvider, Provider<ContactsRepository> repositoryProvider) {
    this.memberIdProvider = memberIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberContactsPresenter get() {
    // The Long from the provider is unboxed into the constructor's long, so a null value would
    // throw here.
    return new MemberContactsPresenter(memberIdProvider.get(), repositoryProvider.get());
  }

  public static MemberContactsPresenter_Factory create(
      Provider<Long> memberIdProvider, Provider<ContactsRepository> repositoryProvider) {
    return new MemberContactsPresenter_Factory(memberIdProvider, repositoryProvider);
  }
}
