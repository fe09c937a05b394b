/*
 * Wraps the module's remote-source method in a Factory that Dagger calls to obtain the Remote
 * ContactsDataSource. Each get resolves an ApiService from its provider and passes it to the
 * module method. A null result throws a NullPointerException carrying the message. The static
 * create builds the factory, and the static proxy performs the same checked call on a module and
 * service supplied directly.
 */
package lt.callelor.app.data.source.contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

public final class ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory implements Factory<ContactsDataSource> {
  private final ContactsRepositoryModule module;
  private final Provider<ApiService> apiServiceProvider;

  public ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory(
      ContactsRepositoryModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactsDataSource get() {
    // The API service provider is asked again on every call, so whether one service is shared
    // depends on that provider's scoping.
    return Preconditions.checkNotNull(
        module.provideMembersRemoteDataSource(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory create(
      ContactsRepositoryModule module, Provider<ApiService> apiServiceProvider) {
    return new ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory(
        module, apiServiceProvider);
  }

  /**
   * Proxies {@link
   * ContactsRepositoryModule#provideMembersRemoteDataSource(ApiService)}.
   */
  public static ContactsDataSource proxyProvideMembersRemoteDataSource(
      ContactsRepositoryModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideMembersRemoteDataSource(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
