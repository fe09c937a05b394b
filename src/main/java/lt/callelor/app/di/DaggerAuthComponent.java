/*
 * Implements AuthComponent by wiring providers for the account manager, the HTTP stack that leads
 * to the auth service, and the Google sign-in client, then passing their values to an
 * Authenticator. The builder fills in default modules and requires an Application. The constructor
 * creates every provider once, and inject reads values from them. Each provider except the
 * application one is wrapped in DoubleCheck, so each value is created on the first get and reused
 * by this component instance.
 */
package lt.callelor.app.di;

import android.accounts.AccountManager;
import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthModule;
import lt.callelor.app.auth.AuthModule_GetAccountManagerFactory;
import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.auth.Authenticator_MembersInjector;
import lt.callelor.app.google.GoogleModule;
import lt.callelor.app.google.GoogleModule_GetSignInClientFactory;
import lt.callelor.app.google.GoogleModule_GetSignInOptionsFactory;
import lt.callelor.app.network.NetworkModule;
import lt.callelor.app.network.NetworkModule_ProvideHttpCacheFactory;
import lt.callelor.app.network.NetworkModule_ProvideInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideNetworkInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideOkHttpClientFactory;
import lt.callelor.app.network.NetworkModule_ProvidesAuthServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesConverterFactoriesFactory;
import lt.callelor.app.network.NetworkModule_ProvidesGsonFactory;
import lt.callelor.app.network.NetworkModule_ProvidesRetrofitFactory;
import lt.callelor.app.network.services.AuthService;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAuthComponent implements AuthComponent {
  private Provider<Application> applicationProvider;

  private Provider<AccountManager> getAccountManagerProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<List<Interceptor>> provideNetworkInterceptorsProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<List<Converter.Factory>> providesConverterFactoriesProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<GoogleSignInOptions> getSignInOptionsProvider;

  private Provider<GoogleSignInClient> getSignInClientProvider;

  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Returns the same Application on every get and is the root that the account manager, cache,
    // interceptor and Google providers depend on.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Raw Provider casts, here and for the interceptor and Google factories, drop the generic type
    // check when passing the Application provider. Any type mismatch would then show up as a
    // ClassCastException at get time instead of at compile time.
    this.getAccountManagerProvider =
        DoubleCheck.provider(
            AuthModule_GetAccountManagerFactory.create(
                builder.authModule, (Provider) applicationProvider));
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, applicationProvider));
    this.provideNetworkInterceptorsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkInterceptorsFactory.create(builder.networkModule));
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInterceptorsFactory.create(
                builder.networkModule, (Provider) applicationProvider));
    // Order matters: the cache and both interceptor providers must be assigned before this line,
    // because create receives the current field values, which are null if not yet set.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpCacheProvider,
                provideNetworkInterceptorsProvider,
                provideInterceptorsProvider));
    this.providesGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(builder.networkModule));
    this.providesConverterFactoriesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesConverterFactoriesFactory.create(
                builder.networkModule, providesGsonProvider));
    // The chain runs from Gson to the converter factories, and from the cache plus interceptors to
    // the OkHttp client. Both feed Retrofit, which feeds AuthService below, so each link must be
    // built before the next.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, providesConverterFactoriesProvider));
    this.providesAuthServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesAuthServiceFactory.create(
                builder.networkModule, providesRetrofitProvider));
    this.getSignInOptionsProvider =
        DoubleCheck.provider(
            GoogleModule_GetSignInOptionsFactory.create(
                builder.googleModule, (Provider) applicationProvider));
    this.getSignInClientProvider =
        DoubleCheck.provider(
            GoogleModule_GetSignInClientFactory.create(
                builder.googleModule, (Provider) applicationProvider, getSignInOptionsProvider));
  }

  @Override
  public void inject(Authenticator authenticator) {
    injectAuthenticator(authenticator);
  }

  /**
   * The first get on a provider triggers creation of its values. For example, getting the auth
   * service builds Gson, the converters, the cache, the interceptors, the OkHttp client and
   * Retrofit in turn.
   */
  private Authenticator injectAuthenticator(Authenticator instance) {
    Authenticator_MembersInjector.injectAccountManager(instance, getAccountManagerProvider.get());
    Authenticator_MembersInjector.injectService(instance, providesAuthServiceProvider.get());
    Authenticator_MembersInjector.injectGoogleSignInClient(instance, getSignInClientProvider.get());
    return instance;
  }

  /**
   * No setters exist for the three modules, so build always gives them default instances.
   */
  private static final class Builder implements AuthComponent.Builder {
    private AuthModule authModule;

    private NetworkModule networkModule;

    private GoogleModule googleModule;

    private Application application;

    /**
     * The defaults are created before the application check, and the check keeps a null
     * Application away from InstanceFactory.
     */
    @Override
    public AuthComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (googleModule == null) {
        this.googleModule = new GoogleModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails right at this call instead of later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
