/*
 * Hosts the main screen. The drawer and the bottom navigation bar both route item ids through
 * setViewByid, which swaps content fragments in one placeholder via setView. The presenter fills
 * the drawer header with the user's profile through the View callbacks. currentView holds the id
 * of the shown fragment; it is saved across recreation and compared in setView, so reselecting the
 * current item does nothing. The presenter is attached in onResume and dropped in onPause, so
 * header updates arrive only while the activity is resumed. Back presses close the drawer, then
 * pop the back stack, then ask for exit confirmation.
 */
package lt.callelor.app.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.ImageLoaderModule;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.ui.calendar.CalendarFragment;
import lt.callelor.app.ui.dashboard.DashboardFragment;
import lt.callelor.app.ui.groups.list.GroupsFragment;
import lt.callelor.app.ui.members.list.MembersFragment;
import lt.callelor.app.ui.notes.list.NoteFragment;
import lt.callelor.app.ui.settings.PreferenceActivity;

public class MainActivity extends BaseActivity
    implements NavigationView.OnNavigationItemSelectedListener,
    MainContract.View,
    BottomNavigationView.OnNavigationItemSelectedListener {

  /**
   * Drawer header views; assigned in onCreate and filled by the show* callbacks.
   */
  TextView name;
  ImageView photo;
  LinearLayout meRoot;
  TextView email;
  ProgressBar meProgressBar;
  private AlertDialog exitDialog;
  /**
   * Id of the navigation item whose fragment is shown. It is -1 until the first setView call, so
   * the first old-fragment lookup finds nothing.
   */
  private int currentView = -1;
  private Unbinder unbinder;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.drawer_layout)
  DrawerLayout drawer;
  @BindView(R.id.nav_view)
  NavigationView navigationView;
  @BindView(R.id.bottom_navigation)
  BottomNavigationView bottomNavigation;
  TextView initials;
  @Inject
  MainContract.Presenter presenter;
  @Inject
  @ImageLoaderModule.Details
  ImageLoader imageLoader;

  public static final String TAG = "MainActivity";

  public static final String SAVE_CURRENT_VIEW = "CURRENT_VIEW";
  /**
   * Intent actions that choose the first fragment in initializeFragment; any other or missing
   * action opens the calendar.
   */
  private static final String ACTION_VIEW_CALENDAR = "lt.callelor.app.action.VIEW_CALENDAR";
  private static final String ACTION_VIEW_NOTES = "lt.callelor.app.action.VIEW_NOTES";
  private static final String ACTION_VIEW_CONTACTS = "lt.callelor.app.action.VIEW_CONTACTS";
  private static final String ACTION_VIEW_GROUPS = "lt.callelor.app.action.VIEW_GROUPS";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dashboard);
    // Binds the four @BindView fields; the returned Unbinder is released in onDestroy.
    unbinder = ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    // setStatusBarColor exists only from Lollipop on, so older versions keep the default status
    // bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    // The toggle listens to the drawer, and syncState matches its indicator to the current drawer
    // state. The home indicator is then replaced with a custom icon, and presses on it are handled
    // in onOptionsItemSelected.
    ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);
    toggle.setDrawerSlideAnimationEnabled(false);
    toggle.syncState();

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setHomeAsUpIndicator(R.drawable.ic_navicon);

    // These views sit inside the navigation header rather than among the bound fields, so they are
    // found here after setContentView.
    View navigationHeaderView = navigationView.getHeaderView(0);
    meRoot = navigationHeaderView.findViewById(R.id.me_root);
    meProgressBar = navigationHeaderView.findViewById(R.id.me_loading);
    name = navigationHeaderView.findViewById(R.id.me_name);
    email = navigationHeaderView.findViewById(R.id.me_email);
    initials = navigationHeaderView.findViewById(R.id.me_initials);
    photo = navigationHeaderView.findViewById(R.id.me_photo);

    navigationView.setNavigationItemSelectedListener(this);
    // Marks calendar as the default checked drawer item; initializeFragment or setViewByid may
    // move the mark right after.
    navigationView.setCheckedItem(R.id.nav_calendar);

    navigationView.getMenu()
        .findItem(R.id.nav_english)
        .getIcon()
        .setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
    navigationView.getMenu()
        .findItem(R.id.nav_lithuanian)
        .getIcon()
        .setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);

    // Bottom bar selections take the same route as drawer selections but leave the drawer alone.
    // Returning true keeps the tapped item shown as selected.
    bottomNavigation.setOnNavigationItemSelectedListener(
        new BottomNavigationView.OnNavigationItemSelectedListener() {
          @Override
          public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            setViewByid(item.getItemId());
            return true;
          }
        });

    // On a fresh start the intent action picks the fragment. On recreation currentView is restored
    // first, so setView sees the same id and skips the transaction, leaving the fragment the
    // fragment manager restored; setViewByid then only updates the checked items and, for some
    // ids, the title.
    if (savedInstanceState == null) initializeFragment();
    else {
      currentView = savedInstanceState.getInt(SAVE_CURRENT_VIEW, -1);
      setViewByid(currentView);
    }

    // Built once and shown from onBackPressed. Yes calls the superclass onBackPressed directly,
    // because calling this class's override would just show the dialog again; No only dismisses
    // it.
    exitDialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_exit_title)
        .setMessage(R.string.dialog_exit_message)
        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            MainActivity.super.onBackPressed();
          }
        })
        .setNegativeButton(R.string.no, null)
        .create();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Attaching the view triggers loadMe, so the header reloads on every resume.
    presenter.takeView(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Detaching clears the presenter's subscriptions, so no header update reaches a paused
    // activity.
    presenter.dropView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the bound fields; after this the four bound views are null.
    unbinder.unbind();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets onCreate restore which fragment is shown.
    outState.putInt(SAVE_CURRENT_VIEW, currentView);
  }

  private void initializeFragment() {
    String action = getIntent().getAction();
    // A launch without an action becomes an empty string, because a switch on a null String
    // throws; the empty string reaches default.
    if (action == null) action = "";
    switch (action) {
      case ACTION_VIEW_NOTES:
        Log.d(TAG, "initializeFragment: notes");
        getSupportActionBar().setTitle(R.string.title_notes);
        setNavigationItemSelected(R.id.nav_notes);
        setView(R.id.nav_notes, new NoteFragment());
        break;
      case ACTION_VIEW_CONTACTS:
        Log.d(TAG, "initializeFragment: contacts");
        getSupportActionBar().setTitle(R.string.title_members);
        setNavigationItemSelected(R.id.nav_members);
        setView(R.id.nav_members, MembersFragment.newInstance());
        break;
      case ACTION_VIEW_GROUPS:
        Log.d(TAG, "initializeFragment: groups");
        getSupportActionBar().setTitle(R.string.title_groups);
        setNavigationItemSelected(R.id.nav_groups);
        setView(R.id.nav_groups, GroupsFragment.newInstance());
        break;
      case ACTION_VIEW_CALENDAR:
        Log.d(TAG, "initializeFragment: calendar");
        setNavigationItemSelected(R.id.nav_calendar);
        setView(R.id.nav_calendar, CalendarFragment.newInstance());
        break;
      default:
        Log.d(TAG, "initializeFragment: calendar");
        getSupportActionBar().setTitle(R.string.title_calendar);
        setNavigationItemSelected(R.id.nav_calendar);
        setView(R.id.nav_calendar, CalendarFragment.newInstance());
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home button shows the custom navicon, so it opens the drawer instead of navigating up.
      case android.R.id.home:
        drawer.openDrawer(GravityCompat.START);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {

    // Order matters: an open drawer is closed first, then a fragment back stack entry is popped,
    // and only when neither applies does the exit dialog appear.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
      return;
    }
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      return;
    }
    exitDialog.show();
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    setViewByid(item.getItemId());

    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    }
    return true;
  }

  /**
   * Maps a navigation id to its action. Content ids swap fragments via setView, which does nothing
   * for the id already shown. The settings and language ids leave currentView untouched. Ids with
   * no case get a DashboardFragment.
   */
  private void setViewByid(int itemId) {
    switch (itemId) {
      case R.id.nav_calendar:
        Log.d(TAG, "onNavigationItemSelected: Calendar");
        setView(itemId, CalendarFragment.newInstance());
        setNavigationItemSelected(R.id.nav_calendar);

        break;
      case R.id.nav_notes:
        Log.d(TAG, "onNavigationItemSelected: Notes");
        toolbar.setTitle(R.string.title_notes);
        setView(itemId, new NoteFragment());
        setNavigationItemSelected(R.id.nav_notes);
        break;
      case R.id.nav_members:
        Log.d(TAG, "onNavigationItemSelected: Members");
        toolbar.setTitle(R.string.title_members);
        setView(R.id.nav_members, MembersFragment.newInstance());
        setNavigationItemSelected(R.id.nav_members);

        break;
      case R.id.nav_groups:
        Log.d(TAG, "onNavigationItemSelected: Groups");
        toolbar.setTitle(R.string.title_groups);
        setView(R.id.nav_groups, GroupsFragment.newInstance());
        setNavigationItemSelected(R.id.nav_groups);

        break;

      // Settings opens a separate activity and leaves currentView and the checked items unchanged.
      case R.id.nav_settings:
        Log.d(TAG, "onNavigationItemSelected: Settings");

        Intent intent = new Intent(MainActivity.this, PreferenceActivity.class);
        startActivity(intent);
        break;

      case R.id.nav_lithuanian:
        // restartInLanguage runs only when the stored language differs, so picking the active
        // language does nothing.
        if (!keyValueStorage.getLanguage().equals("lt")) restartInLanguage("lt");
        break;

      case R.id.nav_english:
        if (!keyValueStorage.getLanguage().equals("en")) restartInLanguage("en");
        break;

      default:
        Log.d(TAG, "onNavigationItemSelected: Default");
        toolbar.setTitle(R.string.title_dashboard);
        setView(itemId, new DashboardFragment());
        break;
    }
  }

  /**
   * Both menus must hold an item with this id; otherwise findItem returns null and setChecked
   * throws.
   */
  private void setNavigationItemSelected(int itemId) {
    navigationView.getMenu().findItem(itemId).setChecked(true);
    bottomNavigation.getMenu().findItem(itemId).setChecked(true);
  }

  /**
   * Shows the fragment for id from in R.id.fragment_placeholder. Each content fragment is kept in
   * the fragment manager under the tag "content_" plus its id. The old one is detached, not
   * removed, so switching back reattaches the same instance and the passed newFragment is
   * discarded. Example: with currentView = nav_calendar and a first visit to from = nav_notes, the
   * calendar fragment is detached, no "content_" + nav_notes fragment exists, so newFragment is
   * added under that tag and currentView becomes nav_notes.
   */
  void setView(int from, Fragment newFragment) {
    if (from != currentView) {
      Fragment oldFrag =
          getSupportFragmentManager().findFragmentByTag("content_" + String.valueOf(currentView));
      Fragment frag =
          getSupportFragmentManager().findFragmentByTag("content_" + String.valueOf(from));

      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

      transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

      if (oldFrag != null) {
        transaction.detach(oldFrag);
      }
      if (frag != null) transaction.attach(frag);
      else
        transaction.add(R.id.fragment_placeholder, newFragment, "content_" + String.valueOf(from));

      // commit is asynchronous; currentView is updated right away, so a repeat call made before
      // the commit runs is still skipped.
      transaction.commit();

      currentView = from;
    }
  }

  @Override
  public void showImage(String photo) {
    imageLoader.displayImage(photo, this.photo);
  }

  @Override
  public void showName(String name) {
    this.name.setText(name);
  }

  @Override
  public void showInitials(String initials) {
    this.initials.setText(initials);
  }

  @Override
  public void showEmail(String email) {
    this.email.setText(email);
  }

  /**
   * Swaps the header content with its progress bar: true hides the profile and shows the spinner.
   */
  @Override
  public void showLoadingIncidator(boolean show) {
    meRoot.setVisibility(show ? View.GONE : View.VISIBLE);
    meProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
