/*
 * Manages the first device account of the app's account type and signs it in through Google,
 * Facebook or email credentials. Each add or register method first checks any existing account
 * against the new identity and returns an error Flowable on a mismatch. Otherwise it calls the
 * matching AuthService endpoint and, for each successful response, stores the account through
 * addAccount. The account password holds the server access token, and user data records the
 * provider and provider id that later identity checks read back. isAuthenticated and getAccount
 * read the same AccountManager state that addAccount writes.
 */
package lt.callelor.app.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.network.models.AuthResponse;
import lt.callelor.app.network.services.AuthService;

@Singleton
public class AuthManager {


    /**
     * Provider names are stored under DATA_PROVIDER, compared by the identity checks below, and
     * switched on by Authenticator when it signs the user in again.
     */
    public final static String PROVIDER_GOOGLE = "google";
    public final static String PROVIDER_FACEBOOK = "facebook";
    public final static String PROVIDER_EMAIL = "email";


    /**
     * User-data keys under which addAccount stores the provider name and the provider-side id.
     */
    public final static String DATA_PROVIDER = "provider";
    public final static String DATA_PROVIDER_ID = "provider_id";
    private final AccountManager accountManager;
    private final AuthService authService;
    private Handler handler;

    @Inject
    public AuthManager(AccountManager accountManager, AuthService authService) {

        this.accountManager = accountManager;
        this.authService = authService;
        handler = new Handler();
    }

    public boolean isAuthenticated() {

        Account account = getAccount();
        if (account == null) {
            return false;
        }
        // An account counts as signed in when either a cached token of AUTHTOKEN_TYPE or a stored
        // password is non-empty; an account with neither is treated like no account.
        return !TextUtils.isEmpty(accountManager.peekAuthToken(account, Authenticator.AUTHTOKEN_TYPE)) ||
                !TextUtils.isEmpty(accountManager.getPassword(account));
    }


    public Account getAccount() {

        // Only the first account of the type is used, and null is returned when there is none, so
        // callers must handle a missing account.
        Account[] accountsByType = accountManager.getAccountsByType(Authenticator.ACCOUNT_TYPE);
        if (accountsByType.length > 0) {
            return accountsByType[0];
        } else {
            return null;
        }

    }

    public Flowable<AuthResponse> addGoogleAccount(String accountName, String googleId, String token) {
        // The check runs when this method is called, not when the Flowable is subscribed. An
        // existing account passes only if it was created by Google with the same Google id;
        // otherwise the error Flowable is returned and no network call is made.
        if (isAuthenticated()) {
            //check if it's the same account
            String oldProvider = accountManager.getUserData(getAccount(), DATA_PROVIDER);
            String oldProviderId = accountManager.getUserData(getAccount(), DATA_PROVIDER_ID);
            if (!oldProvider.equals(PROVIDER_GOOGLE) || !oldProviderId.equals(googleId)) {
                return Flowable.error(new UnsupportedOperationException("Only 1 account is supported"));
            }
        }

        // doOnNext writes the account only for successful responses; every response, failed or
        // not, and any service error still reach the subscriber unchanged.
        return authService.googleLogin(googleId, token)
                .doOnNext(authResponse -> {
                    if (authResponse.isSuccess()) {
                        addAccount(accountName, authResponse.getAccessToken(), PROVIDER_GOOGLE, googleId);
                    }
                });
    }

    public Flowable<AuthResponse> addFacebookAccount(String accountName, String facebookId, String token) {
        // Same identity rule as the Google path, keyed by the Facebook id instead.
        if (isAuthenticated()) {
            //check if it's the same account
            String oldProvider = accountManager.getUserData(getAccount(), DATA_PROVIDER);
            String oldProviderId = accountManager.getUserData(getAccount(), DATA_PROVIDER_ID);
            if (!oldProvider.equals(PROVIDER_FACEBOOK) || !oldProviderId.equals(facebookId)) {
                return Flowable.error(new UnsupportedOperationException("Only 1 account is supported"));
            }
        }

        return authService.facebookLogin(facebookId, token)
                .doOnNext(authResponse -> {
                    if (authResponse.isSuccess()) {
                        addAccount(accountName, authResponse.getAccessToken(), PROVIDER_FACEBOOK, facebookId);
                    }
                });
    }

    public Flowable<AuthResponse> addEmailAccount(String username, String password) {
        // Only the provider is compared here, so signing in as a different email user passes this
        // check; addAccount then sees a name mismatch and removes the old account.
        if (isAuthenticated()) {
            //check if it's the same account
            String oldProvider = accountManager.getUserData(getAccount(), DATA_PROVIDER);
            if (!oldProvider.equals(PROVIDER_EMAIL)) {
                return Flowable.error(new UnsupportedOperationException("Only 1 account is supported"));
            }
        }

        return authService.login(username, password)
                .doOnNext(authResponse -> {
                    if (authResponse.isSuccess()) {
                        // Email accounts always get provider id "1", so for them the match in
                        // addAccount rests on the account name. Example: stored "a@x" and new
                        // "a@x" match; new "b@x" does not.
                        addAccount(username, authResponse.getAccessToken(), PROVIDER_EMAIL, "1");
                    }
                });
    }

    /**
     * When the stored provider, id and account name match, the password is replaced with the new
     * access token; otherwise the stored account is removed first.
     * The account is then still passed to addAccountExplicitly with the token and provider data.
     */
    private void addAccount(String accountName, String accessToken, String provider, String providerId) {
        Account account = getAccount();
        if (account != null) {
            String oldProvider = accountManager.getUserData(account, DATA_PROVIDER);
            String oldProviderId = accountManager.getUserData(account, DATA_PROVIDER_ID);
            // All three must match. For example, Google id "42" with name "a" against id "42" with
            // name "b" falls through to the removal branch.
            if (oldProvider.equals(provider) && oldProviderId.equals(providerId)
                    && account.name.equals(accountName)) {
                String oldToken = accountManager.getPassword(account);
                // The old password is also dropped from the auth-token cache under AUTHTOKEN_TYPE,
                // so peekAuthToken stops returning it.
                accountManager.invalidateAuthToken(Authenticator.AUTHTOKEN_TYPE, oldToken);
                accountManager.setPassword(account, accessToken);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account);
            } else {
                accountManager.removeAccount(account, null, null);
            }
        }

        // The password holds the access token, and the provider data lets later sign-ins and
        // Authenticator tell how this account was created.
        Account newAccount = new Account(accountName, Authenticator.ACCOUNT_TYPE);
        Bundle userData = new Bundle();
        userData.putString(DATA_PROVIDER, provider);
        userData.putString(DATA_PROVIDER_ID, providerId);
        accountManager.addAccountExplicitly(newAccount, accessToken, userData);
    }

    public Flowable<AuthResponse> register(String name, String email, String password) {
        // Registration uses the email sign-in rule: any existing email account passes, while an
        // account from another provider yields the error.
        if (isAuthenticated()) {
            //check if it's the same account
            String oldProvider = accountManager.getUserData(getAccount(), DATA_PROVIDER);
            if (!oldProvider.equals(PROVIDER_EMAIL)) {
                return Flowable.error(new UnsupportedOperationException("Only 1 account is supported"));
            }
        }

        return authService.register(name, email, password)
                .doOnNext(authResponse -> {
                    if (authResponse.isSuccess()) {
                        // The email address becomes the account name, so it takes part in
                        // addAccount's name match.
                        addAccount(email, authResponse.getAccessToken(), PROVIDER_EMAIL, "1");
                    }
                });
    }

}
