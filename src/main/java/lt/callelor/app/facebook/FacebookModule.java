/*
 * Binds the Facebook SDK's shared LoginManager into the Dagger graph under @Singleton scope.
 */
package lt.callelor.app.facebook;

import com.facebook.login.LoginManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FacebookModule {

  @Provides
  @Singleton
  LoginManager getLoginManager() {
    return LoginManager.getInstance();
  }
}
