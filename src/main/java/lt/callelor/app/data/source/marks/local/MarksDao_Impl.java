/*
 * Implements MarksDao on a RoomDatabase. Writes bind each Mark field to one prepared INSERT OR
 * REPLACE inside a transaction. Each read binds its arguments once into a pooled statement, then
 * wraps a cursor-to-object mapping in a Flowable that re-runs it when the listed tables change.
 * Dates cross the boundary as strings through one shared Converters instance in both directions.
 * Statements are released only when their Callable is finalized, so each returned Flowable keeps
 * its statement for its whole life.
 */
package lt.callelor.app.data.source.marks.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.utils.Converters;

/**
 * Each query method builds its own statement per call, so calls with different arguments yield
 * independent Flowables.
 */
public class MarksDao_Impl implements MarksDao {
  /**
   * Database used by all methods for transactions, cursors and change notifications.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the INSERT statement for
   * marks.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMark;

  /**
   * One Converters instance serves insert binding and every cursor mapping, so date text written
   * here is read back by the matching from* method.
   */
  private final Converters __converters = new Converters();

  public MarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMark = new EntityInsertionAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below, from 1 for id to 9 for mark; adding a
        // column means changing both this list and bind().
        return "INSERT OR REPLACE INTO `marks`(`id`,`remote_id`,`deleted_at`,`updated_at`,`created_at`,`group_id`,`member_id`,`date`,`mark`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // Nullable boxed fields bind SQL NULL instead of being unboxed, which would throw a
        // NullPointerException on null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final String _tmp;
        // The three timestamps use the date-time converter, while the mark date at index 8 uses
        // the date-only converter; a null result binds NULL.
        _tmp = __converters.toDateTimeString(value.getDeletedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.toDateTimeString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.toDateTimeString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getGroupId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMemberId());
        }
        final String _tmp_3;
        _tmp_3 = __converters.toDateString(value.getDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // mark is a primitive, so it is always bound and never NULL.
        stmt.bindLong(9, value.getMark());
      }
    };
  }

  @Override
  public void saveAttended(final Mark mark) {
    // setTransactionSuccessful is reached only if insert returns, so an exception makes
    // endTransaction roll the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMark.insert(mark);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, and it commits only if it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void saveAttended(final List<Mark> marks) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any mark leaves none of them
      // saved; an empty list commits with no rows.
      __insertionAdapterOfMark.insert(marks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<MemberMark>> getAttendedMembersForGroupByDate(long groupId, Date date) {
    // The three placeholders are, in order, the echoed mark_date, the day matched in the join and
    // the group id; the binding below must follow that order.
    final String _sql = "SELECT members.*, IFNULL(marks.mark, -1) AS mark, ? AS mark_date, marks.id AS mark_id FROM members INNER JOIN groups_members ON members.id=groups_members.member_id LEFT JOIN marks ON marks.group_id=groups_members.group_id AND marks.member_id=members.id AND date(marks.date) = date(?) WHERE groups_members.group_id=? AND members.deleted_at IS NULL ORDER BY members.firstname ASC, members.lastname ASC";
    // Takes a statement sized for three arguments from Room's pool; it is released in finalize
    // below, not after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    // The same date is converted and bound twice because it fills two separate placeholders. A
    // null date binds NULL to both, and date(NULL) matches no mark, so every member then gets -1.
    _tmp = __converters.toString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = __converters.toString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // The group id fills the last placeholder, the WHERE filter on groups_members.
    _statement.bindLong(_argIndex, groupId);
    // The Flowable re-runs call() whenever members, groups_members or marks changes, because the
    // query reads all three; leaving a table out would stop updates from it.
    return RxRoom.createFlowable(__db, new String[]{"members",
      "groups_members","marks"}, new Callable<List<MemberMark>>() {
      @Override
      public List<MemberMark> call() throws Exception {
        // The statement bound above is reused on every run, so each emission uses the same
        // arguments.
        final Cursor _cursor = __db.query(_statement);
        try {
          // id and the other member columns come from members.*. Columns of marks appear only
          // under aliases, so id here is the member's id, not the mark's.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
          final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfMark = _cursor.getColumnIndexOrThrow("mark");
          final int _cursorIndexOfMarkDate = _cursor.getColumnIndexOrThrow("mark_date");
          final int _cursorIndexOfMarkId = _cursor.getColumnIndexOrThrow("mark_id");
          // Presized to the row count so the list does not grow while it is filled.
          final List<MemberMark> _result = new ArrayList<MemberMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberMark _item;
            _item = new MemberMark();
            final Long _tmpId;
            // Nullable Long columns are checked with isNull first, so a NULL becomes null rather
            // than a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final SqlDateTime _tmpDeletedAt;
            // Timestamp text is parsed by fromDateTimeString, the date-time counterpart of the
            // converter used when inserting.
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = __converters.fromDateTimeString(_tmp_2);
            _item.setDeletedAt(_tmpDeletedAt);
            final SqlDateTime _tmpUpdatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __converters.fromDateTimeString(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final SqlDateTime _tmpCreatedAt;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.fromDateTimeString(_tmp_4);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            _item.setFirstname(_tmpFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            _item.setLastname(_tmpLastname);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final SqlDate _tmpBirthday;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBirthday);
            _tmpBirthday = __converters.fromDateString(_tmp_5);
            _item.setBirthday(_tmpBirthday);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmpPicture);
            final int _tmpMark;
            // mark is never NULL here, because the query wraps it in IFNULL(..., -1).
            _tmpMark = _cursor.getInt(_cursorIndexOfMark);
            _item.setMark(_tmpMark);
            final SqlDate _tmpMarkDate;
            final String _tmp_6;
            // mark_date is the requested date echoed by the query, so it is set even for members
            // without a mark.
            _tmp_6 = _cursor.getString(_cursorIndexOfMarkDate);
            _tmpMarkDate = __converters.fromDateString(_tmp_6);
            _item.setMarkDate(_tmpMarkDate);
            final Long _tmpMarkId;
            // mark_id is NULL when the LEFT JOIN found no mark for that member and day.
            if (_cursor.isNull(_cursorIndexOfMarkId)) {
              _tmpMarkId = null;
            } else {
              _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            }
            _item.setMarkId(_tmpMarkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, so a failed run does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is no longer reachable and is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Mark>> getMarksForMemberInRange(long memberId, Date startDate, Date endDate) {
    // Both range ends go through date(), so they are inclusive by day. Rows are ordered by their
    // stored date text.
    final String _sql = "SELECT marks.* FROM marks WHERE marks.member_id = ? AND date(marks.date) >= date(?) AND date(marks.date) <= date(?) ORDER BY marks.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here memberId is the first placeholder, unlike the roster query, where the id is bound last.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.toString(startDate);
    // A null start or end date binds NULL; a comparison with date(NULL) is never true, so the list
    // comes back empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __converters.toString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Only marks is read, so only changes to marks trigger a re-query.
    return RxRoom.createFlowable(__db, new String[]{"marks"}, new Callable<List<Mark>>() {
      @Override
      public List<Mark> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
          // date is read back with fromDateString, matching the toDateString used at insert.
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfMark = _cursor.getColumnIndexOrThrow("mark");
          final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mark _item;
            _item = new Mark();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = __converters.fromDateTimeString(_tmp_2);
            _item.setDeletedAt(_tmpDeletedAt);
            final SqlDateTime _tmpUpdatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __converters.fromDateTimeString(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final SqlDateTime _tmpCreatedAt;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.fromDateTimeString(_tmp_4);
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmpMemberId);
            final SqlDate _tmpDate;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = __converters.fromDateString(_tmp_5);
            _item.setDate(_tmpDate);
            final int _tmpMark;
            _tmpMark = _cursor.getInt(_cursorIndexOfMark);
            _item.setMark(_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<JournalStats>> getMemberStats(long memberId) {
    // month_index = (year of date − year of start) × 12 + month of date − month of start, where
    // start is the first day of this month one year ago. For example, with start month 5, a mark
    // in month 2 of the next year gives 1 × 12 + 2 − 5 = 9. A mark in start's month gives 0, and
    // one in the current month gives 12. The BETWEEN limits keep the index in 0 to 12, so grouping
    // yields at most 13 rows.
    final String _sql = "SELECT SUM(CASE WHEN marks.mark == -2 THEN 1 ELSE 0 END) AS missed, SUM(CASE WHEN marks.mark == -3 THEN 1 ELSE 0 END) AS late, SUM(CASE WHEN marks.mark == -4 THEN 1 ELSE 0 END) AS sick, AVG(CASE WHEN marks.mark >= 0 THEN marks.mark ELSE NULL END) AS average, (CAST(strftime('%Y', date) AS INTEGER) - CAST(strftime('%Y', 'now', 'start of month', '-1 year') AS INTEGER)) * 12 + CAST(strftime('%m', date) AS INTEGER) - CAST(strftime('%m', 'now', 'start of month', '-1 year') AS INTEGER) AS month_index, strftime('%Y-%m', date) AS month_name FROM marks WHERE marks.member_id=? AND date(date) BETWEEN date('now', 'start of month', '-1 year') AND date('now','start of month','+1 month','-1 day') GROUP BY month_index ORDER BY month_index ASC";
    // Only the member id is bound; the time window comes from 'now' in SQL, which SQLite evaluates
    // in UTC on each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    // The window depends on the current time, but only a change to marks re-runs the query, so
    // crossing into a new month alone does not re-emit.
    return RxRoom.createFlowable(__db, new String[]{"marks"}, new Callable<List<JournalStats>>() {
      @Override
      public List<JournalStats> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMissed = _cursor.getColumnIndexOrThrow("missed");
          final int _cursorIndexOfLate = _cursor.getColumnIndexOrThrow("late");
          final int _cursorIndexOfSick = _cursor.getColumnIndexOrThrow("sick");
          final int _cursorIndexOfAverage = _cursor.getColumnIndexOrThrow("average");
          final int _cursorIndexOfMonthIndex = _cursor.getColumnIndexOrThrow("month_index");
          final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_name");
          // Each row is one month that has marks, already in ascending month_index order.
          final List<JournalStats> _result = new ArrayList<JournalStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JournalStats _item;
            _item = new JournalStats();
            final int _tmpMissed;
            // missed, late and sick are SUMs of 1 or 0 per mark with -2, -3 and -4 respectively.
            _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
            _item.setMissed(_tmpMissed);
            final int _tmpLate;
            _tmpLate = _cursor.getInt(_cursorIndexOfLate);
            _item.setLate(_tmpLate);
            final int _tmpSick;
            _tmpSick = _cursor.getInt(_cursorIndexOfSick);
            _item.setSick(_tmpSick);
            final float _tmpAverage;
            // average is NULL in SQL for a month whose marks are all negative.
            _tmpAverage = _cursor.getFloat(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final String _tmpMonthIndex;
            // month_index is an integer in SQL but is read as text, so the model gets values "0"
            // to "12".
            _tmpMonthIndex = _cursor.getString(_cursorIndexOfMonthIndex);
            _item.setMonthIndex(_tmpMonthIndex);
            final String _tmpMonthName;
            // month_name comes from strftime('%Y-%m'): a four-digit year, a dash and a two-digit
            // month.
            _tmpMonthName = _cursor.getString(_cursorIndexOfMonthName);
            _item.setMonthName(_tmpMonthName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<JournalStats>> getGroupStats(long groupId) {
    // Same statistics as getMemberStats, but filtered by marks.group_id, so marks of every member
    // recorded for the group are counted.
    final String _sql = "SELECT SUM(CASE WHEN marks.mark == -2 THEN 1 ELSE 0 END) AS missed, SUM(CASE WHEN marks.mark == -3 THEN 1 ELSE 0 END) AS late, SUM(CASE WHEN marks.mark == -4 THEN 1 ELSE 0 END) AS sick, AVG(CASE WHEN marks.mark >= 0 THEN marks.mark ELSE NULL END) AS average, (CAST(strftime('%Y', date) AS INTEGER) - CAST(strftime('%Y', 'now', 'start of month', '-1 year') AS INTEGER)) * 12 + CAST(strftime('%m', date) AS INTEGER) - CAST(strftime('%m', 'now', 'start of month', '-1 year') AS INTEGER) AS month_index, strftime('%Y-%m', date) AS month_name FROM marks WHERE marks.group_id=? AND date(date) BETWEEN date('now', 'start of month', '-1 year') AND date('now','start of month','+1 month','-1 day') GROUP BY month_index ORDER BY month_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Only marks is watched, because marks are filtered by their own group_id rather than through
    // groups_members.
    return RxRoom.createFlowable(__db, new String[]{"marks"}, new Callable<List<JournalStats>>() {
      @Override
      public List<JournalStats> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMissed = _cursor.getColumnIndexOrThrow("missed");
          final int _cursorIndexOfLate = _cursor.getColumnIndexOrThrow("late");
          final int _cursorIndexOfSick = _cursor.getColumnIndexOrThrow("sick");
          final int _cursorIndexOfAverage = _cursor.getColumnIndexOrThrow("average");
          final int _cursorIndexOfMonthIndex = _cursor.getColumnIndexOrThrow("month_index");
          final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_name");
          final List<JournalStats> _result = new ArrayList<JournalStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JournalStats _item;
            _item = new JournalStats();
            final int _tmpMissed;
            _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
            _item.setMissed(_tmpMissed);
            final int _tmpLate;
            _tmpLate = _cursor.getInt(_cursorIndexOfLate);
            _item.setLate(_tmpLate);
            final int _tmpSick;
            _tmpSick = _cursor.getInt(_cursorIndexOfSick);
            _item.setSick(_tmpSick);
            final float _tmpAverage;
            _tmpAverage = _cursor.getFloat(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final String _tmpMonthIndex;
            _tmpMonthIndex = _cursor.getString(_cursorIndexOfMonthIndex);
            _item.setMonthIndex(_tmpMonthIndex);
            final String _tmpMonthName;
            _tmpMonthName = _cursor.getString(_cursorIndexOfMonthName);
            _item.setMonthName(_tmpMonthName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once this Callable is finalized, as in the other queries.
        _statement.release();
      }
    });
  }
}
