/*
 * Dagger Factory for MembersLocalDataSource. get() reads a MembersDao from the held provider and
 * builds a new instance on every call, keeping nothing itself, and create() only wraps the
 * constructor.
 */
package lt.callelor.app.data.source.members.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersLocalDataSource_Factory implements
    Factory<MembersLocalDataSource> {
  private final Provider<MembersDao> daoProvider;

  public MembersLocalDataSource_Factory(Provider<MembersDao> daoProvider) {  
    this.daoProvider = daoProvider;
  }

  @Override
  public MembersLocalDataSource get() {  
    return new MembersLocalDataSource(daoProvider.get());
  }

  public static MembersLocalDataSource_Factory create(Provider<MembersDao> daoProvider) {  
    return new MembersLocalDataSource_Factory(daoProvider);
  }
}
