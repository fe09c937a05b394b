package lt.callelor.app;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.telephony.SmsManager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import clubserver.ClubServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.auth.Authenticator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app in Robolectric as Android does: the manifest's content providers are created, the
 * launcher activity (or a given intent) is created and resumed, and each activity it hands over to
 * follows. The REST stand-in of stubs/clubserver runs once per JVM on a free loopback port, and
 * clubapp.baseUrl points the app at it.
 */
public final class AppRunner {

  private static final AtomicInteger USERS = new AtomicInteger();

  private AppRunner() {
  }

  public static String baseUrl() {
    synchronized (System.class) {
      if (System.getProperty("clubapp.baseUrl") == null) {
        try {
          System.setProperty("clubapp.baseUrl",
              "http://127.0.0.1:" + new ClubServer(0, 300).getPort() + "/");
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      }
      return System.getProperty("clubapp.baseUrl");
    }
  }

  /** Calls the stand-in server; form is "key=value&..." (values URL-encoded here) or JSON. */
  public static JsonObject call(String method, String path, String token, String body)
      throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
    connection.setRequestMethod(method);
    if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", body.startsWith("{") || body.startsWith("[")
          ? "application/json" : "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    boolean ok = connection.getResponseCode() < 400;
    try (InputStreamReader in = new InputStreamReader(
        ok ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject();
    }
  }

  /** Registers a new user on the server and returns its access token. */
  public static String register(String name, String email, String password) throws Exception {
    return call("POST", "api/auth/register", null, "name=" + URLEncoder.encode(name, "UTF-8")
        + "&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password)
        .get("access_token").getAsString();
  }

  /**
   * Signs a new user in as the sign-in screen leaves it: the account with its token and provider
   * data in AccountManager, and the component rebuilt for it. Returns the token.
   */
  public static String signIn() throws Exception {
    String email = "member" + USERS.incrementAndGet() + "." + System.nanoTime() + "@club.lt";
    String token = register("Ona Petraitė", email, "secret1");
    Bundle data = new Bundle();
    data.putString(AuthManager.DATA_PROVIDER, AuthManager.PROVIDER_EMAIL);
    data.putString(AuthManager.DATA_PROVIDER_ID, "1");
    AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    Account account = new Account(email, Authenticator.ACCOUNT_TYPE);
    accounts.addAccountExplicitly(account, token, data);
    accounts.setAuthToken(account, Authenticator.AUTHTOKEN_TYPE, token);
    ((BvsApplication) RuntimeEnvironment.getApplication()).recreateComponent();
    return token;
  }

  /** Starts the app from its launcher activity. */
  public static Activity start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  /** Creates and resumes the intent's activity, then each activity it starts, and returns the last. */
  public static Activity start(Intent intent) throws Exception {
    baseUrl();
    // Static state that outlives a test's process in Robolectric: FileProvider's roots (the last
    // test's data directories), ButterKnife's click debounce, re-enabled by a post, and the last
    // text message sent.
    ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    Application app = RuntimeEnvironment.getApplication();
    for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PROVIDERS).providers) {
      app.getContentResolver().acquireContentProviderClient(provider.authority).close();
    }
    Activity activity = null;
    for (Intent next = intent; next != null; next = shadowOf(app).getNextStartedActivity()) {
      activity = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
      idle();
    }
    return activity;
  }

  /** Lets background work (network, database) finish and runs what it posts to the main thread. */
  public static void idle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
  }

  /** Writes a PNG of the activity's window to target/screens/name.png. */
  public static void screenshot(Activity activity, String name) throws Exception {
    View view = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File("target/screens/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
