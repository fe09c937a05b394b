/*
 * Factory that asks AuthModule for the AccountManager, using the Context taken from its provider.
 * Both get and the static proxy route the module's result through Preconditions.checkNotNull. A
 * null AccountManager therefore fails at once with the quoted message instead of being injected.
 */
package lt.callelor.app.auth;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_GetAccountManagerFactory implements Factory<AccountManager> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_GetAccountManagerFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.getAccountManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthModule_GetAccountManagerFactory create(
      AuthModule module, Provider<Context> contextProvider) {
    return new AuthModule_GetAccountManagerFactory(module, contextProvider);
  }

  /**
   * Static variant that skips the Provider and passes an existing module and Context directly,
   * with the same null check.
   */
  public static AccountManager proxyGetAccountManager(AuthModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.getAccountManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
