/*
 * Dagger Factory that supplies MembersRemoteDataSource instances. get() takes a MembersService
 * from the held provider and constructs a new data source on every call, caching nothing. The
 * static create() is a shortcut to the constructor.
 */
package lt.callelor.app.data.source.members.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.network.services.MembersService;

public final class MembersRemoteDataSource_Factory implements
    Factory<MembersRemoteDataSource> {
  private final Provider<MembersService> serviceProvider;

  public MembersRemoteDataSource_Factory(Provider<MembersService> serviceProvider) {  
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MembersRemoteDataSource get() {  
    return new MembersRemoteDataSource(serviceProvider.get());
  }

  public static MembersRemoteDataSource_Factory create(Provider<MembersService> serviceProvider) {  
    return new MembersRemoteDataSource_Factory(serviceProvider);
  }
}
