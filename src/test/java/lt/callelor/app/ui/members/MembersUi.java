package lt.callelor.app.ui.members;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the members tests do as a user: open the members screen, read rows, follow a new screen. */
final class MembersUi {

  private MembersUi() {
  }

  /** Adds a member on the server for the signed-in user; JSON fields as the server names them. */
  static void serverMember(String token, String json) throws Exception {
    AppRunner.call("POST", "api/members", token, json);
  }

  /** Starts the app and opens the members list from the drawer. */
  static Activity openMembers() throws Exception {
    return open(AppRunner.start(), R.id.nav_members);
  }

  /** Picks the drawer's item on the main screen. */
  static Activity open(Activity main, int item) throws Exception {
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    AppRunner.idle();
    return main;
  }

  /** The text of the view with this id in each row that the list shows. */
  static List<String> texts(RecyclerView list, int id) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 5000);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
    }
    return texts;
  }

  /** The row that shows this text in the view with this id. */
  static View row(RecyclerView list, int id, String text) {
    List<String> texts = texts(list, id);
    return list.getChildAt(texts.indexOf(text));
  }

  /** Signs in with one member on the server, and opens that member's detail from the list. */
  static AppCompatActivity openDetail(String token, String memberJson) throws Exception {
    serverMember(token, memberJson);
    Activity main = openMembers();
    ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
    return (AppCompatActivity) follow();
  }

  /** Shows the detail's tab at this index and returns the view of its fragment. */
  static View tab(AppCompatActivity detail, int index, Class<? extends Fragment> type)
      throws Exception {
    ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(index);
    AppRunner.idle();
    for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return fragment.getView();
    }
    throw new AssertionError(type);
  }

  /** Whether the activity's window shows a text view with this text, a snackbar's too. */
  static boolean shows(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text,
        View.FIND_VIEWS_WITH_TEXT);
    return !found.isEmpty();
  }

  /** Back from another screen: the activity pauses and resumes, as on Android. */
  static void back(Activity activity) throws Exception {
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    AppRunner.idle();
  }

  /** Creates and resumes the activity that was started last, as Android would. */
  static Activity follow() throws Exception {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity activity = Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
        .setup().get();
    AppRunner.idle();
    return activity;
  }
}
