/*
 * Tests that logging out from Settings removes the app's account and sends the user to sign-in.
 * The test opens Settings from the navigation drawer and starts the intent the main screen fired.
 * It then clicks the preference titled with the logout string. Finally it checks the account
 * store, that Settings finishes, and which screen starts next with what redirect.
 */
package lt.callelor.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

  @Test
  public void logoutRemovesTheAccountAndOpensSignIn() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_settings, 0);
    // Robolectric records the intent instead of starting it, so the test starts it by hand.
    Activity settings = AppRunner.start(shadowOf(main).getNextStartedActivity());
    assertEquals(PreferenceActivity.class, settings.getClass());

    RecyclerView list = ((PreferenceFragmentCompat) ((PreferenceActivity) settings)
        .getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getListView();
    // Only the child rows that are laid out are searched, and any row with the logout title is
    // clicked.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(android.R.id.title);
      if (settings.getString(R.string.logout).equals(title.getText().toString())) {
        list.getChildAt(i).performClick();
      }
    }

    // After logging out, no account of the app's type may remain.
    assertEquals(0, AccountManager.get(RuntimeEnvironment.getApplication())
        .getAccountsByType(Authenticator.ACCOUNT_TYPE).length);
    assertTrue(settings.isFinishing());
    Intent next = shadowOf(settings).getNextStartedActivity();
    // The next screen is sign-in, which carries an intent to return to the main screen.
    assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(MainActivity.class.getName(), ((Intent) next
        .getParcelableExtra(AuthorizationActivity.EXTRA_REDIRECT)).getComponent().getClassName());
    // The recorded intent is also checked to really start the sign-in screen.
    assertEquals(AuthorizationActivity.class, AppRunner.start(next).getClass());
  }
}
