/*
 * Checks the screen that imports members from the phone's contacts, feeding it fake contacts
 * through PhoneContacts and answering its READ_CONTACTS request by hand. In the first test the
 * permission is granted. The screen then lists the contacts that have a phone, shows a row's
 * details and filters by search. It imports the checked rows, and the server and the members list
 * are checked afterwards. In the second test the permission is denied, and the screen must say so
 * and close.
 */
package lt.callelor.app.ui.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;

import java.util.Arrays;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Import members from the phone's contacts, with READ_CONTACTS. */
@RunWith(RobolectricTestRunner.class)
public class MembersImportTest {

  @Test
  public void checkedContactsBecomeMembers() throws Exception {
    String token = AppRunner.signIn();
    // Four contacts are installed. The last one has no phone number, and it never shows in the
    // list below.
    PhoneContacts.install(new String[] {"Rūta Kazlauskienė", "+37061111111", "ruta@club.lt"},
        new String[] {"Domas", "+37062222222", null},
        new String[] {"Aistė Marija Jonaitė", "+37063333333", null},
        new String[] {"Be Telefono", null, "be@club.lt"});
    Activity main = MembersUi.openMembers();
    shadowOf(main).clickMenuItem(R.id.action_import);
    Activity screen = AppRunner.follow();

    // Opening the screen must ask for READ_CONTACTS first. The test reads that request back to
    // answer it.
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
    // The grant is recorded before the result is delivered, so any later permission check by the
    // screen also finds it granted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    AppRunner.idle();
    RecyclerView list = screen.findViewById(R.id.recycler_view);
    // Rows are sorted by name. "Be Telefono" is missing because it has no phone.
    assertEquals(Arrays.asList("Aistė Marija Jonaitė", "Domas", "Rūta Kazlauskienė"),
        AppRunner.texts(list, R.id.member_name));

    // A row shows its contact's details; search narrows the list.
    list.getChildAt(2).performClick();
    AppRunner.idle();
    assertEquals("ruta@club.lt", ((TextView) screen.findViewById(R.id.email)).getText().toString());
    MenuItem search = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
    search.expandActionView();
    ((SearchView) search.getActionView()).setQuery("ė", false);
    AppRunner.idle();
    assertEquals(Arrays.asList("Aistė Marija Jonaitė", "Rūta Kazlauskienė"),
        AppRunner.texts(list, R.id.member_name));
    // Both visible rows are checked, so the filtered list decides what gets imported.
    for (int i = 0; i < 2; i++) {
      ((CheckBox) list.getChildAt(i).findViewById(R.id.member_import)).setChecked(true);
    }

    screen.findViewById(R.id.fab_import).performClick();
    AppRunner.idle();
    AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
    // The dialog reports how many contacts were imported, which here is the two checked ones.
    assertEquals("Imported 2 contacts.",
        ((TextView) result.findViewById(android.R.id.message)).getText().toString());
    // Closing the result dialog finishes the import screen.
    result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertTrue(screen.isFinishing());
    JsonArray members = AppRunner.call("GET", "api/members", token, null).getAsJsonArray("data");
    // Only the checked contacts reach the server, so Domas was not imported.
    assertEquals(2, members.size());
    // The name splits at its first space; the contact's phone and email come along.
    assertTrue(members.toString().contains("\"first_name\":\"Aistė\",\"last_name\":\"Marija Jonaitė\""));
    assertTrue(members.toString().contains("\"phone\":\"+37063333333\""));
    // Rūta's email came across from the contact's data row.
    assertTrue(members.toString().contains("\"email\":\"ruta@club.lt\""));
    AppRunner.comeBack(main);
    // The members list shows the imported members after returning to it.
    assertEquals(Arrays.asList("Aistė Marija Jonaitė", "Rūta Kazlauskienė"),
        AppRunner.texts(main.findViewById(R.id.recycler_view), R.id.member_name));
  }

  @Test
  public void deniedPermissionClosesTheScreen() throws Exception {
    AppRunner.signIn();
    PhoneContacts.install(new String[] {"Domas", "+37062222222", null});
    Activity main = MembersUi.openMembers();
    shadowOf(main).clickMenuItem(R.id.action_import);
    Activity screen = AppRunner.follow();
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    // No grant is recorded here, and the result reports denial.
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    // A denial shows this toast and closes the screen, without listing any contacts.
    assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());
    assertTrue(screen.isFinishing());
  }
}
