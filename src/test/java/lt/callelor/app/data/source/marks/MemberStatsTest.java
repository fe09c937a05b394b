package lt.callelor.app.data.source.marks;

import static org.junit.Assert.assertEquals;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.marks.local.MarksLocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A member's stats: the twelve months up to this one, each month with marks one row under its
 * index and name; -2, -3 and -4 counted as missed, late and sick, marks from 0 averaged.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberStatsTest {

  @Test
  public void monthsOfTheLastYearFromTheMarks() {
    BvsDatabase db = DataModule_ProvideDbFactory.proxyProvideDb(new DataModule(),
        RuntimeEnvironment.getApplication(), null);
    long member = Flowable.fromCallable(() -> {
      Member ona = new Member();
      ona.setFirstname("Ona");
      long id = db.getMembersDao().insert(ona);
      Group group = new Group();
      group.setTitle("Jaunimas");
      long kids = db.getGroupsDao().insert(group);
      List<Mark> marks = new ArrayList<>();
      marks.add(mark(kids, id, -12, 28, 9));
      marks.add(mark(kids, id, -11, 1, -1));
      marks.add(mark(kids, id, -5, 3, 0));
      marks.add(mark(kids, id, -5, 4, 10));
      marks.add(mark(kids, id, -5, 5, -4));
      marks.add(mark(kids, id, 0, 1, -2));
      marks.add(mark(kids, id, 0, 2, -2));
      marks.add(mark(kids, id, 0, 3, -3));
      db.getMarksDao().saveAttended(marks);
      return id;
    }).subscribeOn(Schedulers.io()).blockingFirst();

    List<JournalStats> stats = new MarksRepository(new MarksLocalDataSource(db.getMarksDao()), null)
        .getMemberStats(member).subscribeOn(Schedulers.io()).blockingFirst();
    assertEquals(3, stats.size());
    check(stats.get(0), "0", month(-11), 0, 0, 0, 0f);
    check(stats.get(1), "6", month(-5), 0, 0, 1, 5f);
    check(stats.get(2), "11", month(0), 2, 1, 0, 0f);
    db.close();
  }

  private static void check(JournalStats stats, String index, String name, int missed, int late,
      int sick, float average) {
    assertEquals(index, stats.getMonthIndex());
    assertEquals(name, stats.getMonthName());
    assertEquals(missed, stats.getMissed());
    assertEquals(late, stats.getLate());
    assertEquals(sick, stats.getSick());
    assertEquals(average, stats.getAverage(), 0f);
  }

  private static Calendar day(int months, int day) {
    Calendar date = Calendar.getInstance();
    date.set(Calendar.DAY_OF_MONTH, 1);
    date.add(Calendar.MONTH, months);
    date.set(Calendar.DAY_OF_MONTH, day);
    return date;
  }

  private static String month(int months) {
    return new SimpleDateFormat("yyyy-MM").format(day(months, 1).getTime());
  }

  private static Mark mark(long group, long member, int months, int day, int mark) {
    return new Mark(group, member, day(months, day).getTime(), mark);
  }
}
