/*
 * Builds ContactsRemoteDataSource objects for the injector. Each get() call asks the stored
 * provider for an ApiService and passes it to the constructor, so every call returns a new object,
 * and the static create() wraps a provider in a factory.
 */
package lt.callelor.app.data.source.contacts.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

public final class ContactsRemoteDataSource_Factory implements Factory<ContactsRemoteDataSource> {
  private final Provider<ApiService> serviceProvider;

  public ContactsRemoteDataSource_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContactsRemoteDataSource get() {
    return new ContactsRemoteDataSource(serviceProvider.get());
  }

  public static ContactsRemoteDataSource_Factory create(Provider<ApiService> serviceProvider) {
    return new ContactsRemoteDataSource_Factory(serviceProvider);
  }
}
