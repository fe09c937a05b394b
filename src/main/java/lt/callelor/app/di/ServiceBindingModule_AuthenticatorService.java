/*
 * Supplies the injector factory for AuthenticatorService. A subcomponent's builder is added to the
 * Service-keyed injector map under AuthenticatorService.class, and Android injection looks it up
 * there by the service's class.
 */
package lt.callelor.app.di;

import android.app.Service;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.auth.AuthenticatorService;

@Module(
  subcomponents =
      ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.class
)
public abstract class ServiceBindingModule_AuthenticatorService {
  /**
   * The private constructor blocks instantiation; the module has only abstract binding
   * declarations.
   */
  private ServiceBindingModule_AuthenticatorService() {}

  @Binds
  @IntoMap
  @ServiceKey(AuthenticatorService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      AuthenticatorServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface AuthenticatorServiceSubcomponent
      extends AndroidInjector<AuthenticatorService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthenticatorService> {}
  }
}
