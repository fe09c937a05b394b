/*
 * Signs in, opens the main screen and writes events through EventsData, then checks the calendar
 * through the CalendarUi helpers. The first test checks the month grid's chips, paging to the next
 * month, the today menu item bringing the first month back, and a day tap opening DayActivity with
 * the date in its extras. The second test fills one day with events, checks that their rows are
 * sorted by start time, edits one event twice through its detail and edit screens and sees the
 * open list re-sort, then opens an event's detail and the new-event editor. Every event time is
 * built by at().
 */
package lt.callelor.app.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.Calendar;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calendar's month pages and a day's list, from the app's start, signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

  @Test
  public void monthPagesShowEventsTodayReturnsAndTapOpensDay() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    EventsData data = new EventsData(main);
    Calendar today = at(Calendar.getInstance(), 12, 0);
    Calendar nextMonth = at(Calendar.getInstance(), 12, 0);
    nextMonth.add(Calendar.MONTH, 1);
    // For example, on January 31 adding a month gives February's last day and setting 15 gives
    // February 15, so the day is always valid.
    nextMonth.set(Calendar.DAY_OF_MONTH, 15);
    // The last argument is the length in minutes: the day list shows a 60-minute event as 11:00 -
    // 12:00.
    data.event("Training", today, 60);
    data.event("Match", nextMonth, 90);
    AppRunner.idle();
    Toolbar toolbar = main.findViewById(R.id.toolbar);
    // The title is saved so it can be compared after paging and after today.
    String title = toolbar.getTitle().toString();

    assertEquals("Training", CalendarUi.chips(CalendarUi.month(main), today));
    ViewPager pager = main.findViewById(R.id.view_pager);
    // One page forward is the next month, which changes the toolbar title.
    pager.setCurrentItem(pager.getCurrentItem() + 1);
    AppRunner.idle();
    assertEquals("Match", CalendarUi.chips(CalendarUi.month(main), nextMonth));
    assertTrue(!title.equals(toolbar.getTitle().toString()));

    shadowOf(main).clickMenuItem(R.id.today);
    AppRunner.idle();
    // Today brings back the current month and its original title.
    assertEquals(title, toolbar.getTitle().toString());
    assertEquals("Training", CalendarUi.chips(CalendarUi.month(main), today));

    Activity day = CalendarUi.tapDay(main, today);
    assertEquals(DayActivity.class, day.getClass());
    assertEquals(today.get(Calendar.DAY_OF_MONTH), day.getIntent().getIntExtra("day", 0));
    // Calendar.MONTH is zero-based, and the extra carries that same value.
    assertEquals(today.get(Calendar.MONTH), day.getIntent().getIntExtra("month", 0));
    assertEquals(today.get(Calendar.YEAR), day.getIntent().getIntExtra("year", 0));
  }

  @Test
  public void dayListsItsEventsInTimeOrderOpensDetailAndNewEvent() throws Exception {
    AppRunner.signIn();
    Activity main = AppRunner.start();
    EventsData data = new EventsData(main);
    Calendar day = at(Calendar.getInstance(), 12, 40);
    // Another day of this month than today.
    day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : -1);
    long late = data.event("Late", day, 30);
    // This earlier event is inserted after the later one, so its row coming first shows ordering
    // by time rather than by insertion.
    data.event("Early", at(day, 11, 0), 60);
    Calendar other = (Calendar) day.clone();
    // The event seven days later exists only to show that other days stay out of the list.
    other.add(Calendar.DAY_OF_MONTH, 7);
    data.event("Other day", other, 30);
    AppRunner.idle();

    AppCompatActivity list = (AppCompatActivity) CalendarUi.tapDay(main, day);
    // The action bar title is the day in the LONG date format.
    assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG)
        .format(day.getTime()), list.getSupportActionBar().getTitle().toString());
    assertEquals("11:00 - 12:00: Early; 12:40 - 13:10: Late", CalendarUi.rows(list));
    assertEquals(View.GONE, list.findViewById(R.id.message_empty).getVisibility());

    // Edited times show in the open list, which keeps them in time order.
    retime(list, "Early", 15, 16);
    // The first retime sets the event from 15:00 to 16:30, which moves it after the 12:40 event.
    assertEquals("12:40 - 13:10: Late; 15:00 - 16:30: Early", CalendarUi.rows(list));
    retime(list, "Early", 15, 17);
    // The second retime changes only the end hour, so the same open list must update again.
    assertEquals("12:40 - 13:10: Late; 15:00 - 17:30: Early", CalendarUi.rows(list));

    Activity detail = CalendarUi.tapRow(list, "Late");
    assertEquals(EventDetailActivity.class, detail.getClass());
    // The detail screen gets the id that event() returned.
    assertEquals(late, detail.getIntent().getLongExtra(EventDetailActivity.EXTRA_EVENT_ID, 0));

    list.findViewById(R.id.fab_add).performClick();
    AppRunner.idle();
    Intent add = shadowOf(list).getNextStartedActivity();
    assertEquals(EventEditActivity.class.getName(), add.getComponent().getClassName());
    // An intent without an edit id opens the editor for a new event.
    assertTrue(!add.hasExtra("EDIT_EVENT_ID"));
  }

  /** From the day list, the event's editor sets it from hour:00 to endHour:30 and saves. */
  private static void retime(Activity list, String title, int hour, int endHour) throws Exception {
    Activity detail = CalendarUi.tapRow(list, title);
    detail.findViewById(R.id.fab_edit).performClick();
    // The editor is started for a result from the detail screen, so the test launches it itself.
    Activity edit = AppRunner.start(shadowOf(detail).getNextStartedActivityForResult().intent);
    edit.findViewById(R.id.event_start_time).performClick();
    // The picker opened by the click is answered through EventJobsTest.pickTime.
    EventJobsTest.pickTime(hour, 0);
    edit.findViewById(R.id.event_end_time).performClick();
    EventJobsTest.pickTime(endHour, 30);
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    AppRunner.comeBack(list);
  }

  static Calendar at(Calendar day, int hour, int minute) {
    // The clone leaves the caller's Calendar untouched; milliseconds are not cleared.
    Calendar time = (Calendar) day.clone();
    time.set(Calendar.HOUR_OF_DAY, hour);
    time.set(Calendar.MINUTE, minute);
    time.set(Calendar.SECOND, 0);
    return time;
  }
}
