/*
 * Covers the edge cases of the group screens in two tests. The first creates a group through the
 * add form and toggles one member on and off in the checklist. It then checks the Members tab and
 * the groups list's empty message. The second test triggers three refusals in order: a denied SMS
 * permission, an empty SMS message once the permission is granted, and an export while external
 * storage is not mounted. Robolectric shadows handle the permissions, dialogs, SmsManager and
 * started activities.
 */
package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;

import java.util.Collections;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.dialogs.SmsSendDialog;
import lt.callelor.app.ui.groups.detail.members.GroupMembersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The rules the group jobs rest on: empty states, the checklist's net change, refusals. */
@RunWith(RobolectricTestRunner.class)
public class GroupRulesTest {

  @Test
  public void emptyStatesAndChecklistNetChange() throws Exception {
    String token = AppRunner.signIn();
    GroupsUi.members(token, "Ona");
    Activity main = GroupsUi.openGroups();
    // With no groups yet, the list shows its empty message.
    assertEquals(View.VISIBLE, main.findViewById(R.id.message_empty).getVisibility());

    main.findViewById(R.id.fab_add).performClick();
    Activity edit = AppRunner.follow();
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Bitės");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // Saving a new group opens its detail screen directly, and follow picks up that started
    // activity.
    Activity detail = AppRunner.follow();
    // Tab 1 is the Members tab, whose page is looked up below by GroupMembersFragment.
    GroupsUi.selectTab(detail, 1);
    // Checked and unchecked again before saving: nobody joins.
    GroupsUi.choose(detail, "Ona", "Ona");
    AppRunner.comeBack(detail);
    View page = GroupsUi.page(detail, GroupMembersFragment.class);
    assertEquals(Collections.emptyList(),
        AppRunner.texts((RecyclerView) page.findViewById(R.id.recycler_view), R.id.member_name));
    assertEquals(View.VISIBLE, page.findViewById(R.id.message_empty).getVisibility());

    AppRunner.comeBack(main);
    // Back in main, the group now exists, so the empty message is hidden even though the group has
    // no members.
    assertEquals(View.GONE, main.findViewById(R.id.message_empty).getVisibility());
  }

  @Test
  public void smsAndExportRefusals() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.create(token, "members", "{\"first_name\":\"Ona\",\"phone\":\"+37060000001\"}");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona");

    // SMS permission refused: said so, no form.
    detail.findViewById(R.id.button_sms).performClick();
    AppRunner.idle();
    // Without the permission, the SMS click makes the activity request it; the request's code and
    // permission array are reused below to answer it.
    ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
    assertEquals(Manifest.permission.SEND_SMS, request.requestedPermissions[0]);
    // Robolectric records the permission prompt as a started activity; taking it off the queue
    // here is what lets the final check find no started activity.
    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's prompt
    // The denial is delivered by calling the callback directly with PERMISSION_DENIED.
    detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    AppRunner.idle();
    assertEquals("Permission denied.", AppRunner.text(detail, R.id.snackbar_text));
    // The latest dialog is not an SmsSendDialog, so no form was opened after the denial.
    assertFalse(ShadowDialog.getLatestDialog() instanceof SmsSendDialog);

    // Granted, but an empty message is not sent and the form stays open.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    detail.findViewById(R.id.button_sms).performClick();
    AppRunner.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertEquals(detail.getString(R.string.error_field_required), String.valueOf(
        ((TextInputLayout) dialog.findViewById(R.id.dialog_sms_content)).getError()));
    // The form stays open and nothing reaches SmsManager, since the shadow records no sent
    // message.
    assertTrue(dialog.isShowing());
    assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    dialog.dismiss();

    // Export with no storage mounted: said so, and no viewer is started.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // This test never sets the external storage state to mounted, so the export finds storage
    // unwritable even though the write permission is granted.
    GroupsUi.export(detail, R.id.button_export_journal);
    assertEquals("External storage not writable", AppRunner.text(detail, R.id.snackbar_text));
    // Because the permission prompt was already taken off the queue, any started activity here
    // would have to come from the export.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
