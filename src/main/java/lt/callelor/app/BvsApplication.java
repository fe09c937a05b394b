package lt.callelor.app;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import lt.callelor.app.di.DaggerAppComponent;

/**
 * The application: builds the Dagger component. The database and preferences are chosen per
 * account when the component is built, so the component is rebuilt after sign-in and log-out.
 */
public class BvsApplication extends DaggerApplication {

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    return DaggerAppComponent.builder().application(this).build();
  }

  public void recreateComponent() {
    DaggerAppComponent.builder().application(this).build().inject(this);
  }
}
