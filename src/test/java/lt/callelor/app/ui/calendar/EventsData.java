package lt.callelor.app.ui.calendar;

import android.accounts.AccountManager;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;

import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in account's database, as the app's DataModule opens it, for putting members, groups
 * and events in place before a screen opens and for reading back what a screen stored.
 */
final class EventsData {

  final BvsDatabase db = DataModule_ProvideDbFactory.proxyProvideDb(new DataModule(),
      RuntimeEnvironment.getApplication(),
      AccountManager.get(RuntimeEnvironment.getApplication())
          .getAccountsByType(Authenticator.ACCOUNT_TYPE)[0]);

  long member(String first, String last) {
    Member member = new Member();
    member.setFirstname(first);
    member.setLastname(last);
    return io(() -> db.getMembersDao().insert(member));
  }

  long group(String title) {
    Group group = new Group();
    group.setTitle(title);
    return io(() -> db.getGroupsDao().insert(group));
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
    return io(() -> db.getEventsDao().insert(event));
  }

  /** A weekly series of count events from start, as the edit screen saves one. */
  long weekly(String title, Calendar start, int count) {
    Calendar day = (Calendar) start.clone();
    long first = 0;
    for (int i = 0; i < count; i++) {
      long id = event(title, day, 60);
      first = i == 0 ? id : first;
      long repeatId = first;
      io(() -> {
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

  static <T> T io(Callable<T> work) {
    return Flowable.fromCallable(work).subscribeOn(Schedulers.io()).blockingFirst();
  }
}
