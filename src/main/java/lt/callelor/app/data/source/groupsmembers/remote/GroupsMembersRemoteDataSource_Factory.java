/*
 * Dagger factory that builds GroupsMembersRemoteDataSource, taking an ApiService from its provider
 * each time get is called.
 */
package lt.callelor.app.data.source.groupsmembers.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

public final class GroupsMembersRemoteDataSource_Factory implements Factory<GroupsMembersRemoteDataSource> {
  private final Provider<ApiService> serviceProvider;

  public GroupsMembersRemoteDataSource_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GroupsMembersRemoteDataSource get() {
    // Each call creates a new instance and asks the provider again; this factory itself caches
    // nothing.
    return new GroupsMembersRemoteDataSource(serviceProvider.get());
  }

  /**
   * Static entry point that does the same work as the constructor.
   */
  public static GroupsMembersRemoteDataSource_Factory create(
      Provider<ApiService> serviceProvider) {
    return new GroupsMembersRemoteDataSource_Factory(serviceProvider);
  }
}
