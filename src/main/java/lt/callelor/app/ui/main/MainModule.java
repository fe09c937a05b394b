package lt.callelor.app.ui.main;

import dagger.Binds;
import dagger.Module;

import lt.callelor.app.di.ActivityScoped;

/** Dagger module binding the main screen presenter. */
@Module
public abstract class MainModule {
  /**
   * Binds the contract to MainPresenter, with one instance shared within the activity scope.
   */
  @ActivityScoped
  @Binds
  abstract MainContract.Presenter mainPresenter(MainPresenter presenter);
}
