/*
 * Tests the event rules straight through the presenters against a real Room database from the
 * app's DataModule, with the screens replaced by java.lang.reflect.Proxy stubs. setUp builds the
 * database, a repository over the local DAO alone, and one group whose id the tests expect on
 * every saved event. Saves go through EventEditPresenter after openGroupsDialog; a ticking stub
 * marks every offered group, so the save links it. Edits and deletes run through fresh presenters
 * on stored ids, and results are read back with titled.
 */
package lt.callelor.app.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.events.local.EventsLocalDataSource;
import lt.callelor.app.ui.calendar.detail.EventDetailPresenter;
import lt.callelor.app.ui.calendar.edit.EventEditContract;
import lt.callelor.app.ui.calendar.edit.EventEditPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules behind creating, editing and deleting events: how each repeat expands into its
 * series, which occurrences "this" and "this and following" touch, and that the groups and
 * members picked stay linked. Through the presenters over the app's Room database; the picker
 * dialogs' ticks are made on the lists the presenter hands them.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSeriesTest {

  private BvsDatabase db;
  private EventsDao dao;
  private EventsRepository repository;
  /**
   * Id of the only group inserted, so the one every tick selects.
   */
  private long kids;

  @Before
  public void setUp() {
    // A new database per test, closed in tearDown.
    db = DataModule_ProvideDbFactory.proxyProvideDb(new DataModule(),
        RuntimeEnvironment.getApplication(), null);
    dao = db.getEventsDao();
    // Only the local source is given; the other two repository arguments are null.
    repository = new EventsRepository(new EventsLocalDataSource(dao), null, null);
    Group group = new Group();
    group.setTitle("Kids");
    kids = AppRunner.io(() -> db.getGroupsDao().insert(group));
  }

  @After
  public void tearDown() {
    db.close();
  }

  @Test
  public void eachRepeatExpandsIntoItsSeriesLinkedToThePicks() throws Exception {
    Calendar start = Calendar.getInstance();
    start.set(2027, Calendar.JANUARY, 29, 12, 0, 0);   // a Friday
    String[] repeats = {"never", "daily", "weekly", "weekday", "monthly"};
    // Expected series sizes, paired with repeats by index.
    int[] sizes = {1, 357, 53, 263, 13};
    for (int i = 0; i < repeats.length; i++) {
      // -1 as the id, as weekly() uses for a new event; existing() passes a stored id instead.
      EventEditPresenter presenter = new EventEditPresenter(-1, repository, null);
      presenter.takeView(view(true));
      presenter.setStartDate(2027, Calendar.JANUARY, 29);
      // The groups must be offered, and so ticked, before save, or the events get no group link;
      // the idle lets the list reach the stub.
      presenter.openGroupsDialog();
      AppRunner.idle();
      // Each round uses its repeat name as the title, so titled separates the rounds' series in
      // the shared database.
      presenter.save(repeats[i], false, "", "", 0xFF1565C0, repeats[i]);
      AppRunner.idle();

      List<Event> series = titled(repeats[i]);
      assertEquals(repeats[i], sizes[i], series.size());
      Calendar previous = null;
      for (Event event : series) {
        // A "never" event has no repeat id; every other series shares the first row's id.
        assertEquals(i == 0 ? null : series.get(0).getId(), event.getRepeatId());
        assertEquals(kids, (long) dao.getGroupsForEvent(event.getId()).blockingFirst().get(0)
            .getId());
        Calendar day = event.getStartCalendar();
        if (previous != null) {
          // Milliseconds between starts over a day's 864e5, rounded, so a 23-hour step across a
          // clock change gives 0.958, which rounds to 1.
          int days = (int) Math.round((day.getTimeInMillis() - previous.getTimeInMillis()) / 864e5);
          int weekday = day.get(Calendar.DAY_OF_WEEK);
          switch (repeats[i]) {
            case "daily": assertEquals(1, days); break;
            case "weekly": assertEquals(7, days); break;
            case "weekday":
              assertTrue(weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY);
              // From Friday the next weekday is Monday, 3 days on; otherwise 1.
              assertEquals(weekday == Calendar.MONDAY ? 3 : 1, days);
              break;
            default:
              // Months counted as year times 12 plus month, so December 2027 to January 2028 gives
              // 24336 minus 24335, which is 1.
              assertEquals(1, (day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH))
                  - (previous.get(Calendar.YEAR) * 12 + previous.get(Calendar.MONTH)));
          }
        }
        previous = day;
      }
    }
  }

  @Test
  public void editThisOrThisAndFollowingKeepsTheRestAndThePicks() throws Exception {
    List<Event> series = weekly("Training");

    EventEditPresenter edit = existing(series.get(1));
    // updateThis changes only the second occurrence; it keeps its id and its group link.
    edit.updateThis("Moved", false, "", "", 0xFF1565C0, "weekly");
    AppRunner.idle();
    assertEquals(1, titled("Moved").size());
    assertEquals(52, titled("Training").size());
    assertEquals(kids, (long) dao.getGroupsForEvent(series.get(1).getId()).blockingFirst().get(0)
        .getId());

    existing(series.get(3)).updateNext("Later", false, "", "", 0xFF1565C0, "weekly");
    AppRunner.idle();
    // Updating from the fourth occurrence keeps the three before it and rebuilds 53 from its date
    // under the same repeat id: 3 + 53 = 56.
    assertEquals(56, dao.getEventsByRepeatId(series.get(0).getId()).blockingFirst().size());
    List<Event> later = titled("Later");
    assertEquals(53, later.size());
    assertEquals(series.get(3).getStartDate(), later.get(0).getStartDate());
    for (Event event : later) {
      assertEquals(series.get(0).getId(), event.getRepeatId());
      assertEquals(1, dao.getGroupsForEvent(event.getId()).blockingFirst().size());
    }
    // Only the first and third occurrences still carry the old title.
    assertEquals(2, titled("Training").size());

    // Following with "never" replaces the rest of Later by one event without a repeat id, leaving
    // Later's first row.
    existing(later.get(1)).updateNext("Alone", false, "", "", 0xFF1565C0, "never");
    AppRunner.idle();
    List<Event> alone = titled("Alone");
    assertEquals(1, alone.size());
    assertNull(alone.get(0).getRepeatId());
    assertEquals(1, titled("Later").size());
  }

  @Test
  public void deleteThisFollowingOrAllOfASeries() throws Exception {
    List<Event> series = weekly("Training");
    delete(series.get(1)).deleteThis();
    // deleteNext removes the fourth occurrence and all after it; one idle settles both deletes.
    delete(series.get(3)).deleteNext();
    AppRunner.idle();
    List<Event> left = titled("Training");
    assertEquals(2, left.size());
    assertEquals(series.get(0).getId(), left.get(0).getId());
    assertEquals(series.get(2).getId(), left.get(1).getId());

    // deleteAll from any remaining occurrence clears the whole series.
    delete(series.get(2)).deleteAll();
    AppRunner.idle();
    assertEquals(0, titled("Training").size());
  }

  private List<Event> weekly(String title) throws Exception {
    EventEditPresenter presenter = new EventEditPresenter(-1, repository, null);
    presenter.takeView(view(true));
    presenter.openGroupsDialog();
    AppRunner.idle();
    presenter.save(title, false, "", "", 0xFF1565C0, "weekly");
    AppRunner.idle();
    return titled(title);
  }

  private EventEditPresenter existing(Event event) throws Exception {
    EventEditPresenter presenter = new EventEditPresenter(event.getId(), repository, null);
    presenter.takeView(view(false));
    AppRunner.idle();
    return presenter;
  }

  private EventDetailPresenter delete(Event event) throws Exception {
    // The stub view answers true to any boolean method and null to the rest.
    EventDetailPresenter presenter = new EventDetailPresenter(repository, event.getId());
    presenter.takeView((lt.callelor.app.ui.calendar.detail.EventDetailContract.View) Proxy
        .newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {lt.callelor.app.ui.calendar.detail.EventDetailContract.View.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null));
    AppRunner.idle();
    return presenter;
  }

  /** Live events titled title, by day. */
  private List<Event> titled(String title) {
    List<Event> events = new ArrayList<>();
    // Keeps the rows of the DAO's range query that have the title, in the query's order.
    for (Event event : dao.getEventsForRange(new Date(0), new Date(4102444800000L))
        .blockingFirst()) {
      if (title.equals(event.getTitle())) {
        events.add(event);
      }
    }
    return events;
  }

  /** The edit screen: active; when tick is set, its pickers tick every group and member shown. */
  private static EventEditContract.View view(boolean tick) {
    return (EventEditContract.View) Proxy.newProxyInstance(EventSeriesTest.class.getClassLoader(),
        new Class<?>[] {EventEditContract.View.class}, (proxy, method, args) -> {
          // Only with tick set does the stub mark each offered group as in the event, as a user
          // ticking them would.
          if (tick && method.getName().equals("showEventGroupsData")) {
            for (Object group : (List<?>) args[0]) {
              ((GroupInEvent) group).setInEvent(true);
            }
          }
          return method.getReturnType() == boolean.class ? true : null;
        });
  }
}
