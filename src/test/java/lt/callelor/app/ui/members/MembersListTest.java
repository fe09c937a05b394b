/*
 * Checks the main members list and its pull-to-refresh. The first test seeds eleven members and
 * drags the fast scroller to the end. It then checks the sort order, the initials, the phone shown
 * only when set, the section titles, live search, and a refresh that brings in a twelfth member.
 * The second test gives two members a contact person and a group through the detail screens, and
 * edits one of them locally. It changes the other on the server, refreshes, and checks that both
 * members kept their contact and group. The private helper refresh fires the list's refresh
 * listener directly.
 */
package lt.callelor.app.ui.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.Arrays;
import java.util.Collections;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.members.detail.MemberDetailFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The members list, by name under letter headers, with fast scroll, search and refresh. */
@RunWith(RobolectricTestRunner.class)
public class MembersListTest {

  @Test
  public void listHeadersFastScrollSearchAndRefresh() throws Exception {
    String token = AppRunner.signIn();
    // Zita Ona is the only member with a phone. Sorted by first name, she lands last, at position
    // 10.
    AppRunner.create(token, "members", "{\"first_name\":\"Zita\",\"last_name\":\"Ona\",\"phone\":\"+37060000001\"}");
    // The lower-case first name checks that sorting and the headers ignore case.
    AppRunner.create(token, "members", "{\"first_name\":\"adomas\",\"last_name\":\"Bitė\"}");
    for (String name : new String[] {"Birutė", "Dalia", "Eglė", "Gintaras", "Inga", "Karolis",
        "Laima", "Mantas", "Rūta"}) {
      // These nine members, with the two above, make eleven rows in positions 0 to 10.
      AppRunner.create(token, "members", "{\"first_name\":\"" + name + "\"}");
    }
    Activity main = MembersUi.openMembers();
    RecyclerView list = main.findViewById(R.id.recycler_view);

    // The fast scroller's bar, dragged to its bottom, brings the last member into view.
    FastScroller scroller = main.findViewById(R.id.fastscroll);
    // A touch event needs the current uptime for its down time and event time.
    long now = SystemClock.uptimeMillis();
    // The finger goes down at the scroller's far right and bottom edge, which should move the list
    // to its end.
    scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
        scroller.getWidth() - 1, scroller.getHeight(), 0));
    AppRunner.idle();
    // After the drag, the last visible row is the eleventh member and the first row is scrolled
    // out of view.
    assertEquals(10, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
    assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);

    // The order is case-insensitive, so "adomas" comes before "Birutė".
    assertEquals(Arrays.asList("adomas Bitė", "Birutė", "Dalia", "Eglė", "Gintaras", "Inga",
        "Karolis", "Laima", "Mantas", "Rūta", "Zita Ona"), AppRunner.texts(list, R.id.member_name));
    // Initials are the capitalised first letters of the first and last names: "adomas Bitė" gives
    // "AB".
    assertEquals("AB", AppRunner.texts(list, R.id.member_initials).get(0));
    // A member with no phone hides the phone field rather than leaving it empty.
    assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.member_phone).getVisibility());
    assertEquals("+37060000001",
        ((TextView) list.getChildAt(10).findViewById(R.id.member_phone)).getText().toString());
    // One header a first letter: the titles that the headers and the scroller's bubble show.
    SectionTitleProvider sections = (SectionTitleProvider) list.getAdapter();
    // Titles are the first letter of the name, in capitals, so "adomas" at 0 gives "A" and "Zita"
    // at 10 gives "Z".
    assertEquals(Arrays.asList("A", "B", "Z"), Arrays.asList(sections.getSectionTitle(0),
        sections.getSectionTitle(1), sections.getSectionTitle(10)));

    // Search filters as the user types; an empty query brings back the whole list.
    MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
    search.expandActionView();
    SearchView searchView = (SearchView) search.getActionView();
    // "bi" matches the last name "Bitė" and the first name "Birutė", ignoring case.
    searchView.setQuery("bi", false);
    AppRunner.idle();
    assertEquals(Arrays.asList("adomas Bitė", "Birutė"), AppRunner.texts(list, R.id.member_name));
    // The search also matches digits inside a phone number: "600000" is found in "+37060000001".
    searchView.setQuery("600000", false);
    AppRunner.idle();
    assertEquals(Arrays.asList("Zita Ona"), AppRunner.texts(list, R.id.member_name));
    searchView.setQuery("", false);
    AppRunner.idle();
    // An empty query restores all eleven rows.
    assertEquals(11, AppRunner.texts(list, R.id.member_name).size());

    // Pull to refresh brings in what changed on the server.
    AppRunner.create(token, "members", "{\"first_name\":\"Jonas\"}");
    // The member is added on the server only, so it can show in the list only after a refresh.
    refresh(main);
    // Jonas sorts between Inga and Karolis, at index 6 of the twelve rows.
    assertEquals("Jonas", AppRunner.texts(list, R.id.member_name).get(6));
  }

  /**
   * A refresh stores the server's newer copy of a member, and uploads a member edited here; either
   * way the member keeps its contact persons and groups.
   */
  @Test
  public void refreshKeepsMembersContactsAndGroups() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.call("POST", "api/groups", token, "{\"name\":\"Jaunimas\"}");
    AppRunner.create(token, "members", "{\"first_name\":\"Ona\"}");
    long ona = AppRunner.call("POST", "api/members", token, "{\"first_name\":\"Petras\"}")
        .getAsJsonObject("data").get("id").getAsLong() - 1;
    // The groups screen is opened before the members screen.
    Activity main = MembersUi.open(AppRunner.start(), R.id.nav_groups);
    MembersUi.open(main, R.id.nav_members);
    RecyclerView list = main.findViewById(R.id.recycler_view);
    for (String name : new String[] {"Ona", "Petras"}) {
      // Each member in turn gets the same contact person "Mama" on tab 1 and the first group
      // offered, Jaunimas, on tab 2.
      AppRunner.row(list, R.id.member_name, name).performClick();
      AppCompatActivity detail = (AppCompatActivity) AppRunner.follow();
      MembersUi.tab(detail, 1, MemberContactsFragment.class);
      detail.findViewById(R.id.fab_add_contact).performClick();
      AppRunner.idle();
      AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
      ((TextInputLayout) form.findViewById(R.id.dialog_contact_name)).getEditText().setText("Mama");
      form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      MembersUi.tab(detail, 2, MemberGroupsFragment.class);
      detail.findViewById(R.id.fab_add).performClick();
      AppRunner.idle();
      ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).getChildAt(0)
          .performClick();
      AppRunner.idle();
      // Only Petras is edited locally, giving him a change here to upload on refresh.
      if (name.equals("Petras")) {
        MembersUi.tab(detail, 0, MemberDetailFragment.class);
        shadowOf(detail).clickMenuItem(R.id.menu_edit);
        Activity edit = AppRunner.follow();
        ((TextInputLayout) edit.findViewById(R.id.edit_phone)).getEditText().setText("+37060000009");
        edit.findViewById(R.id.fab_save).performClick();
        AppRunner.idle();
      }
      // Each detail is finished so the next loop pass starts from the list.
      detail.finish();
    }
    // Changed on the server a second later, so its copy there is newer than the one here.
    Thread.sleep(1000);
    // Only Ona changes on the server, so the refresh stores the server's copy for her and uploads
    // Petras's edit.
    AppRunner.call("PUT", "api/members/" + ona, token, "{\"first_name\":\"Ona\",\"phone\":\"+37060000008\"}");
    AppRunner.comeBack(main);
    refresh(main);

    for (String name : new String[] {"Ona", "Petras"}) {
      AppRunner.row(list, R.id.member_name, name).performClick();
      AppCompatActivity detail = (AppCompatActivity) AppRunner.follow();
      // The member's name is the assertion message, so a failure shows which member lost its
      // contact.
      assertEquals(name, Collections.singletonList("Mama"), AppRunner.texts(MembersUi.tab(detail,
          1, MemberContactsFragment.class).findViewById(R.id.recycler_view), R.id.contact_name));
      assertEquals(name, Collections.singletonList("Jaunimas"), AppRunner.texts(MembersUi.tab(
          detail, 2, MemberGroupsFragment.class).findViewById(R.id.recycler_view), R.id.group_name));
      detail.finish();
    }
  }

  /**
   * Fires a pull-to-refresh without a swipe gesture, then idles so the refresh's work completes
   * before the caller checks the list.
   */
  private static void refresh(Activity main) throws Exception {
    android.support.v4.widget.SwipeRefreshLayout layout = main.findViewById(R.id.refresh_layout);
    // The layout's refresh listener sits in the private field mListener. getDeclaredField throws
    // NoSuchFieldException if the support library has no field by that name.
    java.lang.reflect.Field listener =
        android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    AppRunner.idle();
  }
}
