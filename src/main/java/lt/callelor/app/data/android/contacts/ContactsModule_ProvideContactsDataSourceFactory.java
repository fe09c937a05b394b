/*
 * Hands the graph a ContactsDataSource by taking a ContentResolver from its provider and passing
 * it to ContactsModule's provider method. A null result is rejected.
 */
package lt.callelor.app.data.android.contacts;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactsDataSourceFactory implements Factory<ContactsDataSource> {
  private final ContactsModule module;

  private final Provider<ContentResolver> resolverProvider;

  public ContactsModule_ProvideContactsDataSourceFactory(ContactsModule module, Provider<ContentResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ContactsDataSource get() {
    // Nothing is cached here: each get() asks the provider for a resolver, and the module builds a
    // new ContactsRepository from it. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideContactsDataSource(resolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsModule_ProvideContactsDataSourceFactory create(ContactsModule module, Provider<ContentResolver> resolverProvider) {
    return new ContactsModule_ProvideContactsDataSourceFactory(module, resolverProvider);
  }

  /** Proxies {@link ContactsModule#provideContactsDataSource(ContentResolver)}. */
  public static ContactsDataSource proxyProvideContactsDataSource(ContactsModule instance, ContentResolver resolver) {
    // Makes the same call with an explicit module and resolver, skipping the provider, under the
    // same null check.
    return Preconditions.checkNotNull(instance.provideContactsDataSource(resolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
