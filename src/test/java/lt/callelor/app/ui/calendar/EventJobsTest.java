/*
 * End-to-end Robolectric tests that drive the calendar screens as a user would, starting from the
 * main screen after AppRunner.signIn, and check both what the screens show and what EventsData
 * reads back from the app's database. Each test seeds its own rows through EventsData and
 * navigates by view clicks or CalendarUi taps. It picks up each screen that starts with
 * shadowOf(...).getNextStartedActivity and AppRunner.start. AppRunner.idle runs after each step
 * that triggers background work, so the next assertion sees the settled result; the click and
 * pickTime helpers idle after pressing a dialog button for the same reason.
 */
package lt.callelor.app.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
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
    Activity main = AppRunner.start();
    EventsData data = new EventsData(main);
    long kids = data.group("Kids");
    long ana = data.member("Ana", "Kairė");
    // Lets the inserts settle before the editor opens, so the group and member pickers can list
    // them.
    AppRunner.idle();
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = AppRunner.start(shadowOf(main).getNextStartedActivity());
    assertEquals(EventEditActivity.class, edit.getClass());

    // Saving with an empty title must show the required-field error and keep the editor open.
    edit.findViewById(R.id.fab_save).performClick();
    TextInputLayout title = edit.findViewById(R.id.edit_title);
    assertEquals(edit.getString(R.string.error_field_required), title.getError().toString());
    assertFalse(edit.isFinishing());

    title.getEditText().setText("Training");
    edit.findViewById(R.id.event_start).performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // updateDate only moves the picker; the positive button delivers the date, and the end date is
    // expected to follow the start.
    date.updateDate(2027, Calendar.MARCH, 3);
    click(date, DialogInterface.BUTTON_POSITIVE);
    edit.findViewById(R.id.event_start_time).performClick();
    pickTime(18, 0);
    edit.findViewById(R.id.event_end_time).performClick();
    pickTime(19, 30);
    assertEquals("2027-03-03", AppRunner.text(edit, R.id.event_start_value));
    assertEquals("2027-03-03", AppRunner.text(edit, R.id.event_end_value));
    assertEquals("18:00 19:30", AppRunner.text(edit, R.id.event_start_time_value) + " "
        + AppRunner.text(edit, R.id.event_end_time_value));

    // Focus and idling let the autocomplete's filtering produce suggestions before the dropdown
    // opens; suggestion 0 must expand the typed text into the full address.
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

    // Row 0 of the group dialog is expected to be Kids; the positive button confirms the tick.
    edit.findViewById(R.id.group_list_root).performClick();
    AppRunner.idle();
    AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(edit.getString(R.string.dialog_group_list_title), text(groups, R.id.alertTitle));
    ((RecyclerView) groups.findViewById(R.id.dialog_list)).getChildAt(0).performClick();
    click(groups, DialogInterface.BUTTON_POSITIVE);
    assertEquals("Kids", AppRunner.text(edit, R.id.group_list));
    edit.findViewById(R.id.member_list_root).performClick();
    AppRunner.idle();
    AlertDialog members = (AlertDialog) ShadowDialog.getLatestDialog();
    ((RecyclerView) members.findViewById(R.id.dialog_list)).getChildAt(0).performClick();
    click(members, DialogInterface.BUTTON_POSITIVE);
    assertEquals("Ana Kairė", AppRunner.text(edit, R.id.member_list));

    // Repeat position 2 is expected to save as "weekly" and colour position 3 as "#F57C00", as the
    // loop below checks.
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    assertTrue(edit.isFinishing());
    assertEquals(EventEditActivity.RESULT_EVENTS_CREATED, shadowOf(edit).getResultCode());
    List<Event> series = data.all();
    // A weekly series is the start occurrence plus 52 weekly repeats, 53 rows.
    assertEquals(53, series.size());
    Calendar start = Calendar.getInstance();
    start.set(2027, Calendar.MARCH, 3, 18, 0, 0);
    // Every occurrence, the first included, carries the first row's id as its repeat id; start
    // moves one week per row and only the day of year is compared.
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
      // Each occurrence keeps its own link to the picked group and member, read from the DAO's
      // first emission.
      assertEquals(kids, (long) data.db.getEventsDao().getGroupsForEvent(event.getId())
          .blockingFirst().get(0).getId());
      assertEquals(ana, (long) data.db.getEventsDao().getMembersForEvent(event.getId())
          .blockingFirst().get(0).getId());
      start.add(Calendar.WEEK_OF_YEAR, 1);
    }
  }

  /**
   * With no repeat chosen the save is a single event: the result code is the singular one, the
   * repeat id stays null, and the editor then starts the event's detail.
   */
  @Test
  public void createOneOffAllDayEventOpensItsDetail() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    EventsData data = new EventsData(main);
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = AppRunner.start(shadowOf(main).getNextStartedActivity());
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Holiday");
    edit.findViewById(R.id.event_all_day).performClick();
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();

    assertTrue(edit.isFinishing());
    assertEquals(EventEditActivity.RESULT_EVENT_CREATED, shadowOf(edit).getResultCode());
    Event holiday = data.all().get(0);
    assertTrue(holiday.isAllDay());
    assertEquals(null, holiday.getRepeatId());
    Activity detail = AppRunner.start(shadowOf(edit).getNextStartedActivity());
    assertEquals("Holiday", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
  }

  @Test
  public void detailShowsEventEditThisThenThisAndFollowing() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    EventsData data = new EventsData(main);
    Calendar today = CalendarJobsTest.at(Calendar.getInstance(), 12, 0);
    // Four weekly occurrences from today at 12:00, each 60 minutes, with the location and
    // description EventsData.event writes.
    long first = data.weekly("Training", today, 4);
    AppRunner.idle();
    // Today's first chip opens the day list; its Training row opens the detail of today's
    // occurrence.
    Activity detail = CalendarUi.tapRow(CalendarUi.tapDay(main, today), "Training");
    Toolbar toolbar = detail.findViewById(R.id.toolbar);
    assertEquals("Training", toolbar.getTitle().toString());
    String day = EventsData.format(today, "yyyy-MM-dd");
    assertEquals(day + " 12:00 - " + day + " 13:00", AppRunner.text(detail, R.id.event_date));
    assertEquals("Žalgirio gatvė 3, Vilnius, Lithuania", AppRunner.text(detail, R.id.event_location));
    assertEquals("About Training", AppRunner.text(detail, R.id.event_description));

    // The positive button retitles only this occurrence: one "Evening training", three "Training"
    // left.
    Activity edit = edit(detail, "Evening training", DialogInterface.BUTTON_POSITIVE);
    assertEquals(EventEditActivity.RESULT_EVENT_UPDATED, shadowOf(edit).getResultCode());
    assertEquals("Evening training", toolbar.getTitle().toString());
    // The confirmation must be a visible text somewhere in the detail's window.
    assertTrue(shows(detail, "Event updated"));
    assertEquals(1, data.count("Evening training"));
    assertEquals(3, data.count("Training"));

    // The neutral button applies to this and the following occurrences from today's, the series'
    // first. The series is rebuilt as 53 weekly rows, so neither old title remains.
    edit(detail, "Training at noon", DialogInterface.BUTTON_NEUTRAL);
    assertEquals(0, data.count("Training"));
    assertEquals(0, data.count("Evening training"));
    List<Event> series = data.all();
    assertEquals(53, series.size());
    // Each row keeps the first id as its repeat id, and its day advances with today one week per
    // row.
    for (Event event : series) {
      assertEquals("Training at noon", event.getTitle());
      assertEquals(first, (long) event.getRepeatId());
      assertEquals(day, EventsData.format(event.getStartCalendar(), "yyyy-MM-dd"));
      today.add(Calendar.WEEK_OF_YEAR, 1);
      day = EventsData.format(today, "yyyy-MM-dd");
    }
  }

  @Test
  public void deleteFromDetailSingleThisFollowingAndAll() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    EventsData data = new EventsData(main);
    Calendar today = CalendarJobsTest.at(Calendar.getInstance(), 10, 0);
    Calendar weekAgo = (Calendar) today.clone();
    weekAgo.add(Calendar.WEEK_OF_YEAR, -1);
    // Match is a one-off today. Training, Swim and Run each run three weeks from a week ago, so
    // today holds all four.
    data.event("Match", today, 60);
    data.weekly("Training", CalendarJobsTest.at(weekAgo, 11, 0), 3);
    data.weekly("Swim", CalendarJobsTest.at(weekAgo, 12, 0), 3);
    data.weekly("Run", CalendarJobsTest.at(weekAgo, 13, 0), 3);
    AppRunner.idle();
    Activity day = CalendarUi.tapDay(main, today);

    // One-off Match deletes without a scope dialog. Training deletes this occurrence only, Swim
    // this and following, Run the whole series.
    delete(CalendarUi.tapRow(day, "Match"), 0);
    delete(CalendarUi.tapRow(day, "Training"), DialogInterface.BUTTON_POSITIVE);
    delete(CalendarUi.tapRow(day, "Swim"), DialogInterface.BUTTON_NEUTRAL);
    delete(CalendarUi.tapRow(day, "Run"), DialogInterface.BUTTON_NEGATIVE);

    assertEquals(0, data.count("Match"));
    assertEquals(2, data.count("Training"));
    assertEquals(1, data.count("Swim"));
    // all() is ordered by day and time. It is left with Training and Swim from a week ago and
    // Training next week, so index 1 must be the Swim before today.
    assertEquals(weekAgo.get(Calendar.DAY_OF_YEAR), data.all().get(1).getStartCalendar()
        .get(Calendar.DAY_OF_YEAR));
    assertEquals(0, data.count("Run"));
    // With all four rows gone the day list is empty and its empty message shows.
    assertEquals("", CalendarUi.rows(day));
    assertEquals(View.VISIBLE, day.findViewById(R.id.message_empty).getVisibility());
  }

  /** Opens the detail's editor, retitles the event and saves it for scope (a dialog button). */
  private static Activity edit(Activity detail, String title, int scope) throws Exception {
    detail.findViewById(R.id.fab_edit).performClick();
    // The detail starts the editor for a result; the intent is kept so that receiveResult can
    // match it.
    Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
    Activity edit = AppRunner.start(intent);
    TextInputLayout field = edit.findViewById(R.id.edit_title);
    // The editor must open filled with the title the detail shows.
    assertEquals(((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString(),
        field.getEditText().getText().toString());
    field.getEditText().setText(title);
    edit.findViewById(R.id.fab_save).performClick();
    click((AlertDialog) ShadowDialog.getLatestDialog(), scope);
    assertTrue(edit.isFinishing());
    // Handing the editor's result code back lets the detail refresh, which is how its toolbar gets
    // the new title.
    shadowOf(detail).receiveResult(intent, shadowOf(edit).getResultCode(), null);
    AppRunner.idle();
    return edit;
  }

  /** Deletes from the detail's menu; scope is the dialog button a series asks for, else 0. */
  private static void delete(Activity detail, int scope) throws Exception {
    // For a series the menu item opens a scope dialog, whose button finishes the delete.
    shadowOf(detail).clickMenuItem(R.id.menu_delete);
    if (scope != 0) {
      click((AlertDialog) ShadowDialog.getLatestDialog(), scope);
    }
    assertTrue(detail.isFinishing());
    // The idle lets the day list refresh before the next tapRow reads it.
    AppRunner.idle();
  }

  private static boolean shows(Activity activity, String text) {
    return shows(activity.getWindow().getDecorView(), text);
  }

  /**
   * Depth-first search; a matching TextView counts only when it is shown, and a hidden match
   * returns false so the search continues with its siblings.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view.isShown();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reads the latest dialog, so call it right after the click that opened the time picker.
   */
  static void pickTime(int hour, int minute) throws InterruptedException {
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(hour, minute);
    click(time, DialogInterface.BUTTON_POSITIVE);
  }

  /**
   * Overload for the framework dialog class, which the date and time pickers extend; the idle lets
   * the click's effects land.
   */
  static void click(android.app.AlertDialog dialog, int button) throws InterruptedException {
    dialog.getButton(button).performClick();
    AppRunner.idle();
  }

  /**
   * Same for the support library's AlertDialog, used by the group, member and scope dialogs.
   */
  static void click(AlertDialog dialog, int button) throws InterruptedException {
    dialog.getButton(button).performClick();
    AppRunner.idle();
  }

  /**
   * Reads a TextView inside a dialog, such as its title.
   */
  static String text(android.app.Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }
}
