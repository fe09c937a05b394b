package lt.callelor.app.data.source.marks;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.utils.DateUtils;

/**
 * Reads come only from the local source. Writes go to the local source first, then to the remote
 * one.
 */
@Singleton
public class MarksRepository implements MarksDataSource {

  private MarksDataSource localDataSource;
  private MarksDataSource remoteDataSource;

  /**
   * The qualifiers decide which argument is local and which is remote; swapping them would send
   * reads to the remote source.
   */
  @Inject
  public MarksRepository(
      @Local MarksDataSource localDataSource,
      @Remote MarksDataSource remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public Flowable<List<MemberMark>> getAttendedMembersForGroupByDate(
      long groupId,
      Date date) {
    return localDataSource.getAttendedMembersForGroupByDate(groupId, date);
  }

  @Override
  public Flowable<List<Mark>> getMarksForMemberInRange(long memberId, Date start, Date end) {
    return localDataSource.getMarksForMemberInRange(memberId, start, end);
  }

  /**
   * The creation time is set only on a new mark, so saving it again keeps its first time. The
   * update time is always reset.
   */
  @Override
  public void saveAttendency(Mark marks) {
    Date now = Calendar.getInstance().getTime();
    if (marks.getCreatedAt() == null) {
      marks.setCreatedAt(now);
    }
    marks.setUpdatedAt(now);
    // Local goes first, so the mark is stored locally even if the remote call throws.
    localDataSource.saveAttendency(marks);
    remoteDataSource.saveAttendency(marks);
  }

  @Override
  public void saveAttendency(List<Mark> marks) {
    // One shared time for the whole batch, so every mark saved together gets the same update time.
    Date now = Calendar.getInstance().getTime();
    for (Mark mark : marks) {
      if (mark.getCreatedAt() == null) {
        mark.setCreatedAt(now);
      }
      mark.setUpdatedAt(now);
    }
    // An empty list skips the loop and still reaches both sources. A null list throws in the loop
    // before anything is saved.
    localDataSource.saveAttendency(marks);
    remoteDataSource.saveAttendency(marks);
  }

  @Override
  public Flowable<List<JournalStats>> getMemberStats(long memberId) {
    // The DAO's month_index formats a day difference as a date, which shifts and splits months, so
    // the twelve months that the charts show (index 0 eleven months back, 11 this month) are summed
    // up here from the member's marks, in the DAO's way: -2 missed, -3 late, -4 sick, average of
    // marks from 0, a row for each month with marks.
    final Calendar start = Calendar.getInstance();
    start.add(Calendar.MONTH, -11);
    start.set(Calendar.DAY_OF_MONTH, 1);
    Calendar end = Calendar.getInstance();
    end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
    return getMarksForMemberInRange(memberId, start.getTime(), end.getTime()).map(marks -> {
      int[][] months = new int[12][6];
      Calendar date = Calendar.getInstance();
      for (Mark mark : marks) {
        date.setTime(mark.getDate());
        int index = (date.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
            + date.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        if (index < 0 || index > 11) continue;
        int[] month = months[index];
        if (mark.getMark() >= 0) {
          month[3] += mark.getMark();
          month[4]++;
        } else if (mark.getMark() <= -2 && mark.getMark() >= -4) {
          month[-mark.getMark() - 2]++;
        }
        month[5]++;
      }
      List<JournalStats> stats = new ArrayList<>();
      date = (Calendar) start.clone();
      for (int i = 0; i < 12; i++, date.add(Calendar.MONTH, 1)) {
        if (months[i][5] == 0) continue;
        JournalStats month = new JournalStats();
        month.setMissed(months[i][0]);
        month.setLate(months[i][1]);
        month.setSick(months[i][2]);
        month.setAverage(months[i][4] == 0 ? 0 : months[i][3] / (float) months[i][4]);
        month.setMonthIndex(String.valueOf(i));
        month.setMonthName(DateUtils.formatDate(date.getTime(), "yyyy-MM"));
        stats.add(month);
      }
      return stats;
    });
  }

  @Override
  public Flowable<List<JournalStats>> getGroupStats(long groupId) {
    return localDataSource.getGroupStats(groupId);
  }
}
