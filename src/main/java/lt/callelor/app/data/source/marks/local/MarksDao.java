/*
 * Declares the Room reads and writes for attendance marks: two replace-on-conflict inserts, a
 * one-day roster of a group's members with their mark, one member's marks over a date range, and
 * per-month counts and averages for a member or a group. Each query returns a Flowable, so callers
 * get a fresh list whenever a table the query reads changes.
 */
package lt.callelor.app.data.source.marks.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.MemberMark;

@Dao
public interface MarksDao {

    /**
     * A mark that conflicts with an existing row replaces it, so saving the same mark again
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAttended(Mark mark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAttended(List<Mark> marks);

    /**
     * Every current member of the group gets a row. The LEFT JOIN keeps members with no mark that
     * day, IFNULL gives them -1 and their mark_id stays null, and mark_date echoes the requested
     * date. Only the day part of dates is compared, and a member with two marks on that day
     * appears twice.
     */
    @Query("SELECT members.*, IFNULL(marks.mark, -1) AS mark, :date AS mark_date, marks.id AS mark_id" +
            " FROM members" +
            " INNER JOIN groups_members ON members.id=groups_members.member_id" +
            " LEFT JOIN marks ON marks.group_id=groups_members.group_id AND marks.member_id=members.id AND date(marks.date) = date(:date)" +
            " WHERE groups_members.group_id=:groupId AND members.deleted_at IS NULL" +
            " ORDER BY members.firstname ASC, members.lastname ASC")
    Flowable<List<MemberMark>> getAttendedMembersForGroupByDate(long groupId, Date date);

    /**
     * Both ends of the range are inclusive and compared by day only, so a mark at any time on
     * endDate is returned.
     */
    @Query("SELECT marks.* FROM marks" +

            " WHERE marks.member_id = :memberId" +
            " AND date(marks.date) >= date(:startDate)" +
            " AND date(marks.date) <= date(:endDate)" +
            " ORDER BY marks.date")
    Flowable<List<Mark>> getMarksForMemberInRange(long memberId, Date startDate, Date endDate);

    /**
     * Buckets the member's marks by month, from the first day of this month one year ago through
     * the last day of this month. The start month gets month_index 0 and the current month gets
     * 12. A month without marks produces no row. The average skips negative marks and is NULL when
     * a month has none of 0 or above.
     */
    @Query("SELECT SUM(CASE WHEN marks.mark == -2 THEN 1 ELSE 0 END) AS missed, SUM(CASE WHEN marks.mark == -3 THEN 1 ELSE 0 END) AS late, SUM(CASE WHEN marks.mark == -4 THEN 1 ELSE 0 END) AS sick, AVG(CASE WHEN marks.mark >= 0 THEN marks.mark ELSE NULL END) AS average, (CAST(strftime('%Y', date) AS INTEGER) - CAST(strftime('%Y', 'now', 'start of month', '-1 year') AS INTEGER)) * 12 + CAST(strftime('%m', date) AS INTEGER) - CAST(strftime('%m', 'now', 'start of month', '-1 year') AS INTEGER) AS month_index, strftime('%Y-%m', date) AS month_name" +
            " FROM marks WHERE marks.member_id=:memberId AND date(date) BETWEEN date('now', 'start of month', '-1 year') AND date('now','start of month','+1 month','-1 day') GROUP BY month_index ORDER BY month_index ASC")
    Flowable<List<JournalStats>> getMemberStats(long memberId);

    /**
     * Same statistics as getMemberStats, but filtered by the group instead of the member.
     */
    @Query("SELECT SUM(CASE WHEN marks.mark == -2 THEN 1 ELSE 0 END) AS missed, SUM(CASE WHEN marks.mark == -3 THEN 1 ELSE 0 END) AS late, SUM(CASE WHEN marks.mark == -4 THEN 1 ELSE 0 END) AS sick, AVG(CASE WHEN marks.mark >= 0 THEN marks.mark ELSE NULL END) AS average, (CAST(strftime('%Y', date) AS INTEGER) - CAST(strftime('%Y', 'now', 'start of month', '-1 year') AS INTEGER)) * 12 + CAST(strftime('%m', date) AS INTEGER) - CAST(strftime('%m', 'now', 'start of month', '-1 year') AS INTEGER) AS month_index, strftime('%Y-%m', date) AS month_name" +
            " FROM marks WHERE marks.group_id=:groupId AND date(date) BETWEEN date('now', 'start of month', '-1 year') AND date('now','start of month','+1 month','-1 day') GROUP BY month_index ORDER BY month_index ASC")
    Flowable<List<JournalStats>> getGroupStats(long groupId);
}
