/*
 * Wraps the module's DAO provider method in a Factory that Dagger calls to obtain a ContactsDao.
 * Each get resolves the database from its provider, calls the module method, and throws a
 * NullPointerException with the given message if that method returns null. The static create
 * builds the factory, and the static proxy performs the same checked call on a given module and
 * database.
 */
package lt.callelor.app.data.source.contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.contacts.local.ContactsDao;

public final class ContactsRepositoryModule_ProvideMembersDaoFactory implements Factory<ContactsDao> {
  private final ContactsRepositoryModule module;
  private final Provider<BvsDatabase> dbProvider;

  public ContactsRepositoryModule_ProvideMembersDaoFactory(
      ContactsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactsDao get() {
    // The database provider is asked again on every call, so whether the same database is reused
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideMembersDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsRepositoryModule_ProvideMembersDaoFactory create(
      ContactsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    return new ContactsRepositoryModule_ProvideMembersDaoFactory(module, dbProvider);
  }

  /** Proxies {@link ContactsRepositoryModule#provideMembersDao(BvsDatabase)}. */
  public static ContactsDao proxyProvideMembersDao(
      ContactsRepositoryModule instance, BvsDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideMembersDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
