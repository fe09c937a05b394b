/*
 * Contract shared by the local source, the remote source and the repository that wraps them.
 * Queries return Flowable streams of lists, while the two saveAttendency overloads store one mark
 * or a batch and return nothing.
 */
package lt.callelor.app.data.source.marks;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.MemberMark;

public interface MarksDataSource {

  Flowable<List<MemberMark>> getAttendedMembersForGroupByDate(
      long groupId,
      Date date);

  /**
   * The start and end dates bound the range of marks fetched for one member.
   */
  Flowable<List<Mark>> getMarksForMemberInRange(
      long memberId,
      Date start,
      Date end);

  void saveAttendency(Mark marks);

  void saveAttendency(List<Mark> marks);

  Flowable<List<JournalStats>> getMemberStats(long memberId);

  Flowable<List<JournalStats>> getGroupStats(long groupId);
}
