/*
 * Supplies a new MainPresenter on each get, built with the repository its provider returns at that
 * moment; create wraps a repository provider into such a factory.
 */
package lt.callelor.app.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.me.MeRepository;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MeRepository> repositoryProvider;

  public MainPresenter_Factory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(repositoryProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MeRepository> repositoryProvider) {
    return new MainPresenter_Factory(repositoryProvider);
  }
}
