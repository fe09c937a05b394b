package lt.callelor.app.ui.groups;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.groups.list.GroupsFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the groups tests do as a user: open screens, read list rows, pick from popup menus. */
final class GroupsUi {

  private GroupsUi() {
  }

  /** The sorted values of field in the server's live records of resource, as a JSON array. */
  static String serverNames(String token, String resource, String field) throws Exception {
    List<String> names = new ArrayList<>();
    for (JsonElement record : AppRunner.call("GET", "api/" + resource, token, null)
        .getAsJsonArray("data")) {
      names.add(record.getAsJsonObject().get(field).getAsString());
    }
    Collections.sort(names);
    return new Gson().toJson(names);
  }

  /**
   * Starts the app and opens the groups list from the drawer, after the members list, whose
   * opening brings the server's members to the device.
   */
  static Activity openGroups() throws Exception {
    Activity main = AppRunner.start();
    for (int item : new int[] {R.id.nav_members, R.id.nav_groups}) {
      ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
      AppRunner.idle();
    }
    return main;
  }

  /** Pulls the groups list to refresh it (the refresh layout hands the pull to the fragment). */
  static void refreshGroups(Activity main) throws Exception {
    for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (fragment instanceof GroupsFragment) ((GroupsFragment) fragment).onRefresh();
    }
    AppRunner.idle();
  }

  /** Opens the group's detail from the list and selects the tab at index (0 info .. 3 stats). */
  static Activity openGroup(RecyclerView groups, String title, int tab) throws Exception {
    AppRunner.row(groups, R.id.group_name, title).performClick();
    Activity detail = AppRunner.follow();
    selectTab(detail, tab);
    return detail;
  }

  /** Selects the detail's tab at index (0 info .. 3 stats). */
  static void selectTab(Activity detail, int tab) throws Exception {
    ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(tab).select();
    // The pager scrolls to the tab frame by frame, as it is drawn; its buttons follow the scroll.
    View window = detail.getWindow().getDecorView();
    Canvas canvas = new Canvas(
        Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
    for (int frame = 0; frame < 30; frame++) {
      ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
      window.draw(canvas);
    }
    AppRunner.idle();
  }

  /** Opens the members checklist with the Members tab's add button, toggles the named rows, saves. */
  static AlertDialog choose(Activity detail, String... names) throws Exception {
    detail.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    for (String name : names) {
      AppRunner.row((RecyclerView) dialog.findViewById(R.id.dialog_list), R.id.member_name, name).performClick();
    }
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    return dialog;
  }

  /** Adds members with these first names on the server. */
  static void members(String token, String... names) throws Exception {
    for (String name : names) AppRunner.create(token, "members", "{\"first_name\":\"" + name + "\"}");
  }

  /**
   * With the group made on the server, opens it from the list, adds the named members (already
   * on the server) on its Members tab and returns to its Info tab.
   */
  static Activity groupWithMembers(String token, String group, String... members) throws Exception {
    AppRunner.create(token, "groups", "{\"name\":\"" + group + "\"}");
    Activity main = openGroups();
    Activity detail = openGroup((RecyclerView) main.findViewById(R.id.recycler_view), group, 1);
    choose(detail, members);
    selectTab(detail, 0);
    return detail;
  }

  /** Opens the attendance journal from the group's Info tab. */
  static Activity openJournal(Activity detail) throws Exception {
    detail.findViewById(R.id.button_journal).performClick();
    return AppRunner.follow();
  }

  /** Taps the day at this position of the journal's strip (today is at 10). */
  static void day(Activity marks, int position) throws Exception {
    ViewGroup scroller = (ViewGroup) ((ViewGroup) marks.findViewById(R.id.calendar)).getChildAt(0);
    ((ViewGroup) scroller.getChildAt(0)).getChildAt(position).performClick();
    AppRunner.idle();
  }

  /** Opens the payments from the group's Info tab. */
  static Activity openPayments(Activity detail) throws Exception {
    detail.findViewById(R.id.button_payments).performClick();
    return AppRunner.follow();
  }

  /** Taps the member's payment row, enters the sum and presses the dialog's status button. */
  static void pay(RecyclerView list, String name, String sum, int button) throws Exception {
    AppRunner.row(list, R.id.member_name, name).performClick();
    AppRunner.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((TextInputLayout) dialog.findViewById(R.id.dialog_payment_sum)).getEditText().setText(sum);
    dialog.getButton(button).performClick();
    AppRunner.idle();
  }

  /** Presses an export button of the group's detail and takes the picker's default month or year. */
  static void export(Activity detail, int button) throws Exception {
    detail.findViewById(button).performClick();
    AppRunner.idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
        .performClick();
    AppRunner.idle();
  }

  /** The view of the detail page that this fragment class shows. */
  static View page(Activity detail, Class<? extends Fragment> type) {
    for (Fragment fragment : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return fragment.getView();
    }
    throw new AssertionError("no page " + type);
  }
}
