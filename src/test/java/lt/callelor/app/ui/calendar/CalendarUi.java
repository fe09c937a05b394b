package lt.callelor.app.ui.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melritia.calendarview.CalendarView;
import com.melritia.calendarview.MonthView;

import java.util.Calendar;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

/** What a user does on the calendar screens: find the month shown, tap a day, tap a row. */
final class CalendarUi {

  private CalendarUi() {
  }

  /** The month page the calendar's pager shows. */
  static MonthView month(Activity main) {
    ViewPager pager = main.findViewById(R.id.view_pager);
    Fragment calendar = ((AppCompatActivity) main).getSupportFragmentManager()
        .findFragmentById(R.id.fragment_placeholder);
    for (Fragment page : calendar.getChildFragmentManager().getFragments()) {
      if (page != null && page.getUserVisibleHint() && page.getView() != null) {
        return (MonthView) page.getView();
      }
    }
    throw new AssertionError("no month shown at page " + pager.getCurrentItem());
  }

  /** The chips that the month shows on day. */
  static String chips(MonthView month, Calendar day) {
    StringBuilder text = new StringBuilder();
    for (View chip : month.getDayContent(new CalendarView.DayMetadata(day.get(Calendar.YEAR),
        day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)))) {
      text.append(text.length() == 0 ? "" : ", ").append(((TextView) chip).getText());
    }
    return text.toString();
  }

  /** Taps the first chip on day and opens the screen that starts. */
  static Activity tapDay(Activity main, Calendar day) throws Exception {
    MonthView month = month(main);
    View chip = month.getDayContent(new CalendarView.DayMetadata(day.get(Calendar.YEAR),
        day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))).get(0);
    View cell = (View) chip.getParent();
    tap(month, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + chip.getHeight() / 2f);
    return AppRunner.start(shadowOf(main).getNextStartedActivity());
  }

  /** Taps the day list's row titled title and opens the screen that starts. */
  static Activity tapRow(Activity day, String title) throws Exception {
    RecyclerView list = day.findViewById(R.id.day_view);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (title.equals(((TextView) row.findViewById(R.id.text_timeline_title)).getText()
          .toString())) {
        row.performClick();
        return AppRunner.start(shadowOf(day).getNextStartedActivity());
      }
    }
    throw new AssertionError("no row " + title);
  }

  /** The day list's rows as "time: title", top to bottom. */
  static String rows(Activity day) {
    RecyclerView list = day.findViewById(R.id.day_view);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      text.append(i == 0 ? "" : "; ")
          .append(((TextView) row.findViewById(R.id.text_timeline_date)).getText()).append(": ")
          .append(((TextView) row.findViewById(R.id.text_timeline_title)).getText());
    }
    return text.toString();
  }

  private static void tap(View view, float x, float y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
  }
}
