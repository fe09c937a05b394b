/*
 * Implements the platform account authenticator for the app's account type. Adding an account, or
 * failing to obtain a token, answers with an intent that opens AuthorizationActivity. An invalid
 * cached token is renewed by sending the stored password to AuthService.refresh. If that fails,
 * the Google or Facebook sign-in recorded in the account's provider data is replayed against
 * AuthService, and any new access token is written back as the account password. Dependencies
 * arrive by field injection in the constructor, so they are set before any authenticator callback
 * runs.
 */
package lt.callelor.app.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.BvsApplication;
import lt.callelor.app.di.DaggerAuthComponent;
import lt.callelor.app.network.models.AuthResponse;
import lt.callelor.app.network.services.AuthService;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.utils.JwtUtils;

public class Authenticator extends AbstractAccountAuthenticator {

    public static final String TAG = Authenticator.class.getSimpleName();

    // Authentication Service metadata
    public static final String ACCOUNT_TYPE = "lt.callelor.app.Account";
    /**
     * Auth tokens are requested under the same string as the account type.
     */
    public static final String AUTHTOKEN_TYPE = ACCOUNT_TYPE;

    /**
     * Used to build the AuthorizationActivity intents and for the Google last-signed-in lookup in
     * updateCredentials.
     */
    private final Context context;

    @Inject
    AuthService service;

    @Inject
    AccountManager accountManager;

    @Inject
    GoogleSignInClient googleSignInClient;

    public Authenticator(Context ctx) {
        super(ctx);
        this.context = ctx;
        // The application context must be a BvsApplication or this cast throws; the injected
        // fields stay null until this call returns.
        DaggerAuthComponent.builder().application((BvsApplication) ctx.getApplicationContext()).build().inject(this);
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Log.d(TAG, "Adding new account");
        // The account is not created here. The returned bundle carries an intent for the caller to
        // launch, and the response object travels inside it so the activity can report back.
        // is_adding_new_account marks this intent apart from the re-login intent built by
        // getLoginScreenResponse.
        final Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.putExtra("account_type", accountType);
        intent.putExtra("auth_type", authTokenType);
        intent.putExtra("is_adding_new_account", true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Log.d(TAG, "Confirming credentials");
        // The password holds the access token, so credentials are confirmed only when
        // JwtUtils.isValid accepts it.
        String token = accountManager.getPassword(account);
        Bundle res = new Bundle();
        res.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, JwtUtils.isValid(token));
        return res;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {

        Log.d(TAG, "Getting auth token");

        // The token cached by AccountManager is checked first; a valid one skips every network
        // call and goes straight to the result bundle.
        String accessToken = accountManager.peekAuthToken(account, authTokenType);
        if (JwtUtils.isValid(accessToken)) {
            Log.d(TAG, "Cached token is still valid, returning");
        } else {
            Log.d(TAG, "Cached token is not valid, trying to get a new token");


            // The password is sent as the refresh token. An empty password skips the refresh, and
            // any exception from the blocking call is logged and treated as a failed refresh.
            String refreshToken = accountManager.getPassword(account);
            AuthResponse refreshResponse = null;
            if (!TextUtils.isEmpty(refreshToken)) {
                try {
                    Log.d(TAG, "Refreshing old token");
                    // blockingFirst holds the calling thread until the service emits its first
                    // response.
                    refreshResponse = service.refresh(refreshToken).blockingFirst();
                } catch (Exception e) {
                    Log.e(TAG, "getAuthToken: ", e);
                }
            }


            if (refreshResponse != null && refreshResponse.isSuccess()) {
                Log.d(TAG, "Refresh is successful, returning");
                accessToken = refreshResponse.getAccessToken();
                // The refreshed token replaces the password, so the next refresh and
                // confirmCredentials see it.
                accountManager.setPassword(account, accessToken);

            } else {
                Log.d(TAG, "Refresh failed, trying to re-authenticate with providers");
                // A null provider makes the string switch throw, and the catch below turns that
                // into the login-screen result. Providers without a case, such as email, leave
                // loginResponse null and end there too.
                String provider = accountManager.getUserData(account, AuthManager.DATA_PROVIDER);

                try {

                    AuthResponse loginResponse = null;

                    switch (provider) {
                        case AuthManager.PROVIDER_GOOGLE:

                            Log.d(TAG, "Authenticating with google");
                            // Silent sign-in completes asynchronously, so this branch answers
                            // through the response object instead of the return value.
                            Task<GoogleSignInAccount> signInAccountTask = googleSignInClient.silentSignIn();
                            signInAccountTask.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                                @Override
                                public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                                    if (task.isSuccessful()) {
                                        Log.d(TAG, "Authenticating with google successful");
                                        final GoogleSignInAccount signInAccount = task.getResult();
                                        // The Google id and id token are exchanged for a server
                                        // access token on an IO thread, and the result is handled
                                        // on the main thread.
                                        service.googleLogin(signInAccount.getId(), signInAccount.getIdToken())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<AuthResponse>() {
                                                    @Override
                                                    public void accept(AuthResponse googleResponse) throws Exception {
                                                        if (googleResponse.isSuccess()) {
                                                            // As on the synchronous paths, the new access token
                                                            // is saved as the password before being reported.
                                                            accountManager.setPassword(account, googleResponse.getAccessToken());

                                                            final Bundle res = new Bundle();
                                                            res.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                                                            res.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                                                            res.putString(AccountManager.KEY_AUTHTOKEN, googleResponse.getAccessToken());
                                                            // On success the bundle carries the same three keys
                                                            // as the synchronous success bundle further down.
                                                            response.onResult(res);
                                                        } else {
                                                            // A failed server response, a stream error or a
                                                            // failed silent sign-in all send the login-screen
                                                            // intent through the response.
                                                            response.onResult(getLoginScreenResponse(response, account, authTokenType));
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        response.onResult(getLoginScreenResponse(response, account, authTokenType));
                                                    }
                                                });

                                    } else {
                                        Log.e(TAG, "Authenticating with google failed", task.getException());
                                        response.onResult(getLoginScreenResponse(response, account, authTokenType));
                                    }
                                }
                            });
                            // Returning null tells AccountManager that the result arrives later
                            // through the response object.
                            return null;
                        case AuthManager.PROVIDER_FACEBOOK:
                            Log.d(TAG, "Authenticating with facebook");
                            // The current token is read before the asynchronous refresh starts, so
                            // the login below uses the token as it was before this refresh.
                            AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();
                            AccessToken.refreshCurrentAccessTokenAsync();
                            if (fbAccessToken != null) {
                                Log.d(TAG, "Facebook access token found, authenticating");
                                loginResponse = service.facebookLogin(fbAccessToken.getUserId(), fbAccessToken.getToken()).blockingFirst();
                            }
                            break;
                    }

                    // A missing or unsuccessful login clears accessToken, so the final check
                    // returns the login screen.
                    if (loginResponse != null && loginResponse.isSuccess()) {
                        Log.d(TAG, "Successfully re-authenticated");
                        accessToken = loginResponse.getAccessToken();
                        accountManager.setPassword(account, accessToken);

                    } else {
                        accessToken = null;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getAuthToken: ", e);
                    // Any exception in the provider path also leaves no token, which leads to the
                    // login-screen result.
                    accessToken = null;
                }


            }
        }


        // If we get an authToken - we return it
        if (!TextUtils.isEmpty(accessToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, accessToken);
            return result;
        }
        Log.d(TAG, "Get Auth Token failed.");
        // Every path that ends without a token lands here, handing the caller an intent to sign in
        // again.
        return getLoginScreenResponse(response, account, authTokenType);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {

        Log.d(TAG, "Updating credentials");

        // result stays null unless a refresh or provider login succeeds. Unlike getAuthToken, the
        // success bundle carries only the account name and type, not the token.
        Bundle result = null;
        AuthResponse refreshResponse = null;
        // The password is read once for the empty check and again for the call; exceptions from
        // the refresh are swallowed without logging.
        if (!TextUtils.isEmpty(accountManager.getPassword(account))) {
            try {
                refreshResponse = service.refresh(accountManager.getPassword(account)).blockingFirst();
            } catch (Exception ignored) {
            }
        }

        if (refreshResponse != null && refreshResponse.isSuccess()) {
            accountManager.setPassword(account, refreshResponse.getAccessToken());
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);

        } else {
            Log.d(TAG, "Refresh failed, trying to re-authenticate with providers");
            // Provider handling mirrors getAuthToken, but every branch here returns synchronously.
            String provider = accountManager.getUserData(account, AuthManager.DATA_PROVIDER);
            try {

                AuthResponse loginResponse = null;

                switch (provider) {
                    case AuthManager.PROVIDER_GOOGLE:

                        Log.d(TAG, "Authenticating with google");
                        // The Google path runs only when GoogleSignIn already knows a signed-in
                        // account on this device.
                        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(context);
                        if (lastSignedInAccount != null) {
                            Log.d(TAG, "Found google account, authenticating");
                            Task<GoogleSignInAccount> signInAccountTask = googleSignInClient.silentSignIn();
                            // The task is read synchronously here, unlike the listener in
                            // getAuthToken; any exception raised is caught below and leaves result
                            // null.
                            final GoogleSignInAccount account1 = signInAccountTask.getResult();
                            if (signInAccountTask.isSuccessful()) {
                                Log.d(TAG, "Authenticating with google successful");
                                loginResponse = service.googleLogin(account1.getId(), account1.getIdToken()).blockingFirst();
                            } else {
                                Log.e(TAG, "Authenticating with google failed", signInAccountTask.getException());
                            }
                        }

                        break;
                    case AuthManager.PROVIDER_FACEBOOK:
                        Log.d(TAG, "Authenticating with facebook");
                        AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();
                        // As in getAuthToken, the login uses the token read before this refresh
                        // started.
                        AccessToken.refreshCurrentAccessTokenAsync();
                        if (fbAccessToken != null) {
                            Log.d(TAG, "Facebook access token found, authenticating");
                            loginResponse = service.facebookLogin(fbAccessToken.getUserId(), fbAccessToken.getToken()).blockingFirst();
                        }
                        break;
                }

                if (loginResponse != null && loginResponse.isSuccess()) {
                    // On success the new token is stored as the password, just as in the refresh
                    // branch.
                    accountManager.setPassword(account, loginResponse.getAccessToken());
                    result = new Bundle();
                    result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                    result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                }
            } catch (Exception e) {
                Log.e(TAG, "getAuthToken: ", e);
            }
        }

        if (result != null) {
            return result;
        } else {
            Log.d(TAG, "Update credentials failed.");
            // On failure the caller gets the same sign-in intent as from getAuthToken.
            return getLoginScreenResponse(response, account, authTokenType);
        }
    }

    @NonNull
    private Bundle getLoginScreenResponse(AccountAuthenticatorResponse response, Account account, String authTokenType) {
        // Builds the re-login intent. It matches addAccount's intent except that the type comes
        // from the account and the is_adding_new_account flag is left out. It is wrapped under
        // KEY_INTENT so it can be launched.
        final Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.putExtra("account_type", account.type);
        intent.putExtra("auth_type", authTokenType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    //region unsupported
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // These three callbacks return null: no token label, property editor or feature check is
        // offered.
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
    //endregion
}
