/*
 * Each test signs in, starts the main screen with AppRunner.start, works the drawer or bottom-bar
 * menus and then calls AppRunner.idle so queued work finishes before any check. assertShown is the
 * shared check: the fragment tagged "content_" plus the menu item id must have the expected class
 * and be visible, and that item must be checked in both the drawer and the bottom bar. The
 * language test registers a lifecycle callback to collect each activity created after the switch,
 * because the language items bring up a new main screen. The settings test reads the started
 * intent from the shadow and starts it by hand.
 */
package lt.callelor.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.ui.calendar.CalendarFragment;
import lt.callelor.app.ui.groups.list.GroupsFragment;
import lt.callelor.app.ui.members.list.MembersFragment;
import lt.callelor.app.ui.notes.list.NoteFragment;
import lt.callelor.app.ui.settings.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's jobs from the app's start, signed in: switching screens from the drawer and
 * the bottom bar, the launch actions, the drawer header, Back, the language items and Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  /**
   * A single walk through one activity, so each step begins from the screen the previous step
   * left.
   */
  @Test
  public void drawerAndBottomBarSwitchScreensHeaderShowsUserBackAsks() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    assertEquals(MainActivity.class, main.getClass());
    Toolbar toolbar = main.findViewById(R.id.toolbar);
    NavigationView drawer = main.findViewById(R.id.nav_view);
    BottomNavigationView bottom = main.findViewById(R.id.bottom_navigation);

    // The header comes from the signed-in user: the initials are expected to be the first letters
    // of the two words of the name line.
    View header = drawer.getHeaderView(0);
    assertEquals("Ona Petraitė", text(header, R.id.me_name));
    // The email line must match the first account registered under Authenticator.ACCOUNT_TYPE.
    assertEquals(AccountManager.get(main).getAccountsByType(Authenticator.ACCOUNT_TYPE)[0].name,
        text(header, R.id.me_email));
    assertEquals("OP", text(header, R.id.me_initials));
    // A plain start with no action lands on the calendar.
    assertShown(main, R.id.nav_calendar, CalendarFragment.class);

    drawer.getMenu().performIdentifierAction(R.id.nav_notes, 0);
    // Idling runs the work queued by the menu action, so the new fragment is attached and visible
    // before assertShown looks it up.
    AppRunner.idle();
    assertShown(main, R.id.nav_notes, NoteFragment.class);
    assertEquals(main.getString(R.string.title_notes), toolbar.getTitle().toString());

    // Switching from the bottom bar must also move the drawer's check, which assertShown verifies
    // for both menus.
    bottom.setSelectedItemId(R.id.nav_members);
    AppRunner.idle();
    assertShown(main, R.id.nav_members, MembersFragment.class);
    assertEquals(main.getString(R.string.title_members), toolbar.getTitle().toString());

    drawer.getMenu().performIdentifierAction(R.id.nav_groups, 0);
    AppRunner.idle();
    assertShown(main, R.id.nav_groups, GroupsFragment.class);
    assertEquals(main.getString(R.string.title_groups), toolbar.getTitle().toString());

    bottom.setSelectedItemId(R.id.nav_calendar);
    AppRunner.idle();
    assertShown(main, R.id.nav_calendar, CalendarFragment.class);
    // Only a negative check is made here: the title must no longer read as the groups title.
    assertFalse(toolbar.getTitle().toString().equals(main.getString(R.string.title_groups)));

    // Back on the main screen does not finish it at once; it shows a confirmation dialog.
    main.onBackPressed();
    AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(exit.isShowing());
    // The negative answer closes the dialog and leaves the activity running.
    exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    AppRunner.idle();
    assertFalse(main.isFinishing());
    // exit is not read again after this second Back, so the positive button pressed belongs to the
    // dialog reference taken after the first Back.
    main.onBackPressed();
    exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertTrue(main.isFinishing());
  }

  @Test
  public void launchActionsOpenTheirScreen() throws Exception {
    AppRunner.signIn();
    // The three arrays are parallel: index i of actions, ids and screens belong together, so
    // VIEW_CONTACTS must open the members screen.
    String[] actions = {"VIEW_NOTES", "VIEW_CONTACTS", "VIEW_GROUPS", "VIEW_CALENDAR"};
    int[] ids = {R.id.nav_notes, R.id.nav_members, R.id.nav_groups, R.id.nav_calendar};
    Class<?>[] screens =
        {NoteFragment.class, MembersFragment.class, GroupsFragment.class, CalendarFragment.class};
    for (int i = 0; i < actions.length; i++) {
      Intent intent = new Intent("lt.callelor.app.action." + actions[i]);
      // resolveActivity finds the activity that declares the action, and setting that component
      // makes the start explicit.
      intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
          .resolveActivity(intent, 0).getComponentInfo().getComponentName());
      assertShown(AppRunner.start(intent), ids[i], screens[i]);
    }
  }

  @Test
  public void languageItemsRestartInThatLanguageAndKeepIt() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    assertEquals("Užrašai", drawerTitle(main, R.id.nav_notes));
    // Final because the anonymous callback below adds to it; it holds every activity created from
    // registration on, in order.
    final List<Activity> created = new ArrayList<>();
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new LifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle state) {
        created.add(activity);
      }
    });

    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_english, 0);
    // Idling lets the language switch create the new main screen.
    AppRunner.idle();
    // The first activity created after the switch is expected to be the new main screen, now in
    // English.
    Activity english = created.get(0);
    assertEquals(MainActivity.class, english.getClass());
    assertEquals("Notes", drawerTitle(english, R.id.nav_notes));
    // A fresh start still shows English, so the choice is kept beyond the activity that made it.
    assertEquals("Notes", drawerTitle(AppRunner.start(), R.id.nav_notes));

    ((NavigationView) english.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_lithuanian, 0);
    AppRunner.idle();
    // The newest created activity is the one made by switching back, so it is taken from the end
    // of the list.
    assertEquals("Užrašai", drawerTitle(created.get(created.size() - 1), R.id.nav_notes));
  }

  @Test
  public void settingsOpensPreferences() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_settings, 0);
    // Settings starts an activity rather than swapping a fragment, so its intent is read from the
    // shadow and checked by class name.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(PreferenceActivity.class.getName(), next.getComponent().getClassName());
    // The recorded intent is only recorded, not launched, so the test starts it itself.
    AppCompatActivity settings = (AppCompatActivity) AppRunner.start(next);
    assertEquals(settings.getString(R.string.title_settings),
        settings.getSupportActionBar().getTitle().toString());
    PreferenceFragmentCompat preferences = (PreferenceFragmentCompat)
        settings.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    assertEquals(settings.getString(R.string.logout),
        preferences.findPreference("logout").getTitle().toString());
    // At least one row in the preference list shows the preferences were inflated and bound.
    assertTrue(preferences.getListView().getChildCount() > 0);
  }

  private static String drawerTitle(Activity main, int id) {
    return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id).getTitle()
        .toString();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Shared check that a nav item's screen is current, used after every switch and after each
   * launch action.
   */
  private static void assertShown(Activity main, int navId, Class<?> screen) {
    Fragment shown = ((AppCompatActivity) main).getSupportFragmentManager()
        .findFragmentByTag("content_" + navId);
    assertEquals(screen, shown.getClass());
    assertTrue(shown.isVisible());
    assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(navId)
        .isChecked());
    assertTrue(((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu()
        .findItem(navId).isChecked());
  }

  /** Application.ActivityLifecycleCallbacks with empty defaults. */
  private abstract static class LifecycleCallbacks
      implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
  }
}
