/*
 * Repository that puts a local and a remote MarksDataSource behind the same interface. Every read
 * goes only to the local source. Writes first stamp timestamps onto the marks, then hand the same
 * objects to the local source and afterwards to the remote one.
 */
package lt.callelor.app.data.source.marks;

import io.reactivex.Flowable;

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

@Singleton
public class MarksRepository implements MarksDataSource {

  private MarksDataSource localDataSource;
  private MarksDataSource remoteDataSource;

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

  @Override
  public void saveAttendency(Mark marks) {
    // A single timestamp is used per call. createdAt is set only when it is missing, so a mark
    // saved again keeps its first creation time, while updatedAt always moves to now.
    Date now = Calendar.getInstance().getTime();
    if (marks.getCreatedAt() == null) {
      marks.setCreatedAt(now);
    }
    marks.setUpdatedAt(now);
    // The local save runs first; if it throws, the remote save is never attempted.
    localDataSource.saveAttendency(marks);
    remoteDataSource.saveAttendency(marks);
  }

  @Override
  public void saveAttendency(List<Mark> marks) {
    // All marks in the batch share one now value, so a list of three new marks ends up with
    // identical createdAt and updatedAt values.
    Date now = Calendar.getInstance().getTime();
    for (Mark mark : marks) {
      if (mark.getCreatedAt() == null) {
        mark.setCreatedAt(now);
      }
      mark.setUpdatedAt(now);
    }
    localDataSource.saveAttendency(marks);
    remoteDataSource.saveAttendency(marks);
  }

  @Override
  public Flowable<List<JournalStats>> getMemberStats(long memberId) {
    return localDataSource.getMemberStats(memberId);
  }

  @Override
  public Flowable<List<JournalStats>> getGroupStats(long groupId) {
    return localDataSource.getGroupStats(groupId);
  }
}
