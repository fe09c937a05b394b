/*
 * Shows the app's settings from the preference_main XML resource, with a logout entry and
 * navigation between nested preference screens inside the fragment. onNavigateToScreen pushes the
 * current screen onto backStack before switching, and popBackStack restores the screens in reverse
 * order. Logout removes the app's account, calls recreateComponent on the application, opens
 * authorization and closes the current activity stack.
 */
package lt.callelor.app.ui.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;

import java.util.Stack;

import lt.callelor.app.BvsApplication;
import lt.callelor.app.R;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.main.MainActivity;

public class PreferenceFragment extends PreferenceFragmentCompat {

    private Stack<PreferenceScreen> backStack = new Stack<>();


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preference_main, rootKey);
        findPreference("logout").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final AccountManager manager = AccountManager.get(getContext());
                final Account[] accounts = manager.getAccountsByType("lt.callelor.app.Account");
                // Only the first account of this type is removed. If there is none, account
                // removal is skipped but the rest of logout still runs.
                final Account account = accounts.length > 0 ? accounts[0] : null;
                // removeAccountExplicitly exists from API 22 (LOLLIPOP_MR1) onward; older devices
                // use removeAccount with no callback and no handler.
                if (account != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    manager.removeAccountExplicitly(account);
                } else if (account != null) {
                    manager.removeAccount(account, null, null);
                }
                ((BvsApplication) getActivity().getApplication()).recreateComponent();
                Intent intent = new Intent(getContext(), MainActivity.class);
                // The MainActivity intent is passed to loginIntent along with the context.
                startActivity(AuthorizationActivity.loginIntent(getContext(), intent));
                if (getActivity() != null) {
                    // finishAffinity closes this activity and those below it in the same task, so
                    // back cannot return to the screens of the logged-out session.
                    getActivity().finishAffinity();
                }
                return true;
            }
        });
    }

    @Override
    public void onNavigateToScreen(PreferenceScreen preferenceScreen) {
        // Saves the screen being left so that popBackStack can return to it.
        backStack.push(getPreferenceScreen());
        setPreferenceScreen(preferenceScreen);

    }

    /**
     * Returns false when there is nothing to pop, and true after showing the screen that the last
     * navigation left.
     */
    public boolean popBackStack() {
        if (backStack.empty()) {
            return false;
        } else {
            setPreferenceScreen(backStack.pop());
            return true;
        }
    }
}
