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
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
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

  /** Creates a record of the resource ("members", "groups", "notes") on the server; returns its id. */
  public static long create(String token, String resource, String json) throws Exception {
    return call("POST", "api/" + resource, token, json).getAsJsonObject("data").get("id").getAsLong();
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
    Activity activity = open(intent);
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      activity = open(next);
    }
    return activity;
  }

  /** Creates and resumes the activity the app started last. */
  public static Activity follow() throws Exception {
    return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  private static Activity open(Intent intent) throws Exception {
    Activity activity = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
    idle();
    return activity;
  }

  /** Pauses and resumes the activity, as when the user comes back to it from another screen. */
  public static void comeBack(Activity activity) throws Exception {
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    idle();
  }

  /** Lets background work (network, database) finish and runs what it posts to the main thread. */
  public static void idle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
  }

  /** Runs the work on an io thread, as the app's database calls must, and returns its result. */
  public static <T> T io(Callable<T> work) {
    return Flowable.fromCallable(work).subscribeOn(Schedulers.io()).blockingFirst();
  }

  /** The text that the view with this id shows. */
  public static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Lays the list out tall enough for all its rows and reads the view with this id of each. */
  public static List<String> texts(RecyclerView list, int id) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 5000);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
    }
    return texts;
  }

  /** The row whose view with this id shows the text. */
  public static View row(RecyclerView list, int id, String text) {
    int index = texts(list, id).indexOf(text);
    if (index < 0) throw new AssertionError("no row " + text + " in " + texts(list, id));
    return list.getChildAt(index);
  }

  /** Clicks the item with this title in the popup menu shown last. */
  public static void clickPopup(String title) throws Exception {
    List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
    ListView menu = find(windows.get(windows.size() - 1), ListView.class);
    for (int i = 0; i < menu.getAdapter().getCount(); i++) {
      if (menu.getAdapter().getItem(i).toString().equals(title)) {
        menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
        idle();
        return;
      }
    }
    throw new AssertionError("no menu item " + title);
  }

  /** The first view of this class in the tree under view, or null. */
  public static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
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
