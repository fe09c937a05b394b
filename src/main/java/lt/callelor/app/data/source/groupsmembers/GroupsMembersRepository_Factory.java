/*
 * Builds GroupsMembersRepository from two providers of the same GroupsMembersDataSource type. The
 * first constructor argument fills the local slot and the second fills the remote slot, so the
 * order of the providers decides where calls are routed.
 */
package lt.callelor.app.data.source.groupsmembers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsMembersRepository_Factory implements Factory<GroupsMembersRepository> {
  private final Provider<GroupsMembersDataSource> localDataSourceProvider;

  private final Provider<GroupsMembersDataSource> remoteDataSourceProvider;

  public GroupsMembersRepository_Factory(Provider<GroupsMembersDataSource> localDataSourceProvider, Provider<GroupsMembersDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GroupsMembersRepository get() {
    return new GroupsMembersRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Static entry point. Keep the arguments in order, with the local provider first and the remote
   * provider second.
   */
  public static GroupsMembersRepository_Factory create(Provider<GroupsMembersDataSource> localDataSourceProvider, Provider<GroupsMembersDataSource> remoteDataSourceProvider) {
    return new GroupsMembersRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }
}
