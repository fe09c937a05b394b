/*
 * Builds MembersImportPresenter from two providers, one for the members repository and one for the
 * contacts data source. Each get() builds a new presenter and asks both providers for their values
 * at that moment.
 */
package lt.callelor.app.ui.members.contactimport;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.android.contacts.ContactsDataSource;
import lt.callelor.app.data.source.members.MembersRepository;

public final class MembersImportPresenter_Factory implements Factory<MembersImportPresenter> {
  private final Provider<MembersRepository> repositoryProvider;

  private final Provider<ContactsDataSource> contactsRepositoryProvider;

  public MembersImportPresenter_Factory(
      Provider<MembersRepository> repositoryProvider,
      Provider<ContactsDataSource> contactsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public MembersImportPresenter get() {
    // The arguments are evaluated in order: repository first, then contacts data source.
    return new MembersImportPresenter(repositoryProvider.get(), contactsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the providers for later
   * get() calls.
   */
  public static MembersImportPresenter_Factory create(
      Provider<MembersRepository> repositoryProvider,
      Provider<ContactsDataSource> contactsRepositoryProvider) {
    return new MembersImportPresenter_Factory(repositoryProvider, contactsRepositoryProvider);
  }
}
