/*
 * Factory that builds an AuthManager from an AccountManager provider and an AuthService provider.
 * Each get call constructs a new AuthManager from fresh provider values, and this class keeps no
 * cached instance. create is a static shortcut for the constructor.
 */
package lt.callelor.app.auth;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.network.services.AuthService;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  public AuthManager_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthService> authServiceProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthManager get() {
    return new AuthManager(accountManagerProvider.get(), authServiceProvider.get());
  }

  public static AuthManager_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthService> authServiceProvider) {
    return new AuthManager_Factory(accountManagerProvider, authServiceProvider);
  }
}
