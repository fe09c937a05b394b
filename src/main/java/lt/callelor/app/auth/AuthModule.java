/*
 * Dagger module that supplies the system AccountManager and a single AuthManager for the
 * component. It also exposes the current account as a nullable binding. That binding is unscoped,
 * so each injection asks AuthManager again and may receive null when no account exists.
 */
package lt.callelor.app.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import dagger.Provides;

import io.reactivex.annotations.Nullable;

import javax.inject.Singleton;

import lt.callelor.app.network.services.AuthService;

@dagger.Module
public class AuthModule {


    @Singleton
    @Provides
    AccountManager getAccountManager(Context context){
        return AccountManager.get(context);
    }

    @Singleton
    @Provides
    AuthManager getAuthManager(AccountManager accountManager, AuthService authService){
        return new AuthManager(accountManager, authService);
    }

    @Provides
    @Nullable
    Account provideAccount(AuthManager authManager) {
        return authManager.getAccount();
    }
}
