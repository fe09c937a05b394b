/*
 * Exposes FacebookModule.getLoginManager() as a Dagger Factory, either through an instance that
 * holds the module or through a static proxy that takes the module as an argument.
 */
package lt.callelor.app.facebook;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_GetLoginManagerFactory implements Factory<LoginManager> {
  private final FacebookModule module;

  public FacebookModule_GetLoginManagerFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.getLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FacebookModule_GetLoginManagerFactory create(FacebookModule module) {
    return new FacebookModule_GetLoginManagerFactory(module);
  }

  public static LoginManager proxyGetLoginManager(FacebookModule instance) {
    return Preconditions.checkNotNull(
        instance.getLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
