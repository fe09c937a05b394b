/*
 * Each test creates a member on the server and opens its detail through MembersUi.openDetail,
 * selects a tab with MembersUi.tab, acts on its views, then calls AppRunner.idle before checking.
 * Dialogs are read with ShadowDialog.getLatestDialog and started intents with the activity
 * shadow's getNextStartedActivity. The stats test writes attendance marks straight into the
 * MarksRepository it reaches by reflection, through the detail fragment's presenter. The menu
 * helper opens the first row's popup menu and invokes the chosen item through the menu's click
 * listener.
 */
package lt.callelor.app.ui.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.data.ImageLoaderModule;
import lt.callelor.app.ui.dialogs.SmsSendDialog;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment;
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

  /**
   * Covers the Info tab's three contact actions: email, phone and SMS.
   */
  @Test
  public void infoTabMailsCallsAndTextsAfterPermission() throws Exception {
    String token = AppRunner.signIn();
    // The member body carries the email and phone that the Info tab's rows act on.
    AppCompatActivity detail = MembersUi.openDetail(token,
        "{\"first_name\":\"Ona\",\"email\":\"ona@club.lt\",\"phone\":\"+37060000001\"}");
    ShadowActivity shadow = shadowOf(detail);

    detail.findViewById(R.id.email_root).performClick();
    AppRunner.idle();
    // Email is sent as a chooser wrapping a mailto intent; the inner intent is read from
    // EXTRA_INTENT.
    Intent mail = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
    Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto", sendTo.getData().getScheme());
    assertEquals("ona@club.lt", sendTo.getData().getSchemeSpecificPart());
    detail.findViewById(R.id.phone_root).performClick();
    AppRunner.idle();
    Intent dial = shadow.getNextStartedActivity();
    // The phone row uses ACTION_DIAL, which opens the dialer with the number and needs no calling
    // permission.
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("+37060000001", dial.getData().getSchemeSpecificPart());

    // SMS asks for the permission first; once granted, the dialog sends through SmsManager.
    detail.findViewById(R.id.send_sms).performClick();
    AppRunner.idle();
    // The last request holds the request code and permissions; passing them back to
    // onRequestPermissionsResult stands in for the user's answer, which the test framework does
    // not give by itself.
    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
    assertEquals(Collections.singletonList(Manifest.permission.SEND_SMS),
        Arrays.asList(request.requestedPermissions));
    // Granting on the application too means any permission check the activity makes after the
    // callback also passes.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    AppRunner.idle();
    // The receivers field is filled from the member's phone number.
    SmsSendDialog dialog = (SmsSendDialog) ShadowDialog.getLatestDialog();
    assertEquals("+37060000001",
        ((TextView) dialog.findViewById(R.id.dialog_sms_receivers)).getText().toString());
    ((TextInputLayout) dialog.findViewById(R.id.dialog_sms_content)).getEditText()
        .setText("Treniruotė 18 val.");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    // The SMS shadow keeps only the parameters of the last text sent.
    ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("+37060000001", sms.getDestinationAddress());
    assertEquals("Treniruotė 18 val.", sms.getText());
  }

  @Test
  public void smsNeedsThePermissionTheTextAndSendsToEachNumber() throws Exception {
    // Covers the denied permission, the required text and a list of several receivers.
    String token = AppRunner.signIn();
    AppCompatActivity detail = MembersUi.openDetail(token,
        "{\"first_name\":\"Ona\",\"phone\":\"+37060000001\"}");
    detail.findViewById(R.id.send_sms).performClick();
    AppRunner.idle();
    ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
    detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    AppRunner.idle();
    // A denial shows a message and opens no dialog; getLatestDialog returns null because no dialog
    // was shown in this test.
    assertTrue(MembersUi.shows(detail, "Permission denied."));
    assertEquals(null, ShadowDialog.getLatestDialog());

    // With the permission already granted, the second tap opens the dialog directly, without a new
    // request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    detail.findViewById(R.id.send_sms).performClick();
    AppRunner.idle();
    SmsSendDialog dialog = (SmsSendDialog) ShadowDialog.getLatestDialog();
    // Clearing the last sent message lets the null check below prove that the empty submit sent
    // nothing.
    shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    // Submitting with empty text sets the required-field error and keeps the dialog open.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TextInputLayout text = dialog.findViewById(R.id.dialog_sms_content);
    assertEquals(detail.getString(R.string.error_field_required), text.getError());
    assertTrue(dialog.isShowing());
    assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    ((TextView) dialog.findViewById(R.id.dialog_sms_receivers)).setText("+37060000001, +37060000002");
    text.getEditText().setText("Rytoj treniruotės nėra");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    // Only the last send is recorded, so the second number appearing shows the list was split at
    // the comma and its last entry reached; the first send is not checked here.
    assertEquals("+37060000002",
        shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
    assertTrue(MembersUi.shows(detail, "Sent message."));
  }

  @Test
  public void contactsTabAddsEditsAndRemoves() throws Exception {
    // Covers the Contacts tab, tab index 1, from an empty list through add, edit and remove.
    String token = AppRunner.signIn();
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    View tab = MembersUi.tab(detail, 1, MemberContactsFragment.class);
    RecyclerView list = tab.findViewById(R.id.recycler_view);
    // With no contacts the empty message is visible.
    assertEquals(View.VISIBLE, tab.findViewById(R.id.message_empty).getVisibility());

    detail.findViewById(R.id.fab_add_contact).performClick();
    AppRunner.idle();
    AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
    TextInputLayout name = form.findViewById(R.id.dialog_contact_name);
    // An empty name blocks the save with the required-field error, and the form stays open for the
    // fix below.
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals(detail.getString(R.string.error_field_required), name.getError());
    name.getEditText().setText("Mama");
    ((TextInputLayout) form.findViewById(R.id.dialog_contact_phone)).getEditText().setText("860000003");
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    // AppRunner.texts collects the contact_name text of each row, so a one-item list means exactly
    // one contact was added.
    assertEquals(Collections.singletonList("Mama"), AppRunner.texts(list, R.id.contact_name));
    assertEquals(View.GONE, tab.findViewById(R.id.message_empty).getVisibility());

    // form is not read again, so the edited name is typed into the same dialog reference the add
    // used.
    menu(list, R.id.contact_menu, R.id.menu_edit);
    ((TextInputLayout) form.findViewById(R.id.dialog_contact_name)).getEditText().setText("Tėtis");
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    assertEquals(Collections.singletonList("Tėtis"), AppRunner.texts(list, R.id.contact_name));

    // Removing the only contact leaves an empty list.
    menu(list, R.id.contact_menu, R.id.menu_remove);
    AppRunner.idle();
    assertEquals(Collections.emptyList(), AppRunner.texts(list, R.id.contact_name));
  }

  @Test
  public void groupsTabAddsToGroupAndRemoves() throws Exception {
    String token = AppRunner.signIn();
    // Two groups are made on the server before the app starts.
    AppRunner.call("POST", "api/groups", token, "{\"name\":\"Jaunimas\"}");
    AppRunner.call("POST", "api/groups", token, "{\"name\":\"Suaugę\"}");
    // Opening the groups screen first loads the server's groups, which the chooser below lists.
    MembersUi.open(AppRunner.start(), R.id.nav_groups);
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    View tab = MembersUi.tab(detail, 2, MemberGroupsFragment.class);
    RecyclerView list = tab.findViewById(R.id.recycler_view);
    assertEquals(View.VISIBLE, tab.findViewById(R.id.message_empty).getVisibility());

    detail.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    Dialog choose = ShadowDialog.getLatestDialog();
    RecyclerView groups = choose.findViewById(R.id.dialog_list);
    assertEquals(Arrays.asList("Jaunimas", "Suaugę"), AppRunner.texts(groups, R.id.group_name));
    // Tapping a chooser row picks that group and closes the dialog, with no save button.
    groups.getChildAt(1).performClick();
    AppRunner.idle();
    assertFalse(choose.isShowing());
    assertEquals(Collections.singletonList("Suaugę"), AppRunner.texts(list, R.id.group_name));
    // comeBack returns to the detail and it must still list the group, so the membership was
    // stored and not only shown.
    AppRunner.comeBack(detail);
    assertEquals(Collections.singletonList("Suaugę"), AppRunner.texts(list, R.id.group_name));
    detail.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    // groups still points at the first chooser's list; after the button is pressed again it offers
    // only the group the member is not in.
    assertEquals(Collections.singletonList("Jaunimas"), AppRunner.texts(groups, R.id.group_name));
    choose.dismiss();

    menu(list, R.id.group_menu, R.id.menu_remove);
    assertEquals(Collections.emptyList(), AppRunner.texts(list, R.id.group_name));
    // The removal also survives coming back to the detail.
    AppRunner.comeBack(detail);
    assertEquals(Collections.emptyList(), AppRunner.texts(list, R.id.group_name));
  }

  @Test
  public void notesTabListsAndAddsNotesForTheMember() throws Exception {
    String token = AppRunner.signIn();
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    View tab = MembersUi.tab(detail, 3, MemberNotesFragment.class);
    assertEquals(View.VISIBLE, tab.findViewById(R.id.notes_empty).getVisibility());

    detail.findViewById(R.id.fab_add_note).performClick();
    // follow returns the activity started by the add button, here the note editor.
    Activity edit = AppRunner.follow();
    // The editor opens already assigned to the member, shown by first name.
    assertEquals("Ona", ((TextView) edit.findViewById(R.id.assigned_to)).getText().toString());
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Atnešti formą");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // Saving finishes the editor.
    assertTrue(edit.isFinishing());
    AppRunner.follow();
    // Back on the detail, the notes list shows the new note and hides the empty message.
    AppRunner.comeBack(detail);
    assertEquals(Collections.singletonList("Atnešti formą"),
        AppRunner.texts(tab.findViewById(R.id.recycler_view), R.id.note_title));
    assertEquals(View.GONE, tab.findViewById(R.id.notes_empty).getVisibility());
  }

  @Test
  public void statsTabSumsTheYearsMarksByMonth() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.call("POST", "api/groups", token, "{\"name\":\"Jaunimas\"}");
    MembersUi.open(AppRunner.start(), R.id.nav_groups);
    AppCompatActivity detail = MembersUi.openDetail(token, "{\"first_name\":\"Ona\"}");
    RecyclerView groups = MembersUi.tab(detail, 2, MemberGroupsFragment.class)
        .findViewById(R.id.recycler_view);
    detail.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).getChildAt(0)
        .performClick();
    AppRunner.idle();
    // The group id comes from the member's Groups list; the member id comes from the detail's
    // intent extra, with -1 if the extra is missing.
    long group = ((SortedListAdapter<Group>) groups.getAdapter()).getItem(0).getId();
    long member = detail.getIntent().getLongExtra(MemberDetailActivity.EXTRA_MEMBER_ID, -1);
    MarksRepository marks = marks(detail);
    // Marks used: -2 on days 1 and 15 of this month, 8 on day 16, then two months back -3 on day
    // 16, -4 on day 20 and 6 on day 21. The checks below expect -2 to count as missed, giving 2;
    // -3 and -4 to give one late and one sick; and the positive marks to be averaged, (8 + 6) / 2
    // = 7.0.
    Calendar day = Calendar.getInstance();
    day.set(Calendar.DAY_OF_MONTH, 1);
    marks.saveAttendency(new Mark(group, member, day.getTime(), -2));
    day.set(Calendar.DAY_OF_MONTH, 15);
    // Labels use the yyyy-MM pattern; this one is taken while the day is still in the current
    // month.
    String thisMonth = new SimpleDateFormat("yyyy-MM").format(day.getTime());
    marks.saveAttendency(new Mark(group, member, day.getTime(), -2));
    day.set(Calendar.DAY_OF_MONTH, 16);
    marks.saveAttendency(new Mark(group, member, day.getTime(), 8));
    // Moving back two months places these marks in chart slot 9, with slot 11 being this month and
    // slot 10 the month in between.
    day.add(Calendar.MONTH, -2);
    String earlier = new SimpleDateFormat("yyyy-MM").format(day.getTime());
    marks.saveAttendency(new Mark(group, member, day.getTime(), -3));
    day.set(Calendar.DAY_OF_MONTH, 20);
    marks.saveAttendency(new Mark(group, member, day.getTime(), -4));
    day.set(Calendar.DAY_OF_MONTH, 21);
    marks.saveAttendency(new Mark(group, member, day.getTime(), 6));

    // The Stats tab is selected only after the marks are saved, and the idle lets it load them.
    View tab = MembersUi.tab(detail, 4, MemberStatsFragment.class);
    AppRunner.idle();
    assertEquals("2", ((TextView) tab.findViewById(R.id.total_missed)).getText().toString());
    assertEquals("1", ((TextView) tab.findViewById(R.id.total_late)).getText().toString());
    assertEquals("1", ((TextView) tab.findViewById(R.id.total_sick)).getText().toString());
    // String.format uses the default locale, so the expected text carries that locale's decimal
    // separator.
    assertEquals(String.format("%.1f", 7f),
        ((TextView) tab.findViewById(R.id.total_average)).getText().toString());
    LineChart chart = tab.findViewById(R.id.line_chart);
    LineChart average = tab.findViewById(R.id.line_chart_marks);
    // Twelve monthly slots, this month last: each month's figures under its own name.
    assertEquals(Arrays.asList(earlier, "", thisMonth), Arrays.asList(chart.getXAxis()
        .getFormattedLabel(9), chart.getXAxis().getFormattedLabel(10), chart.getXAxis()
        .getFormattedLabel(11)));
    // The first of the month counts with the rest of its month.
    assertEquals(2f, values(chart, 0).get(11).getY(), 0f);
    // Slot 9 holds one entry in each of sets 1 and 2, from -3 and -4, and none in set 0 because
    // there was no -2 that month.
    assertEquals(1f, values(chart, 1).get(9).getY(), 0f);
    assertEquals(1f, values(chart, 2).get(9).getY(), 0f);
    assertEquals(0f, values(chart, 0).get(9).getY(), 0f);
    // The average chart uses only positive marks: slot 9 has just the 6, slot 11 just the 8.
    assertEquals(6f, values(average, 0).get(9).getY(), 0f);
    assertEquals(8f, values(average, 0).get(11).getY(), 0f);
  }

  /**
   * Returns the entries of data set number set, which are indexed by the twelve monthly slots.
   */
  private static List<Entry> values(LineChart chart, int set) {
    return ((LineDataSet) chart.getData().getDataSetByIndex(set)).getValues();
  }

  @Test
  public void imageCachesDropAPhotoAsBigAsTheAppsHeap() throws Exception {
    MembersUi.openDetail(AppRunner.signIn(), "{\"first_name\":\"Ona\"}");
    // memoryClass is given in megabytes; multiplying by 1024 twice turns it into bytes.
    int heap = ((ActivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024;
    // ARGB_8888 takes 4 bytes per pixel, so 1024 columns by heap/4096 rows is the heap in bytes;
    // with a memoryClass of 16, 16777216 bytes give 4096 rows and 1024 × 4096 × 4 = 16777216.
    Bitmap photo = Bitmap.createBitmap(1024, heap / 4096, Bitmap.Config.ARGB_8888);
    for (ImageLoader loader : new ImageLoader[] {
        ImageLoader.getInstance(), ImageLoaderModule.DetailImageLoader.getInstance()}) {
      loader.getMemoryCache().put("photo", photo);
      // A null read right after the put shows the cache did not keep the entry.
      assertNull(loader.getMemoryCache().get("photo"));
    }
  }

  /**
   * Reads the private presenter field of MemberDetailFragment, then the marksRepository field on
   * the presenter's runtime class; it fails with an AssertionError if the detail holds no such
   * fragment.
   */
  private static MarksRepository marks(AppCompatActivity detail) throws Exception {
    for (android.support.v4.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof MemberDetailFragment) {
        Object presenter = field(MemberDetailFragment.class, "presenter").get(fragment);
        return (MarksRepository) field(presenter.getClass(), "marksRepository").get(presenter);
      }
    }
    throw new AssertionError();
  }

  private static Field field(Class<?> type, String name) throws Exception {
    // getDeclaredField searches only the given class, not its superclasses, and setAccessible
    // opens private fields to get.
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }

  /** Opens the first row's menu and picks the item. */
  private static void menu(RecyclerView list, int button, int item) throws Exception {
    // Only the first row is used, which in these tests is the single item in the list.
    list.getChildAt(0).findViewById(button).performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    // The popup is not clicked on screen; its item click listener is invoked directly with the
    // chosen menu item.
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    AppRunner.idle();
  }
}
