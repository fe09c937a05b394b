/*
 * Fills Authenticator's three injected fields from providers for AccountManager, AuthService and
 * GoogleSignInClient. injectMembers takes one value from each provider and hands it to a static
 * setter. The setters assign the fields directly, which works only because those fields are not
 * private and this class sits in the same package. Authenticator calls this through its component
 * inside its own constructor.
 */
package lt.callelor.app.auth;

import android.accounts.AccountManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.network.services.AuthService;

public final class Authenticator_MembersInjector implements MembersInjector<Authenticator> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthService> serviceProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public Authenticator_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthService> serviceProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.serviceProvider = serviceProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<Authenticator> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthService> serviceProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new Authenticator_MembersInjector(
        accountManagerProvider, serviceProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(Authenticator instance) {
    // Fields are set in this fixed order, and each provider is asked once per injection.
    injectAccountManager(instance, accountManagerProvider.get());
    injectService(instance, serviceProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  /**
   * The static setters can also be called alone to set a single field on an existing instance.
   */
  public static void injectAccountManager(
      Authenticator instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectService(Authenticator instance, AuthService service) {
    instance.service = service;
  }

  public static void injectGoogleSignInClient(
      Authenticator instance, GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }
}
