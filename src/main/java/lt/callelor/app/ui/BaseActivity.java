/*
 * Base for the app's activities: on creation it applies the stored language, and while resumed it
 * listens for an unauthorized broadcast that sends the user to login. Each resume also checks
 * authentication and compares the current account with the one seen last time, recreating the
 * activity when the signed-in user changed. Every start and finish call is wrapped so the matching
 * open or close transition animation follows it.
 */
package lt.callelor.app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Locale;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.auth.AuthorizationActivity;

@SuppressLint("Registered")
public class BaseActivity extends DaggerAppCompatActivity {
    @Inject
    AuthManager authManager;
    @Inject
    protected KeyValueStorage keyValueStorage;

    /**
     * Built in onCreate, registered in onResume and unregistered in onPause, so it reacts only
     * while this activity is resumed.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Account seen at the previous resume; null until a resume gets past the login check, so the
     * first resume skips the switch test.
     */
    private Account account;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On an unauthorized broadcast this screen is replaced by login, passing this activity's
        // launch intent along.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                startActivity(AuthorizationActivity.loginIntent(context, getIntent()));
                BaseActivity.this.finish();
            }
        };

        // Applies the stored language code, e.g. "lt", both as the process-wide default Locale and
        // to this activity's resources.
        String lang = keyValueStorage.getLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(broadcastReceiver, new IntentFilter("lt.callelor.app.broadcast.UNAUTHORIZED"));

        // Screens whose needsAuthorization returns false skip this redirect; returning here skips
        // account tracking, but the receiver stays registered until onPause.
        if (needsAuthorization() && !authManager.isAuthenticated()) {
            startActivity(AuthorizationActivity.loginIntent(this, getIntent()));
            finish();
            return;
        }

        Account account = authManager.getAccount();
        // Example: first resumed as account A, later as B. For an email account any change
        // recreates; for other providers only a different provider_id recreates, so the same
        // external user under a new Account keeps the screen.
        if (this.account != null && !account.equals(this.account)) {
            AccountManager accountManager = AccountManager.get(this);
            if (accountManager.getUserData(account, "provider").equals("email")) {
                recreate();
            } else {
                if (!accountManager.getUserData(account, "provider_id").equals(accountManager.getUserData(this.account, "provider_id"))) {
                    recreate();
                }
            }
        }

        this.account = authManager.getAccount();
    }

    /**
     * Persists the code first so the recreated activity's onCreate reads it and sets the default
     * Locale.
     */
    public void restartInLanguage(String lang) {
        keyValueStorage.setLanguage(lang);
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        recreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    protected void overrideOpenAnimation() {
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
    }

    protected void overrideFinishAnimation() {
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    /**
     * overridePendingTransition applies to the transition just requested, so each override calls
     * it right after the super call.
     */
    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        overrideOpenAnimation();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overrideOpenAnimation();
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        overrideOpenAnimation();
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityFromFragment(fragment, intent, requestCode, options);
        overrideOpenAnimation();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overrideOpenAnimation();
    }

    @Override
    public void finish() {
        super.finish();
        overrideFinishAnimation();
    }

    @Override
    public void finishAffinity() {
        super.finishAffinity();
        overrideFinishAnimation();
    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
        overrideFinishAnimation();
    }

    /**
     * Subclasses return false for screens usable without signing in.
     */
    protected boolean needsAuthorization() {
        return true;
    }
}
