/*
 * Creates a new MembersPresenter on each get() call, using the repository its Provider supplies;
 * create is a static shortcut for the constructor.
 */
package lt.callelor.app.ui.members.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.members.MembersRepository;

public final class MembersPresenter_Factory implements Factory<MembersPresenter> {
  private final Provider<MembersRepository> repositoryProvider;

  public MembersPresenter_Factory(Provider<MembersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MembersPresenter get() {
    return new MembersPresenter(repositoryProvider.get());
  }

  public static MembersPresenter_Factory create(Provider<MembersRepository> repositoryProvider) {
    return new MembersPresenter_Factory(repositoryProvider);
  }
}
