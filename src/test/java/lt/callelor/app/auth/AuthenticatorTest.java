/*
 * Binds the manifest's authenticator before each test, then signs in with a token that lives one
 * second. The test waits for the token to expire and starts the app, checking that the renewed
 * token is valid and is stored both as the cached auth token and as the account password. It then
 * stores a token with a forged signature, triggers a request and expects the main screen to
 * finish, sign-in to start and the cached token to be removed.
 */
package lt.callelor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.utils.JwtUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account authenticator, bound as Android binds it, renews the token the app's requests
 * carry (AuthBearerInterceptor), and a request the server still refuses sends the user to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountService.class)
public class AuthenticatorTest {

  private final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

  @Before
  public void bindAuthenticator() throws Exception {
    // The AccountService shadow can only renew tokens once this binding exists.
    AccountService.bind();
  }

  @Test
  public void tokenIsServedRenewedAndRefusedAsTheServerSays() throws Exception {
    // Cleared in finally, so the one-second lifetime applies only around this sign-in, even if
    // signIn throws.
    System.setProperty("clubserver.tokenLifeSeconds", "1");
    String token;
    try {
      token = AppRunner.signIn();
    } finally {
      System.clearProperty("clubserver.tokenLifeSeconds");
    }
    Account account = accounts.getAccountsByType(Authenticator.ACCOUNT_TYPE)[0];
    // Asked directly, the authenticator returns the token that signIn stored.
    assertEquals(token, AccountService.getAuthToken(account, Authenticator.AUTHTOKEN_TYPE)
        .getString(AccountManager.KEY_AUTHTOKEN));

    while (JwtUtils.isValid(token)) Thread.sleep(100);
    // Started only after the token has expired, so the requests behind the screen need a renewed
    // token.
    Activity main = AppRunner.start();
    assertEquals(MainActivity.class, main.getClass());
    // The user's name on screen shows that a request succeeded after the renewal.
    assertEquals("Ona Petraitė", ((TextView) main.findViewById(R.id.me_name)).getText().toString());
    String renewed = accounts.peekAuthToken(account, Authenticator.AUTHTOKEN_TYPE);
    assertNotEquals(token, renewed);
    assertTrue(JwtUtils.isValid(renewed));
    // The renewed token is also saved as the account password.
    assertEquals(renewed, accounts.getPassword(account));

    // Keeps everything up to the last '.' and replaces the signature, so the token keeps its form
    // but carries a forged signature.
    String forged = renewed.substring(0, renewed.lastIndexOf('.') + 1) + "forged";
    accounts.setPassword(account, forged);
    // Both the password and the cached token hold the forged value, so no stored value is the
    // valid renewed token.
    accounts.setAuthToken(account, Authenticator.AUTHTOKEN_TYPE, forged);
    // Opening members sends a request carrying the forged token.
    main.findViewById(R.id.nav_members).performClick();
    AppRunner.idle();
    assertTrue(main.isFinishing());
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
    // After the refusal the main screen is finishing, sign-in is the next activity and the cached
    // token has been removed.
    assertNull(accounts.peekAuthToken(account, Authenticator.AUTHTOKEN_TYPE));
  }
}
