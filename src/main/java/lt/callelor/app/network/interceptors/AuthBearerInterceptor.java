/*
 * Adds a Bearer token from the single app account to outgoing requests. On a 401 it retries once
 * with a fresh token, and it broadcasts an unauthorized intent if the final response is still 401.
 * Requests whose Auth header is exactly none pass through unchanged. Token lookups block, and
 * AccountManager does not allow blocking calls on the main thread.
 */
package lt.callelor.app.network.interceptors;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthBearerInterceptor implements Interceptor {

    public final static String TAG = "AuthInterceptor";

    private final AccountManager accountManager;
    private final Context context;
    private Handler handler;

    public AuthBearerInterceptor(Context context) {
        this.context = context;
        accountManager = AccountManager.get(context);
        // new Handler() binds to the Looper of the constructing thread, so the interceptor must be
        // built on a thread that has one.
        handler = new Handler();
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Log.d(TAG, "intercept: begin");
        Request originalRequest = chain.request();
        // Only the exact value none skips both the token and the Accept header.
        if (!TextUtils.isEmpty(originalRequest.header("Auth"))) {
            if (originalRequest.header("Auth").equals("none")) {
                Log.d(TAG, "intercept: found Auth: none header, continuing");
                return chain.proceed(originalRequest);
            }
        }

        Log.d(TAG, "intercept: no Auth header found, trying to add token");
        String token = null;
        Request.Builder builder = originalRequest.newBuilder();
        Log.d(TAG, "intercept: getting auth token");
        Account[] accounts = accountManager.getAccountsByType("lt.callelor.app.Account");
        // With zero accounts or more than one, no token is added and the request goes out
        // unauthenticated.
        if (accounts.length == 1) {
            try {
                // Passing false means a failure here does not raise a sign-in notification.
                token = accountManager.blockingGetAuthToken(accounts[0], "lt.callelor.app.Account", false);
            } catch (Exception e) {
                Log.e(TAG, "intercept: failed to get auth token first time" , e);
                token = null;
            }
            if (token != null) {
                // header() replaces any existing Authorization value instead of adding a second
                // one.
                builder = builder.header("Authorization", "Bearer " + token);
            }
        }

        builder.addHeader("Accept", "application/json");
        Request request = builder.build();
        Log.d(TAG, "intercept: sending first request");
        Response response = chain.proceed(request);
        Log.d(TAG, "intercept: checking result");

        // Retries only when a token was sent; a 401 on an unauthenticated request goes straight to
        // the final check.
        if (response.code() == 401 && token != null) {
            accounts = accountManager.getAccountsByType("lt.callelor.app.Account");
            if (accounts.length == 1) {
                Log.d(TAG, "intercept: invalidating old token");
                // Invalidating first keeps blockingGetAuthToken from returning the same cached
                // token again.
                accountManager.invalidateAuthToken("lt.callelor.app.Account", token);
                try {
                    token = accountManager.blockingGetAuthToken(accounts[0], "lt.callelor.app.Account", true);
                } catch (Exception e) {
                    Log.e(TAG, "intercept: failed to get auth token second time" , e);
                    token = null;
                }

                if (token != null) {
                    // update the request Bearer token
                    Request newRequest = response.request().newBuilder()
                            .header("Authorization", "Bearer " + token)
                            .build();

                    //retry the request
                    Log.d(TAG, "intercept: second request");
                    // The first response must be closed before proceed is called again, otherwise
                    // its connection stays held.
                    response.close();
                    response = chain.proceed(newRequest);
                }
            }
        }

        Log.d(TAG, "intercept: checking result second time");
        // Reached after a failed retry, a skipped retry or a missing token; the token is
        // invalidated and receivers of the broadcast are notified.
        if (response.code() == 401) {
            Log.d(TAG, "intercept: failed to get data, sending fail broadcast");
            accountManager.invalidateAuthToken("lt.callelor.app.Account", token);
            Intent intent = new Intent("lt.callelor.app.broadcast.UNAUTHORIZED");
            context.sendBroadcast(intent);
        }

        Log.d(TAG, "intercept: returning result");
        return response;
    }
}
