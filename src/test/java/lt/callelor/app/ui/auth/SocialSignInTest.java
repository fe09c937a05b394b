/*
 * Covers the Google and Facebook buttons up to the start of each provider's own activity, then
 * hands the app what that provider returns and lets it sign in on the server. Google's answer
 * comes back as an activity result through receiveResult; Facebook's comes through the SDK's
 * current token and profile and the activity's onSuccess callback. assertSignedIn then checks the
 * stored account, the provider held in its user data, and the server's own record from
 * api/auth/me, read with the stored password as the token. The test without a profile shows that
 * no account is made until a profile is set.
 */
package lt.callelor.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.auth.AccountService;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 2 and 3: sign-in with Google and with Facebook. Their sign-in services are not run; the
 * test hands the app what each returns, and the app signs in on the server with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountService.class)
public class SocialSignInTest {

  private final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

  @Before
  public void bindAuthenticator() throws Exception {
    AccountService.bind();
  }

  @Test
  public void googleSignInOpensMain() throws Exception {
    Activity login = AppRunner.start();
    login.findViewById(R.id.google_login).performClick();
    // The sign-in is started for a result, and the answer below must be delivered against this
    // same intent.
    ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
    assertEquals(51, request.requestCode);
    // The started activity's component must be Google's sign-in hub activity.
    assertEquals(SignInHubActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());

    // What Google's sign-in activity hands back: the signed-in account, as the library reads it.
    GoogleSignInAccount google = GoogleSignInAccount.zaa("{\"id\":\"g-4711\",\"tokenId\":\"id-token\","
        + "\"email\":\"ona@gmail.com\",\"displayName\":\"Ona Google\",\"expirationTime\":\""
        + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"o\",\"grantedScopes\":[]}");
    // The answer is delivered with RESULT_OK and the signed-in account as an extra.
    shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
        new Intent().putExtra("googleSignInAccount", google));
    AppRunner.idle();

    // The account is named by the display name, and the server records the account's id as
    // provider_id.
    assertSignedIn(login, "Ona Google", AuthManager.PROVIDER_GOOGLE, "g-4711");
  }

  @Test
  public void facebookSignInOpensMain() throws Exception {
    // The profile's arguments are id, first, middle and last name, full name and link.
    Activity login = facebookLogin("fb-77",
        new Profile("fb-77", "Ona", "", "Petraitė", "Ona Petraitė", Uri.EMPTY));
    assertSignedIn(login, "Ona Petraitė", AuthManager.PROVIDER_FACEBOOK, "fb-77");
  }

  @Test
  public void facebookFirstLoginWaitsForProfile() throws Exception {
    Activity login = facebookLogin("fb-78", null);
    // With no profile yet, onSuccess creates no account.
    assertEquals(0, accounts.getAccountsByType(Authenticator.ACCOUNT_TYPE).length);
    // The profile that the SDK fetches from Facebook's servers after the login.
    Profile.setCurrentProfile(new Profile("fb-78", "Jonas", "", "Petraitis", "Jonas Petraitis", Uri.EMPTY));
    // This runs the work the profile change started.
    AppRunner.idle();
    assertSignedIn(login, "Jonas Petraitis", AuthManager.PROVIDER_FACEBOOK, "fb-78");
  }

  /** Presses the Facebook button and does what the SDK does once the user signs in there. */
  private Activity facebookLogin(String userId, Profile profile) throws Exception {
    Activity login = AppRunner.start();
    login.findViewById(R.id.facebook_login).performClick();
    assertEquals(FacebookActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());

    // The token is for the app's Facebook app id from resources, grants email, and expires in an
    // hour.
    AccessToken token = new AccessToken("fb-token", login.getString(R.string.facebook_app_id), userId,
        Collections.singleton("email"), null, null, new Date(System.currentTimeMillis() + 3_600_000),
        new Date(), null);
    AccessToken.setCurrentAccessToken(token);
    // The SDK's Profile.equals, which the change runs, reads every field, so none is null.
    Profile.setCurrentProfile(profile);
    ((AuthorizationActivity) login).onSuccess(
        new LoginResult(token, Collections.singleton("email"), Collections.emptySet()));
    // This runs the server sign-in that onSuccess started before the caller checks the result.
    AppRunner.idle();
    return login;
  }

  private void assertSignedIn(Activity login, String name, String provider, String id)
      throws Exception {
    // The first account of the app's type is taken; the tests create one per run.
    Account account = accounts.getAccountsByType(Authenticator.ACCOUNT_TYPE)[0];
    assertEquals(name, account.name);
    assertEquals(provider, accounts.getUserData(account, AuthManager.DATA_PROVIDER));
    // The stored password is the server token, sent here as the credential.
    JsonObject me = AppRunner.call("GET", "api/auth/me", accounts.getPassword(account), null);
    assertEquals(provider, me.get("provider").getAsString());
    assertEquals(id, me.get("provider_id").getAsString());
    Activity main = AppRunner.start(shadowOf(login).getNextStartedActivity());
    assertEquals(MainActivity.class, main.getClass());
  }
}
