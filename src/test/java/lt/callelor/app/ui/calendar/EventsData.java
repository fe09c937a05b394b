package lt.callelor.app.ui.calendar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own Room database, as its component hands it to the calendar's month pages, for
 * putting members, groups and events in place and for reading back what a screen stored. Writes
 * show on the screens at once, as the app's own writes do.
 */
final class EventsData {

  final BvsDatabase db;

  /** The database behind the month pages of main, the started main screen. */
  EventsData(Activity main) {
    Fragment calendar = ((AppCompatActivity) main).getSupportFragmentManager()
        .findFragmentById(R.id.fragment_placeholder);
    Object repository = ReflectionHelpers.getField(ReflectionHelpers.getField(
        calendar.getChildFragmentManager().getFragments().get(0), "presenter"), "repository");
    db = ReflectionHelpers.getField(ReflectionHelpers.getField(
        ReflectionHelpers.getField(repository, "localDataSource"), "dao"), "__db");
  }

  long member(String first, String last) {
    Member member = new Member();
    member.setFirstname(first);
    member.setLastname(last);
    return AppRunner.io(() -> db.getMembersDao().insert(member));
  }

  long group(String title) {
    Group group = new Group();
    group.setTitle(title);
    return AppRunner.io(() -> db.getGroupsDao().insert(group));
  }

  /** A one-off event on start's day, from start's time for the given minutes. */
  long event(String title, Calendar start, int minutes) {
    Calendar end = (Calendar) start.clone();
    end.add(Calendar.MINUTE, minutes);
    Event event = new Event();
    event.setTitle(title);
    event.setStartDate(start.getTime());
    event.setStartTime(start.getTime());
    event.setEndDate(end.getTime());
    event.setEndTime(end.getTime());
    event.setLocation("Žalgirio gatvė 3, Vilnius, Lithuania");
    event.setDescription("About " + title);
    event.setColor("#3366CC");
    event.setRepeat("never");
    return AppRunner.io(() -> db.getEventsDao().insert(event));
  }

  /** A weekly series of count events from start, as the edit screen saves one. */
  long weekly(String title, Calendar start, int count) {
    Calendar day = (Calendar) start.clone();
    long first = 0;
    for (int i = 0; i < count; i++) {
      long id = event(title, day, 60);
      first = i == 0 ? id : first;
      long repeatId = first;
      AppRunner.io(() -> {
        Event event = db.getEventsDao().getEventsById(id).blockingFirst();
        event.setRepeat("weekly");
        event.setRepeatId(repeatId);
        db.getEventsDao().update(event);
        return true;
      });
      day.add(Calendar.WEEK_OF_YEAR, 1);
    }
    return first;
  }

  /** Every live event, by day and start time. */
  List<Event> all() {
    return db.getEventsDao().getEventsForRange(new Date(0), new Date(4102444800000L))
        .blockingFirst();
  }

  /** How many live events have the title. */
  int count(String title) {
    int count = 0;
    for (Event event : all()) {
      count += title.equals(event.getTitle()) ? 1 : 0;
    }
    return count;
  }

  static String format(Calendar calendar, String pattern) {
    return new SimpleDateFormat(pattern, Locale.ROOT).format(calendar.getTime());
  }
}
