package lt.callelor.app.ui.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.dialogs.SmsSendDialog;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSmsManager;

/** Jobs 4 to 8: the tabs of a member's detail. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailTest {

  @Test
  public void infoTabMailsCallsAndTextsAfterPermission() throws Exception {
    String token = AppRunner.signIn();
    AppCompatActivity detail = MembersUi.openDetail(token,
        "{\"first_name\":\"Ona\",\"email\":\"ona@club.lt\",\"phone\":\"+37060000001\"}");
    ShadowActivity shadow = shadowOf(detail);

    detail.findViewById(R.id.email_root).performClick();
    AppRunner.idle();
    Intent mail = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
    Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto", sendTo.getData().getScheme());
    assertEquals("ona@club.lt", sendTo.getData().getSchemeSpecificPart());
    detail.findViewById(R.id.phone_root).performClick();
    AppRunner.idle();
    Intent dial = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("+37060000001", dial.getData().getSchemeSpecificPart());

    // SMS asks for the permission first; once granted, the dialog sends through SmsManager.
    detail.findViewById(R.id.send_sms).performClick();
    AppRunner.idle();
    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
    assertEquals(Collections.singletonList(Manifest.permission.SEND_SMS),
        Arrays.asList(request.requestedPermissions));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    AppRunner.idle();
    SmsSendDialog dialog = (SmsSendDialog) ShadowDialog.getLatestDialog();
    assertEquals("+37060000001",
        ((TextView) dialog.findViewById(R.id.dialog_sms_receivers)).getText().toString());
    ((TextInputLayout) dialog.findViewById(R.id.dialog_sms_content)).getEditText()
        .setText("Treniruotė 18 val.");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("+37060000001", sms.getDestinationAddress());
    assertEquals("Treniruotė 18 val.", sms.getText());
  }

  @Test
  public void contactsTabAddsEditsAndRemoves() throws Exception {
    String token = AppRunner.signIn();
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    View tab = MembersUi.tab(detail, 1, MemberContactsFragment.class);
    RecyclerView list = tab.findViewById(R.id.recycler_view);
    assertEquals(View.VISIBLE, tab.findViewById(R.id.message_empty).getVisibility());

    detail.findViewById(R.id.fab_add_contact).performClick();
    AppRunner.idle();
    AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
    TextInputLayout name = form.findViewById(R.id.dialog_contact_name);
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals(detail.getString(R.string.error_field_required), name.getError());
    name.getEditText().setText("Mama");
    ((TextInputLayout) form.findViewById(R.id.dialog_contact_phone)).getEditText().setText("860000003");
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertEquals(Collections.singletonList("Mama"), MembersUi.texts(list, R.id.contact_name));
    assertEquals(View.GONE, tab.findViewById(R.id.message_empty).getVisibility());

    menu(list, R.id.contact_menu, R.id.menu_edit);
    ((TextInputLayout) form.findViewById(R.id.dialog_contact_name)).getEditText().setText("Tėtis");
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertEquals(Collections.singletonList("Tėtis"), MembersUi.texts(list, R.id.contact_name));

    menu(list, R.id.contact_menu, R.id.menu_remove);
    AppRunner.idle();
    assertEquals(Collections.emptyList(), MembersUi.texts(list, R.id.contact_name));
  }

  @Test
  public void groupsTabAddsToGroupAndRemoves() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.call("POST", "api/groups", token, "{\"name\":\"Jaunimas\"}");
    AppRunner.call("POST", "api/groups", token, "{\"name\":\"Suaugę\"}");
    MembersUi.open(AppRunner.start(), R.id.nav_groups);
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    View tab = MembersUi.tab(detail, 2, MemberGroupsFragment.class);
    RecyclerView list = tab.findViewById(R.id.recycler_view);
    assertEquals(View.VISIBLE, tab.findViewById(R.id.message_empty).getVisibility());

    detail.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    Dialog choose = ShadowDialog.getLatestDialog();
    RecyclerView groups = choose.findViewById(R.id.dialog_list);
    assertEquals(Arrays.asList("Jaunimas", "Suaugę"), MembersUi.texts(groups, R.id.group_name));
    groups.getChildAt(1).performClick();
    AppRunner.idle();
    assertFalse(choose.isShowing());
    assertEquals(Collections.singletonList("Suaugę"), MembersUi.texts(list, R.id.group_name));
    MembersUi.back(detail);
    assertEquals(Collections.singletonList("Suaugę"), MembersUi.texts(list, R.id.group_name));
    detail.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    assertEquals(Collections.singletonList("Jaunimas"), MembersUi.texts(groups, R.id.group_name));
    choose.dismiss();

    menu(list, R.id.group_menu, R.id.menu_remove);
    assertEquals(Collections.emptyList(), MembersUi.texts(list, R.id.group_name));
    MembersUi.back(detail);
    assertEquals(Collections.emptyList(), MembersUi.texts(list, R.id.group_name));
  }

  @Test
  public void notesTabListsAndAddsNotesForTheMember() throws Exception {
    String token = AppRunner.signIn();
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    View tab = MembersUi.tab(detail, 3, MemberNotesFragment.class);
    assertEquals(View.VISIBLE, tab.findViewById(R.id.notes_empty).getVisibility());

    detail.findViewById(R.id.fab_add_note).performClick();
    Activity edit = MembersUi.follow();
    assertEquals("Ona", ((TextView) edit.findViewById(R.id.assigned_to)).getText().toString());
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Atnešti formą");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    assertTrue(edit.isFinishing());
    MembersUi.follow();
    MembersUi.back(detail);
    assertEquals(Collections.singletonList("Atnešti formą"),
        MembersUi.texts(tab.findViewById(R.id.recycler_view), R.id.note_title));
    assertEquals(View.GONE, tab.findViewById(R.id.notes_empty).getVisibility());
  }

  /** Opens the first row's menu and picks the item. */
  private static void menu(RecyclerView list, int button, int item) throws Exception {
    list.getChildAt(0).findViewById(button).performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    AppRunner.idle();
  }
}
