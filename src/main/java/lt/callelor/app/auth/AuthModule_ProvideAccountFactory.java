/*
 * Factory for the current account that delegates to AuthModule.provideAccount and through it to
 * AuthManager.getAccount. Unlike the other module factories, get and the proxy return the result
 * without a null check. The binding is nullable, so injection sites must accept null whenever no
 * account of the app's type exists.
 */
package lt.callelor.app.auth;

import android.accounts.Account;

import dagger.internal.Factory;

import io.reactivex.annotations.Nullable;

import javax.inject.Provider;

public final class AuthModule_ProvideAccountFactory implements Factory<Account> {
  private final AuthModule module;

  private final Provider<AuthManager> managerProvider;

  public AuthModule_ProvideAccountFactory(
      AuthModule module, Provider<AuthManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  @Nullable
  public Account get() {
    return module.provideAccount(managerProvider.get());
  }

  public static AuthModule_ProvideAccountFactory create(
      AuthModule module, Provider<AuthManager> managerProvider) {
    return new AuthModule_ProvideAccountFactory(module, managerProvider);
  }

  @Nullable
  public static Account proxyProvideAccount(AuthModule instance, AuthManager authManager) {
    return instance.provideAccount(authManager);
  }
}
