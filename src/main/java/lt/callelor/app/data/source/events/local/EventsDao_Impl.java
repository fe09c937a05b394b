/*
 * Reads and writes calendar events, their group and member link rows, and the groups and members
 * seen from one event, in a SQLite database through Room. Each write runs in its own transaction
 * on __db. Dates, times and timestamps are turned into text, and back, by one shared Converters
 * instance. Each read returns a Flowable that runs its query again whenever one of its listed
 * tables changes, and each read of events skips rows whose deleted_at is set. Soft deletes only
 * stamp deleted_at and updated_at, the delete methods remove rows outright, and link rows are
 * cleared on their own through deleteGroups and deleteMembers.
 */
package lt.callelor.app.data.source.events.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.SqlTime;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.utils.Converters;

/**
 * Implements EventsDao with one prepared adapter or shared statement per fixed write, plus read
 * queries built on each call. The class keeps no state of its own beyond these reusable statements
 * and the converter, so every method reflects only what is in the database at the time it runs.
 */
@SuppressWarnings("unchecked")
public class EventsDao_Impl implements EventsDao {
  /**
   * Database that every statement compiles against and every transaction opens on; the Flowables
   * also register their table observers with it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full events row. Because of OR REPLACE, a row that clashes on a unique or primary key
   * is deleted and replaced rather than raising an error, so inserting an Event whose id already
   * exists overwrites that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  /**
   * Writes one events_groups link row pairing a group id with an event id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventGroups;

  /**
   * Writes one events_members link row pairing a member id with an event id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventMembers;

  /**
   * Removes an events row matched by id alone; every other field of the passed Event is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEvent;

  /**
   * Rewrites every column of an events row matched by the Event's own id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;

  /**
   * Each SharedSQLiteStatement field wraps one fixed SQL text. A method takes a compiled statement
   * with acquire, binds its arguments and must hand it back with release, so later calls can reuse
   * the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMembers;

  /**
   * Stamps one event as deleted by id without removing the row, so links and history stay in
   * place.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  /**
   * Stamps every event of a repeat series as deleted, matched by repeat_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteByRepeatId;

  /**
   * Stamps only those events of a series whose start date falls strictly after a given date.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteNextByRepeatId;

  /**
   * Removes every row of a repeat series outright.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRepeatId;

  /**
   * Removes rows of a series whose start date falls strictly after a given date.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNextByRepeatId;

  /**
   * Single converter used for every conversion in both directions:
   * toDateTimeString/fromDateTimeString for timestamps, toDateString/fromDateString for dates,
   * toTimeString/fromTimeString for times, and toString for the Date arguments of queries.
   */
  private final Converters __converters = new Converters();

  /**
   * Only supplies the SQL texts and bind logic. The adapters and shared statements compile against
   * __db when they are first used, so building this object runs no query.
   */
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The bind method below fills the sixteen placeholders by position in this column order
        // (id is 1, repeat is 16). Adding, removing or moving a column here means renumbering
        // every bind index to match.
        return "INSERT OR REPLACE INTO `events`(`id`,`remote_id`,`deleted_at`,`updated_at`,`created_at`,`start_date`,`start_time`,`end_date`,`end_time`,`title`,`all_day`,`description`,`location`,`color`,`repeat_id`,`repeat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // getId returns a Long. A null id is bound as SQL NULL rather than 0, and insert then
        // returns the row id SQLite gives the new row.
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
        // Timestamps go through toDateTimeString. A null result from the converter is stored as
        // NULL, which is the state the read queries treat as not deleted when it is in deleted_at.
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
        final String _tmp_3;
        // Dates use toDateString and times use toTimeString. The read side parses them with
        // fromDateString and fromTimeString, so each pair must stay inverse for an event to come
        // back unchanged. The range and series queries also run SQLite date() on start_date.
        _tmp_3 = __converters.toDateString(value.getStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.toTimeString(value.getStartTime());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.toDateString(value.getEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.toTimeString(value.getEndTime());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        final int _tmp_7;
        // all_day is stored as 1 or 0. The readers turn any nonzero value back into true.
        _tmp_7 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocation());
        }
        if (value.getColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColor());
        }
        if (value.getRepeatId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRepeatId());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRepeat());
        }
      }
    };
    this.__insertionAdapterOfEventGroups = new EntityInsertionAdapter<EventGroups>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a pair that breaks a unique constraint on this table replaces the
        // existing row instead of failing. The id returned by insertGroups is the row id of the
        // link row.
        return "INSERT OR REPLACE INTO `events_groups`(`group_id`,`event_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroups value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
      }
    };
    this.__insertionAdapterOfEventMembers = new EntityInsertionAdapter<EventMembers>(__db) {
      @Override
      public String createQuery() {
        // Same layout as the group link table: member id at index 1, event id at index 2. Swapping
        // the bind order would silently store the ids in the wrong columns.
        return "INSERT OR REPLACE INTO `events_members`(`member_id`,`event_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventMembers value) {
        if (value.getMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMemberId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an Event with no
        // id removes nothing and raises no error.
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back to itself, and the seventeenth placeholder is the WHERE key.
        // Under OR REPLACE, a clash with another row's unique key deletes that other row so that
        // this update can succeed.
        return "UPDATE OR REPLACE `events` SET `id` = ?,`remote_id` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ?,`start_date` = ?,`start_time` = ?,`end_date` = ?,`end_time` = ?,`title` = ?,`all_day` = ?,`description` = ?,`location` = ?,`color` = ?,`repeat_id` = ?,`repeat` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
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
        final String _tmp_3;
        _tmp_3 = __converters.toDateString(value.getStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.toTimeString(value.getStartTime());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.toDateString(value.getEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.toTimeString(value.getEndTime());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        final int _tmp_7;
        _tmp_7 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocation());
        }
        if (value.getColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColor());
        }
        if (value.getRepeatId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRepeatId());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRepeat());
        }
        // Index 17 is the WHERE id. It uses the same value as index 1, so an update never moves a
        // row to a new id. A null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every group link of one event. The groups rows themselves are untouched.
        final String _query = "DELETE FROM events_groups WHERE event_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every member link of one event. The members rows themselves are untouched.
        final String _query = "DELETE FROM events_members WHERE event_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // datetime('now') is SQLite's current UTC time as text, set by the database rather than
        // the device clock. Both columns get the same instant, so the stamp marks the change as
        // newer than the previous updated_at.
        final String _query = "UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteByRepeatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every row of the series, including rows already soft deleted, whose deleted_at
        // is stamped again with the current time.
        final String _query = "UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE repeat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteNextByRepeatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: an event starting on the passed date itself is kept. If the
        // bound value is NULL or text that date() cannot read, date(?) is NULL and no row matches.
        final String _query = "UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE repeat_id=? AND date(start_date) > date(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRepeatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete. It also removes rows that were already soft deleted.
        final String _query = "DELETE FROM events WHERE repeat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNextByRepeatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same strict after-the-date rule as the soft version, but the rows are gone for good,
        // together with any chance to undo.
        final String _query = "DELETE FROM events WHERE repeat_id=? AND date(start_date) > date(?)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Event event) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<Event> events) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element leaves none of them
      // stored. The returned row ids follow the list order, for example [e1, e2] gives [id of e1,
      // id of e2].
      long[] _result = __insertionAdapterOfEvent.insertAndReturnIdsArray(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertGroups(final EventGroups groups) {
    __db.beginTransaction();
    try {
      // Single link insert, committed on its own; the returned value is the link row's row id.
      long _result = __insertionAdapterOfEventGroups.insertAndReturnId(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertGroups(final List<EventGroups> events) {
    __db.beginTransaction();
    try {
      // All link rows of the list commit together or not at all; the ids come back in list order.
      long[] _result = __insertionAdapterOfEventGroups.insertAndReturnIdsArray(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertMembers(final EventMembers members) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing commit as insertGroups, for one member link.
      long _result = __insertionAdapterOfEventMembers.insertAndReturnId(members);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMembers(final List<EventMembers> members) {
    __db.beginTransaction();
    try {
      // Batch form: one transaction, ids in list order.
      long[] _result = __insertionAdapterOfEventMembers.insertAndReturnIdsArray(members);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event event) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one Event. The count of affected rows it reports is not
      // passed on, so a missing id is silent.
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Event event) {
    __db.beginTransaction();
    try {
      // Rewrites all columns, including nulls. Fields left unset on the Event overwrite stored
      // values with NULL, and the row count is discarded.
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Event> events) {
    __db.beginTransaction();
    try {
      // Each event is updated by its own id inside one transaction, so a failure part way through
      // rolls back the earlier ones too.
      __updateAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroups(final long eventId) {
    // The id is bound before the transaction begins. The bound value lives on the borrowed
    // statement, not in the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroups.acquire();
    _stmt.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally after endTransaction, so the statement is given back even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteGroups.release(_stmt);
    }
  }

  @Override
  public void deleteMembers(final long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMembers.acquire();
    _stmt.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMembers.release(_stmt);
    }
  }

  @Override
  public void softDelete(final long eventId) {
    // Soft delete of one event: the row stays, but getEventsById and the list queries stop
    // returning it once deleted_at is set.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    _stmt.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  @Override
  public void softDeleteByRepeatId(final long repeatId) {
    // Marks the whole series, past and future, in one statement and one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteByRepeatId.acquire();
    _stmt.bindLong(1, repeatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDeleteByRepeatId.release(_stmt);
    }
  }

  @Override
  public void softDeleteNextByRepeatId(final long repeatId, final Date date) {
    // Here binding happens inside the try, so a failure in the converter still reaches
    // endTransaction and release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteNextByRepeatId.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, repeatId);
      int _argIndex = 2;
      final String _tmp;
      // toString turns the Date into the text that date(?) parses. A null Date or a null result
      // binds NULL, and then the statement changes no rows.
      _tmp = __converters.toString(date);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDeleteNextByRepeatId.release(_stmt);
    }
  }

  @Override
  public void deleteByRepeatId(final long repeatId) {
    // Removes the series in one statement; link rows of the removed events are not touched here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRepeatId.acquire();
    _stmt.bindLong(1, repeatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRepeatId.release(_stmt);
    }
  }

  @Override
  public void deleteNextByRepeatId(final long repeatId, final Date date) {
    // Hard-delete twin of softDeleteNextByRepeatId, with the same binding order and the same
    // strict date comparison.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNextByRepeatId.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, repeatId);
      int _argIndex = 2;
      final String _tmp;
      _tmp = __converters.toString(date);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNextByRepeatId.release(_stmt);
    }
  }

  @Override
  public Flowable<Event> getEventsById(final long id) {
    // The id is bound once here, when the method is called, and each later run of the Flowable
    // reuses that same value.
    final String _sql = "SELECT * FROM events WHERE id=? AND deleted_at IS NULL";
    // The second argument is the number of placeholders. The pooled query object is held until
    // finalize below releases it, because the Flowable may rerun the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Flowable runs call() on subscribe and again each time the events table is written
    // through this database. When call() returns null because no row matched, no item is emitted
    // for that run.
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, not position, so the table's column order does not matter
          // here. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("all_day");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfRepeatId = _cursor.getColumnIndexOrThrow("repeat_id");
          final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
          final Event _result;
          // Only the first row is read. If none matches, for example a soft-deleted or absent id,
          // _result stays null.
          if(_cursor.moveToFirst()) {
            _result = new Event();
            final Long _tmp;
            // getLong reads NULL as 0, so isNull is checked first to keep a missing id as a null
            // Long instead of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            // fromDateTimeString receives the raw column text, and what it returns for a NULL
            // deleted_at is what setDeletedAt stores.
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _result.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _result.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _result.setCreatedAt(_tmp_6);
            final SqlDate _tmp_8;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
            _tmp_8 = __converters.fromDateString(_tmp_9);
            _result.setStartDate(_tmp_8);
            final SqlTime _tmp_10;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfStartTime);
            _tmp_10 = __converters.fromTimeString(_tmp_11);
            _result.setStartTime(_tmp_10);
            final SqlDate _tmp_12;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfEndDate);
            _tmp_12 = __converters.fromDateString(_tmp_13);
            _result.setEndDate(_tmp_12);
            final SqlTime _tmp_14;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
            _tmp_14 = __converters.fromTimeString(_tmp_15);
            _result.setEndTime(_tmp_14);
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmp_16);
            final boolean _tmp_17;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllDay);
            // Any nonzero integer counts as all-day: 1 gives true and 0 gives false.
            _tmp_17 = _tmp_18 != 0;
            _result.setAllDay(_tmp_17);
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmp_20);
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRepeatId);
            }
            _result.setRepeatId(_tmp_22);
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfRepeat);
            _result.setRepeat(_tmp_23);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, after the
        // Flowable no longer holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Event>> getEventsForRange(final Date startDate, final Date endDate) {
    // Both bounds are inclusive and compared on the date part only. Results are sorted by date,
    // then by start time. On the same date, rows with a NULL start_time come first, since SQLite
    // sorts NULL lowest in ascending order.
    final String _sql = "SELECT * FROM events WHERE date(start_date)>=date(?) AND date(start_date)<=date(?) AND deleted_at IS NULL ORDER BY date(start_date), time(start_time) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // Each bound is converted with toString. A null result binds NULL, and a NULL bound makes the
    // comparison NULL, so the list comes back empty.
    _tmp = __converters.toString(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = __converters.toString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("all_day");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfRepeatId = _cursor.getColumnIndexOrThrow("repeat_id");
          final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
          // getCount presizes the list. Each row becomes a new Event, so the list holds no shared
          // objects between emissions.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final SqlDate _tmp_8;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
            _tmp_8 = __converters.fromDateString(_tmp_9);
            _item.setStartDate(_tmp_8);
            final SqlTime _tmp_10;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfStartTime);
            _tmp_10 = __converters.fromTimeString(_tmp_11);
            _item.setStartTime(_tmp_10);
            final SqlDate _tmp_12;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfEndDate);
            _tmp_12 = __converters.fromDateString(_tmp_13);
            _item.setEndDate(_tmp_12);
            final SqlTime _tmp_14;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
            _tmp_14 = __converters.fromTimeString(_tmp_15);
            _item.setEndTime(_tmp_14);
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmp_16);
            final boolean _tmp_17;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmp_17 = _tmp_18 != 0;
            _item.setAllDay(_tmp_17);
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmp_20);
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRepeatId);
            }
            _item.setRepeatId(_tmp_22);
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfRepeat);
            _item.setRepeat(_tmp_23);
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
  public Flowable<List<Event>> getEventsByRepeatId(final long repeatId) {
    // Returns the live rows of one series in the order the database gives them, since there is no
    // ORDER BY.
    final String _sql = "SELECT * FROM events WHERE repeat_id=? AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, repeatId);
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("all_day");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfRepeatId = _cursor.getColumnIndexOrThrow("repeat_id");
          final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final SqlDate _tmp_8;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
            _tmp_8 = __converters.fromDateString(_tmp_9);
            _item.setStartDate(_tmp_8);
            final SqlTime _tmp_10;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfStartTime);
            _tmp_10 = __converters.fromTimeString(_tmp_11);
            _item.setStartTime(_tmp_10);
            final SqlDate _tmp_12;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfEndDate);
            _tmp_12 = __converters.fromDateString(_tmp_13);
            _item.setEndDate(_tmp_12);
            final SqlTime _tmp_14;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
            _tmp_14 = __converters.fromTimeString(_tmp_15);
            _item.setEndTime(_tmp_14);
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmp_16);
            final boolean _tmp_17;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmp_17 = _tmp_18 != 0;
            _item.setAllDay(_tmp_17);
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmp_20);
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRepeatId);
            }
            _item.setRepeatId(_tmp_22);
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfRepeat);
            _item.setRepeat(_tmp_23);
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
  public Flowable<List<Event>> getNextEventsByRepeatId(final long repeatId, final Date date) {
    // Same strict date rule as the series deletes: for a given date, events starting on that day
    // are left out, and only later ones are returned.
    final String _sql = "SELECT * FROM events WHERE repeat_id=? AND date(start_date) > date(?) AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, repeatId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.toString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("all_day");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfRepeatId = _cursor.getColumnIndexOrThrow("repeat_id");
          final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final SqlDate _tmp_8;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
            _tmp_8 = __converters.fromDateString(_tmp_9);
            _item.setStartDate(_tmp_8);
            final SqlTime _tmp_10;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfStartTime);
            _tmp_10 = __converters.fromTimeString(_tmp_11);
            _item.setStartTime(_tmp_10);
            final SqlDate _tmp_12;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfEndDate);
            _tmp_12 = __converters.fromDateString(_tmp_13);
            _item.setEndDate(_tmp_12);
            final SqlTime _tmp_14;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
            _tmp_14 = __converters.fromTimeString(_tmp_15);
            _item.setEndTime(_tmp_14);
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmp_16);
            final boolean _tmp_17;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmp_17 = _tmp_18 != 0;
            _item.setAllDay(_tmp_17);
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmp_20);
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRepeatId);
            }
            _item.setRepeatId(_tmp_22);
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfRepeat);
            _item.setRepeat(_tmp_23);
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
  public Flowable<List<Member>> getMembersForEvent(final long eventId) {
    // The event id is part of the join condition, so only members linked to that event come back,
    // and soft-deleted members are filtered out by their own deleted_at.
    final String _sql = "SELECT members.* FROM members INNER JOIN events_members ON events_members.event_id = ? AND events_members.member_id=members.id WHERE members.deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Both tables are observed, so adding or removing a link row, or editing a member, re-emits
    // the list.
    return RxRoom.createFlowable(__db, new String[]{"members","events_members"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          // Member columns are mapped by name; birthday is parsed with fromDateString like the
          // event dates, while the other text columns are stored as read.
          final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
          final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfBirthDate = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Member _item;
            _item = new Member();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfFirstname);
            _item.setFirstname(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLastname);
            _item.setLastname(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmp_11);
            final SqlDate _tmp_12;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfBirthDate);
            _tmp_12 = __converters.fromDateString(_tmp_13);
            _item.setBirthday(_tmp_12);
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmp_14);
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmp_15);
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
  public Flowable<List<MemberInEvent>> getMembersInEvent(final long eventId) {
    // Lists every live member, each flagged by whether a link to the event exists. Example: with
    // members A and B and a single link (A, 7), eventId 7 gives A in_event true and B in_event
    // false.
    final String _sql = "SELECT members.*, EXISTS(SELECT events_members.event_id FROM events_members WHERE events_members.event_id = ? AND events_members.member_id=members.id) AS in_event FROM members WHERE members.deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Observes the link table as well as members, so toggling a link re-emits the flags.
    return RxRoom.createFlowable(__db, new String[]{"events_members","members"}, new Callable<List<MemberInEvent>>() {
      @Override
      public List<MemberInEvent> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
          final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfBirthDate = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfInEvent = _cursor.getColumnIndexOrThrow("in_event");
          final List<MemberInEvent> _result = new ArrayList<MemberInEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberInEvent _item;
            _item = new MemberInEvent();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfFirstname);
            _item.setFirstname(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLastname);
            _item.setLastname(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmp_11);
            final SqlDate _tmp_12;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfBirthDate);
            _tmp_12 = __converters.fromDateString(_tmp_13);
            _item.setBirthday(_tmp_12);
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmp_14);
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmp_15);
            final boolean _tmp_16;
            final int _tmp_17;
            // EXISTS yields 1 or 0 in SQLite, and it is read back as a boolean.
            _tmp_17 = _cursor.getInt(_cursorIndexOfInEvent);
            _tmp_16 = _tmp_17 != 0;
            _item.setInEvent(_tmp_16);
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
  public Flowable<List<Group>> getGroupsForEvent(final long eventId) {
    // Same join shape as getMembersForEvent: only groups linked to the event, with soft-deleted
    // groups dropped.
    final String _sql = "SELECT groups.* FROM groups INNER JOIN events_groups ON events_groups.event_id = ? AND events_groups.group_id=groups.id WHERE groups.deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    return RxRoom.createFlowable(__db, new String[]{"groups","events_groups"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmp_9);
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
  public Flowable<List<GroupInEvent>> getGroupsInEvent(final long eventId) {
    // Lists every live group with an in_event flag, computed by the same EXISTS pattern as
    // getMembersInEvent.
    final String _sql = "SELECT groups.*, EXISTS(SELECT events_groups.event_id FROM events_groups WHERE events_groups.event_id = ? AND events_groups.group_id=groups.id) AS in_event FROM groups WHERE groups.deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    return RxRoom.createFlowable(__db, new String[]{"events_groups","groups"}, new Callable<List<GroupInEvent>>() {
      @Override
      public List<GroupInEvent> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfInEvent = _cursor.getColumnIndexOrThrow("in_event");
          final List<GroupInEvent> _result = new ArrayList<GroupInEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInEvent _item;
            _item = new GroupInEvent();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmp_1);
            final SqlDateTime _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmp_2 = __converters.fromDateTimeString(_tmp_3);
            _item.setDeletedAt(_tmp_2);
            final SqlDateTime _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmp_4 = __converters.fromDateTimeString(_tmp_5);
            _item.setUpdatedAt(_tmp_4);
            final SqlDateTime _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmp_6 = __converters.fromDateTimeString(_tmp_7);
            _item.setCreatedAt(_tmp_6);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmp_9);
            final boolean _tmp_10;
            final int _tmp_11;
            // EXISTS yields 1 or 0, which becomes the group's in_event flag.
            _tmp_11 = _cursor.getInt(_cursorIndexOfInEvent);
            _tmp_10 = _tmp_11 != 0;
            _item.setInEvent(_tmp_10);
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
  public void softDelete(final long[] ids) {
    // The SQL is built per call because the number of placeholders depends on the array length. A
    // null array throws NullPointerException at ids.length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(");
    final int _inputSize = ids.length;
    // One placeholder is added per id. For example, ids {4, 9, 12} gives IN(?,?,?), and the loop
    // below binds 4, 9 and 12 at indexes 1 to 3. An empty array gives IN(), which SQLite accepts
    // and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call instead of shared, since its text changes with
    // the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // All listed events get the same current UTC stamp in one statement. Ids that do not exist
      // are simply skipped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
