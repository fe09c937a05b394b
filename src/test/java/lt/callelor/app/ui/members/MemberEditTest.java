/*
 * Drives the add-member and edit-member screens as a user would, then checks both what the screens
 * show and what the server stores. The first test saves the add form over and over, each time
 * fixing one field, so that each check error appears and the earlier one clears. It then fills the
 * address and birthday, saves, and follows the app to the new member's detail and back to the
 * list. The second test seeds two members on the server, edits one from its detail and deletes the
 * other. Each result is checked on the detail, on the list and through the API.
 */
package lt.callelor.app.ui.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 and 3: add a member with its checks; edit it and delete it from its detail. */
@RunWith(RobolectricTestRunner.class)
public class MemberEditTest {

  @Test
  public void addMemberChecksFieldsAndOpensDetail() throws Exception {
    String token = AppRunner.signIn();
    Activity main = MembersUi.openMembers();
    // Tapping add starts the edit screen, and follow hands that new activity to the test.
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = AppRunner.follow();

    TextInputLayout first = edit.findViewById(R.id.edit_firstname);
    TextInputLayout email = edit.findViewById(R.id.edit_email);
    TextInputLayout phone = edit.findViewById(R.id.edit_phone);
    // Saving with every field empty must show the required-field error under the first name.
    edit.findViewById(R.id.fab_save).performClick();
    assertEquals(edit.getString(R.string.error_field_required), first.getError());
    first.getEditText().setText("Rasa");
    ((TextInputLayout) edit.findViewById(R.id.edit_lastname)).getEditText().setText("Kairė");
    email.getEditText().setText("rasa@");
    // With the names filled and the email set to "rasa@", the email check now fails. The
    // first-name error must clear on the same save.
    edit.findViewById(R.id.fab_save).performClick();
    assertEquals(edit.getString(R.string.error_invalid_email), email.getError());
    assertNull(first.getError());
    email.getEditText().setText("rasa@club.lt");
    phone.getEditText().setText("12");
    // A two-digit phone fails its check and clears the email error. The screen stays open, because
    // a save with any error does not finish it.
    edit.findViewById(R.id.fab_save).performClick();
    assertEquals(edit.getString(R.string.error_invalid_phone), phone.getError());
    assertNull(email.getError());
    assertFalse(edit.isFinishing());
    phone.getEditText().setText("+37061234567");

    // Address suggestions come from Places; picking one fills the address.
    AutoCompleteTextView address = edit.findViewById(R.id.edit_address_autocomplete);
    // The suggestions are fetched in the background, so the test idles before it reads the
    // adapter.
    address.setText("gedimino 5");
    AppRunner.idle();
    assertEquals("Gedimino prospektas 5, Vilnius, Lithuania", address.getAdapter().getItem(0));
    // The click listener expects a parent list. This one carries the field's adapter, so position
    // 0 resolves to the first suggestion even though no dropdown was ever shown.
    ListView suggestions = new ListView(edit);
    suggestions.setAdapter(address.getAdapter());
    address.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
    edit.findViewById(R.id.edit_birthday).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from zero, so month 2 is March, and the chosen date shows as
    // "1990-03-07".
    picker.updateDate(1990, 2, 7);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertEquals("1990-03-07", ((TextView) edit.findViewById(R.id.birthday_value)).getText());

    // With every field valid, the save finishes the edit screen and opens the new member's detail.
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    assertTrue(edit.isFinishing());
    Activity detail = AppRunner.follow();
    assertEquals(MemberDetailActivity.class, detail.getClass());
    // The detail's toolbar title is the first and last name joined by a space.
    assertEquals("Rasa Kairė",
        ((CollapsingToolbarLayout) detail.findViewById(R.id.collapsing_toolbar)).getTitle());
    assertEquals("Gedimino prospektas 5, Vilnius, Lithuania",
        ((TextView) detail.findViewById(R.id.address)).getText().toString());
    assertEquals("1990-03-07", ((TextView) detail.findViewById(R.id.birthday)).getText());
    assertEquals("rasa@club.lt", AppRunner.call("GET", "api/members", token, null)
        .getAsJsonArray("data").get(0).getAsJsonObject().get("email").getAsString());

    // Back on the main screen, the list holds just the one member added here.
    AppRunner.comeBack(main);
    assertEquals(Collections.singletonList("Rasa Kairė"),
        AppRunner.texts(main.findViewById(R.id.recycler_view), R.id.member_name));
  }

  @Test
  public void editAndDeleteFromDetail() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.create(token, "members", "{\"first_name\":\"Ona\",\"phone\":\"+37060000001\"}");
    AppRunner.create(token, "members", "{\"first_name\":\"Petras\"}");
    Activity main = MembersUi.openMembers();
    RecyclerView list = main.findViewById(R.id.recycler_view);
    AppRunner.row(list, R.id.member_name, "Ona").performClick();
    Activity detail = AppRunner.follow();

    // Edit is reached from the detail's menu, not from the list.
    shadowOf(detail).clickMenuItem(R.id.menu_edit);
    Activity edit = AppRunner.follow();
    assertEquals("+370 600 00001",
        ((TextInputLayout) edit.findViewById(R.id.edit_phone)).getEditText().getText().toString());
    ((TextInputLayout) edit.findViewById(R.id.edit_phone)).getEditText().setText("+37060000002");
    edit.findViewById(R.id.fab_save).performClick();
    // A valid save finishes the edit screen at once.
    assertTrue(edit.isFinishing());
    AppRunner.comeBack(detail);
    // Returning to the detail shows the new phone grouped in the same way as the edit field.
    assertEquals("+370 600 00002", ((TextView) detail.findViewById(R.id.phone)).getText());
    AppRunner.comeBack(main);
    assertEquals("+37060000002", AppRunner.texts(list, R.id.member_phone).get(0));

    AppRunner.row(list, R.id.member_name, "Petras").performClick();
    detail = AppRunner.follow();
    // Deleting from the menu closes the detail straight away.
    shadowOf(detail).clickMenuItem(R.id.menu_delete);
    assertTrue(detail.isFinishing());
    AppRunner.comeBack(main);
    // The list drops Petras, leaving only Ona.
    assertEquals(Collections.singletonList("Ona"), AppRunner.texts(list, R.id.member_name));
    AppRunner.idle();
    // withTrashed also returns deleted members. The test reads entry 1 as Petras and expects a
    // deleted_at time on it.
    assertFalse(AppRunner.call("GET", "api/members?withTrashed=true", token, null)
        .getAsJsonArray("data").get(1).getAsJsonObject().get("deleted_at").isJsonNull());
  }
}
