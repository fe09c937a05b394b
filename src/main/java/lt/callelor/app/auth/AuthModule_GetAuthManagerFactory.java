/*
 * Factory that obtains AuthManager from AuthModule.getAuthManager and not from AuthManager's own
 * constructor binding. get pulls one AccountManager and one AuthService from the providers on
 * every call. Neither path caches anything here, so any single-instance guarantee has to come from
 * outside this class. A null return from the module is rejected by checkNotNull with the message
 * shown.
 */
package lt.callelor.app.auth;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.AuthService;

public final class AuthModule_GetAuthManagerFactory implements Factory<AuthManager> {
  private final AuthModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  public AuthModule_GetAuthManagerFactory(
      AuthModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthManager get() {
    return Preconditions.checkNotNull(
        module.getAuthManager(accountManagerProvider.get(), authServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthModule_GetAuthManagerFactory create(
      AuthModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthService> authServiceProvider) {
    return new AuthModule_GetAuthManagerFactory(module, accountManagerProvider, authServiceProvider);
  }

  /**
   * Static variant that skips the Providers and calls the module with ready-made arguments, still
   * rejecting a null result.
   */
  public static AuthManager proxyGetAuthManager(
      AuthModule instance, AccountManager accountManager, AuthService authService) {
    return Preconditions.checkNotNull(
        instance.getAuthManager(accountManager, authService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
