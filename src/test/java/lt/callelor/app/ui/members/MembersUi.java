package lt.callelor.app.ui.members;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

/** What the members tests do as a user: open the members screen, read rows, follow a new screen. */
final class MembersUi {

  private MembersUi() {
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

  /** Signs in with one member on the server, and opens that member's detail from the list. */
  static AppCompatActivity openDetail(String token, String memberJson) throws Exception {
    AppRunner.create(token, "members", memberJson);
    Activity main = openMembers();
    ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
    return (AppCompatActivity) AppRunner.follow();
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
}
