package lt.callelor.app.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * Creating, editing and deleting events from the app's start, signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

  @Test
  public void createNeedsTitleAndSavesFieldsPicksAndWeeklySeries() throws Exception {
    AppRunner.signIn();
    EventsData data = new EventsData();
    long kids = data.group("Kids");
    long ana = data.member("Ana", "Kairė");
    Activity main = AppRunner.start();
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = AppRunner.start(shadowOf(main).getNextStartedActivity());
    assertEquals(EventEditActivity.class, edit.getClass());

    edit.findViewById(R.id.fab_save).performClick();
    TextInputLayout title = edit.findViewById(R.id.edit_title);
    assertEquals(edit.getString(R.string.error_field_required), title.getError().toString());
    assertFalse(edit.isFinishing());

    title.getEditText().setText("Training");
    edit.findViewById(R.id.event_start).performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    date.updateDate(2027, Calendar.MARCH, 3);
    click(date, DialogInterface.BUTTON_POSITIVE);
    edit.findViewById(R.id.event_start_time).performClick();
    pickTime(18, 0);
    edit.findViewById(R.id.event_end_time).performClick();
    pickTime(19, 30);
    assertEquals("2027-03-03", text(edit, R.id.event_start_value));
    assertEquals("2027-03-03", text(edit, R.id.event_end_value));
    assertEquals("18:00 19:30", text(edit, R.id.event_start_time_value) + " "
        + text(edit, R.id.event_end_time_value));

    AutoCompleteTextView location = edit.findViewById(R.id.event_location_autocomplete);
    location.requestFocus();
    location.setText("gedimino 5");
    AppRunner.idle();
    location.showDropDown();
    AppRunner.idle();
    ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
    assertEquals("Gedimino prospektas 5, Vilnius, Lithuania", location.getText().toString());
    ((TextInputLayout) edit.findViewById(R.id.event_description)).getEditText()
        .setText("Bring balls");
    ((Spinner) edit.findViewById(R.id.event_repeat)).setSelection(2);
    ((Spinner) edit.findViewById(R.id.event_color)).setSelection(3);

    edit.findViewById(R.id.group_list_root).performClick();
    AppRunner.idle();
    AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(edit.getString(R.string.dialog_group_list_title), text(groups, R.id.alertTitle));
    ((RecyclerView) groups.findViewById(R.id.dialog_list)).getChildAt(0).performClick();
    click(groups, DialogInterface.BUTTON_POSITIVE);
    assertEquals("Kids", text(edit, R.id.group_list));
    edit.findViewById(R.id.member_list_root).performClick();
    AppRunner.idle();
    AlertDialog members = (AlertDialog) ShadowDialog.getLatestDialog();
    ((RecyclerView) members.findViewById(R.id.dialog_list)).getChildAt(0).performClick();
    click(members, DialogInterface.BUTTON_POSITIVE);
    assertEquals("Ana Kairė", text(edit, R.id.member_list));

    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    assertTrue(edit.isFinishing());
    assertEquals(EventEditActivity.RESULT_EVENTS_CREATED, shadowOf(edit).getResultCode());
    List<Event> series = data.all();
    assertEquals(53, series.size());
    Calendar start = Calendar.getInstance();
    start.set(2027, Calendar.MARCH, 3, 18, 0, 0);
    for (Event event : series) {
      assertEquals(series.get(0).getId(), event.getRepeatId());
      assertEquals(start.get(Calendar.DAY_OF_YEAR), event.getStartCalendar().get(Calendar.DAY_OF_YEAR));
      assertEquals("18:00", EventsData.format(event.getStartCalendar(), "HH:mm"));
      assertEquals("19:30", EventsData.format(event.getEndCalendar(), "HH:mm"));
      assertEquals("Training", event.getTitle());
      assertEquals("Gedimino prospektas 5, Vilnius, Lithuania", event.getLocation());
      assertEquals("Bring balls", event.getDescription());
      assertEquals("#F57C00", event.getColor());
      assertEquals("weekly", event.getRepeat());
      assertEquals(kids, (long) data.db.getEventsDao().getGroupsForEvent(event.getId())
          .blockingFirst().get(0).getId());
      assertEquals(ana, (long) data.db.getEventsDao().getMembersForEvent(event.getId())
          .blockingFirst().get(0).getId());
      start.add(Calendar.WEEK_OF_YEAR, 1);
    }
  }

  private static void pickTime(int hour, int minute) throws InterruptedException {
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(hour, minute);
    click(time, DialogInterface.BUTTON_POSITIVE);
  }

  static void click(android.app.AlertDialog dialog, int button) throws InterruptedException {
    dialog.getButton(button).performClick();
    AppRunner.idle();
  }

  static void click(AlertDialog dialog, int button) throws InterruptedException {
    dialog.getButton(button).performClick();
    AppRunner.idle();
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static String text(android.app.Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }
}
