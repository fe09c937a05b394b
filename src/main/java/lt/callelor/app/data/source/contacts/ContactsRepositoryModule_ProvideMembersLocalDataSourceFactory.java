/*
 * Wraps the module's local-source method in a Factory that Dagger calls to obtain the Local
 * ContactsDataSource. Each get resolves a ContactsDao from its provider and passes it to the
 * module method. A null result throws a NullPointerException carrying the message. The static
 * create builds the factory, and the static proxy performs the same checked call on a module and
 * DAO supplied directly.
 */
package lt.callelor.app.data.source.contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.contacts.local.ContactsDao;

public final class ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory implements Factory<ContactsDataSource> {
  private final ContactsRepositoryModule module;
  private final Provider<ContactsDao> contactsDaoProvider;

  public ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory(
      ContactsRepositoryModule module, Provider<ContactsDao> contactsDaoProvider) {
    this.module = module;
    this.contactsDaoProvider = contactsDaoProvider;
  }

  @Override
  public ContactsDataSource get() {
    // The DAO provider is asked again on every call, so the number of DAO instances depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideMembersLocalDataSource(contactsDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory create(
      ContactsRepositoryModule module, Provider<ContactsDao> contactsDaoProvider) {
    return new ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory(
        module, contactsDaoProvider);
  }

  /**
   * Proxies {@link
   * ContactsRepositoryModule#provideMembersLocalDataSource(ContactsDao)}.
   */
  public static ContactsDataSource proxyProvideMembersLocalDataSource(
      ContactsRepositoryModule instance, ContactsDao contactsDao) {
    return Preconditions.checkNotNull(
        instance.provideMembersLocalDataSource(contactsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
