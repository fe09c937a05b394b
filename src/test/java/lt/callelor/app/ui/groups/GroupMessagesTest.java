/*
 * Checks the group detail's mail and SMS buttons for three members. Ona and Jonas have an email
 * and a phone, and Rūta is created by the GroupsUi helper and appears in neither list. Robolectric
 * shadows supply the device side. A registered ResolveInfo makes a mail app resolvable, the
 * started intent is read back from the application shadow, a granted permission lets the SMS form
 * open, and the SmsManager shadow records what was sent.
 */
package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.SmsManager;
import android.widget.TextView;

import java.util.Arrays;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Email and SMS to all members of a group. */
@RunWith(RobolectricTestRunner.class)
public class GroupMessagesTest {

  @Test
  public void emailAndSmsToAllMembers() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.create(token, "members",
        "{\"first_name\":\"Ona\",\"email\":\"ona@club.lt\",\"phone\":\"+37060000001\"}");
    AppRunner.create(token, "members",
        "{\"first_name\":\"Jonas\",\"email\":\"jonas@club.lt\",\"phone\":\"+37060000002\"}");
    GroupsUi.members(token, "Rūta");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona", "Jonas", "Rūta");

    // With a mail app on the device, the mail goes to it addressed to every member with an email.
    ResolveInfo mail = new ResolveInfo();
    mail.activityInfo = new ActivityInfo();
    mail.activityInfo.packageName = "mail.app";
    mail.activityInfo.name = "mail.app.Compose";
    shadowOf(detail.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), mail);
    detail.findViewById(R.id.button_mail).performClick();
    AppRunner.idle();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, started.getAction());
    // Addresses follow the Jonas-then-Ona name order, and Rūta has none to add.
    assertEquals(Arrays.asList("jonas@club.lt", "ona@club.lt"),
        Arrays.asList(started.getStringArrayExtra(Intent.EXTRA_EMAIL)));

    // SMS (permission granted): the form has every member's phone; each gets the message.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    detail.findViewById(R.id.button_sms).performClick();
    AppRunner.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The phones are joined with commas and no spaces, in the same Jonas-then-Ona order.
    assertEquals("+37060000002,+37060000001",
        ((TextView) dialog.findViewById(R.id.dialog_sms_receivers)).getText().toString());
    ((TextInputLayout) dialog.findViewById(R.id.dialog_sms_content)).getEditText()
        .setText("Treniruotė 18 val.");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    // The shadow keeps only the latest message, which goes to Ona's number, the last one in the
    // receivers order shown above.
    assertEquals("+37060000001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams()
        .getDestinationAddress());
    assertEquals("Treniruotė 18 val.",
        shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    // The count in the snackbar is 2, one message for each phone number in the form.
    assertEquals("Sent 2 messages",
        ((TextView) detail.findViewById(R.id.snackbar_text)).getText().toString());
  }
}
