package lt.callelor.app.auth;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import lt.callelor.app.AppRunner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * AccountManager as Android's account service runs it, where Robolectric's shadow only hands out
 * cached tokens: a token that isn't cached is asked of the authenticator that the app's manifest
 * registers (its service created and bound once, as the system binds it), and the token it returns
 * is cached.
 */
@Implements(AccountManager.class)
public class AccountService extends ShadowAccountManager {

  private static IAccountAuthenticator authenticator;

  /**
   * Creates the manifest's authenticator service and binds it, on the main thread; its requests go
   * to the stand-in server.
   */
  public static void bind() throws Exception {
    AppRunner.baseUrl();
    Application app = RuntimeEnvironment.getApplication();
    // The account service holds this permission; the authenticator checks it on each call.
    shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
    Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
    Class<? extends Service> service = Class.forName(app.getPackageManager()
        .resolveService(intent, 0).serviceInfo.name).asSubclass(Service.class);
    authenticator = IAccountAuthenticator.Stub.asInterface(
        Robolectric.buildService(service, intent).create().get().onBind(intent));
  }

  /** Calls the bound authenticator's getAuthToken as the account service does. */
  public static Bundle getAuthToken(Account account, String type) throws Exception {
    Bundle[] result = new Bundle[1];
    authenticator.getAuthToken(new IAccountAuthenticatorResponse.Stub() {
      @Override public void onResult(Bundle value) {
        result[0] = value;
      }

      @Override public void onRequestContinued() {
      }

      @Override public void onError(int code, String message) {
        result[0] = new Bundle();
      }
    }, account, type, new Bundle());
    return result[0];
  }

  @Implementation
  @Override
  protected String blockingGetAuthToken(Account account, String type, boolean notifyAuthFailure) {
    String token = peekAuthToken(account, type);
    if (token == null && authenticator != null) {
      try {
        token = getAuthToken(account, type).getString(AccountManager.KEY_AUTHTOKEN);
      } catch (Exception e) {
        return null;
      }
      if (token != null) setAuthToken(account, type, token);
    }
    return token;
  }
}
