/*
 * Drives the login screen through clicks and typed text. One test registers a new address on the
 * screen; the other registers through AppRunner, then tries signing in with an empty email, a
 * wrong password and finally the right one. Success is judged by the account the AccountManager
 * holds, the login activity finishing, and the name shown by the main activity the login screen
 * started. AccountService is installed as a Robolectric shadow and bound before each test.
 */
package lt.callelor.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.auth.AccountService;
import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Register, then sign in with email and password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountService.class)
public class EmailSignInTest {

  private final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

  @Before
  public void bindAuthenticator() throws Exception {
    AccountService.bind();
  }

  @Test
  public void registerOpensMainWithTheAccount() throws Exception {
    // The nanoTime suffix keeps the address unique on each run.
    String address = "jonas." + System.nanoTime() + "@club.lt";
    Activity login = AppRunner.start();
    click(login, R.id.login_register);
    type(login, R.id.register_fullname, "Jonas Jonaitis");
    type(login, R.id.register_email, address);
    type(login, R.id.register_password, "secret1");
    type(login, R.id.register_password2, "secret1");
    click(login, R.id.register_button);
    AppRunner.idle();

    Account[] all = accounts.getAccountsByType(Authenticator.ACCOUNT_TYPE);
    // Registration leaves exactly one account of the app's type, named by the address.
    assertEquals(1, all.length);
    assertEquals(address, all[0].name);
    assertTrue(login.isFinishing());
    // The intent the login screen started is launched so the name shown can be checked.
    assertName("Jonas Jonaitis", AppRunner.start(shadowOf(login).getNextStartedActivity()));
  }

  @Test
  public void signInRefusesWrongOrEmptyFieldsThenOpensMain() throws Exception {
    String address = "ona." + System.nanoTime() + "@club.lt";
    AppRunner.register("Ona", address, "secret1");
    Activity login = AppRunner.start();
    TextView email = login.findViewById(R.id.email);
    TextView password = login.findViewById(R.id.password);

    password.setText("secret1");
    click(login, R.id.email_sign_in_button);
    // This is asserted without running background work, so the required-field error is set during
    // the click itself.
    assertEquals(login.getString(R.string.error_field_required), email.getError().toString());

    email.setText(address);
    password.setText("wrong12");
    click(login, R.id.email_sign_in_button);
    AppRunner.idle();
    // A wrong password puts its error on the email field, leaves the screen open and creates no
    // account.
    assertEquals(login.getString(R.string.error_incorrect_email_password), email.getError().toString());
    assertFalse(login.isFinishing());
    assertEquals(0, accounts.getAccountsByType(Authenticator.ACCOUNT_TYPE).length);

    password.setText("secret1");
    click(login, R.id.email_sign_in_button);
    AppRunner.idle();
    Account account = accounts.getAccountsByType(Authenticator.ACCOUNT_TYPE)[0];
    assertEquals(address, account.name);
    // The stored password is the server's token, which has three dot-separated parts.
    assertTrue(accounts.getPassword(account).split("\\.").length == 3);
    assertName("Ona", AppRunner.start(shadowOf(login).getNextStartedActivity()));
  }

  private static void assertName(String name, Activity shown) {
    assertEquals(MainActivity.class, shown.getClass());
    // The name is read from the main screen's me_name view.
    assertEquals(name, ((TextView) shown.findViewById(R.id.me_name)).getText().toString());
  }

  /** Clicks as a user would: ButterKnife takes one click a frame, so the frame is run after it. */
  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  /**
   * Register fields are TextInputLayouts, so the text goes into the inner EditText.
   */
  private static void type(Activity activity, int layout, String text) {
    ((TextInputLayout) activity.findViewById(layout)).getEditText().setText(text);
  }
}
