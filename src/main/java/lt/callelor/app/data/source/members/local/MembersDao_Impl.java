/*
 * Maps the members table to Member objects and back for the MembersDao contract, on top of Room's
 * RoomDatabase. The constructor builds four reusable SQL helpers once. insert, delete, update and
 * the single-id softDelete each wrap one helper call in a transaction that commits only if the
 * call returns normally. Reads either return an RxRoom Flowable that re-runs its query whenever
 * the members table changes, or run at once on the calling thread (getIdByRemoteId,
 * getCursorForAutocomplete). The Flowable reads share one column mapping, with dates passed
 * through the shared Converters instance.
 */
package lt.callelor.app.data.source.members.local;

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
import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.utils.Converters;

/**
 * Room implementation of MembersDao, as Room's annotation processor (1.1.1) writes it.
 */
@SuppressWarnings("unchecked")
public class MembersDao_Impl implements MembersDao {
  /**
   * The database that every statement, transaction and query here runs against. RxRoom also
   * watches it for changes to the members table.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twelve Member columns into the INSERT OR REPLACE statement. Both insert overloads
   * share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMember;

  /**
   * Converts the SqlDateTime and SqlDate fields to and from the text stored in the date columns.
   * One instance serves every bind and read in this class.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes by primary key only, so a Member needs just its id set to be removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMember;

  /**
   * Rewrites every column of the row whose id matches the Member's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMember;

  /**
   * Cached UPDATE used by softDelete(long). It is acquired and released around each call so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  public MembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT and the bind indexes must match: index 1 is remote_id, 2 is
    // id, and so on up to 12 for picture. Adding a Member field means changing both.
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness or key conflict, SQLite's REPLACE removes the clashing row and inserts
        // this one, so insert also works as an overwrite.
        return "INSERT OR REPLACE INTO `members`(`remote_id`,`id`,`deleted_at`,`updated_at`,`created_at`,`firstname`,`lastname`,`email`,`phone`,`birthday`,`address`,`picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        // Nullable fields are bound as SQL NULL rather than as boxed values, because passing a
        // null Long to bindLong would throw on unboxing.
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRemoteId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        final String _tmp;
        // Date-time fields go through the converter first. A null result, whether from a null
        // field or from the converter, is stored as NULL.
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
        if (value.getFirstname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final String _tmp_3;
        // Birthday uses the date-only converter, unlike the three timestamp columns above.
        _tmp_3 = __converters.toDateString(value.getBirthday());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPicture());
        }
      }
    };
    this.__deletionAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `members` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a Member deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error instead of
        // replacing rows. The thirteenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `members` SET `remote_id` = ?,`id` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ?,`firstname` = ?,`lastname` = ?,`email` = ?,`phone` = ?,`birthday` = ?,`address` = ?,`picture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRemoteId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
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
        if (value.getFirstname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final String _tmp_3;
        _tmp_3 = __converters.toDateString(value.getBirthday());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPicture());
        }
        // Parameter 13 repeats the id for the WHERE clause, so the row updated is the one with
        // this Member's id. Setting id to that same value leaves the key unchanged.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete keeps the row and stamps deleted_at and updated_at with SQLite's current
        // UTC time as text. Queries filtering on deleted_at IS NULL then skip it.
        final String _query = "UPDATE members SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Member member) {
    // The order is begin, mark successful, then end in finally. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMember.insertAndReturnId(member);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<Member> members) {
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per Member. The inserts share one transaction, so a
      // failure part way leaves none of the list written.
      long[] _result = __insertionAdapterOfMember.insertAndReturnIdsArray(members);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Member member) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Member> members) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per Member inside the surrounding transaction, so the
      // list is removed all or nothing.
      __deletionAdapterOfMember.handleMultiple(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Member member) {
    __db.beginTransaction();
    try {
      // When no row has this id, zero rows change and the call still commits without error.
      __updateAdapterOfMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void softDelete(long memberId) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is not handed to another caller while still bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, memberId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Member>> get() {
    // There is no deleted_at filter here: soft-deleted members are included, unlike in search and
    // the autocomplete query.
    final String _sql = "SELECT * FROM members";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable re-runs on each change to the members table, so subscribers get a fresh full
    // list after every insert, update or delete made through this database.
    return RxRoom.createFlowable(__db, new String[]{"members"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per run, so the mapping does not depend on column
          // order. A missing column throws.
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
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
          // The list is sized from getCount so it need not grow. An empty table yields an empty
          // list, not null.
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Member _item;
            _item = new Member();
            final Long _tmpRemoteId;
            // isNull is checked first because getLong cannot return null, so a NULL column would
            // otherwise turn into a number.
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp;
            // getString returns null for a NULL column, and the converter receives that null as
            // is.
            _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = __converters.fromDateTimeString(_tmp);
            _item.setDeletedAt(_tmpDeletedAt);
            final SqlDateTime _tmpUpdatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __converters.fromDateTimeString(_tmp_1);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final SqlDateTime _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.fromDateTimeString(_tmp_2);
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
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBirthday);
            _tmpBirthday = __converters.fromDateString(_tmp_3);
            _item.setBirthday(_tmpBirthday);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object goes back to Room's pool only when this Callable is garbage collected,
      // because the Flowable may re-run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Member> getById(long localId) {
    // Emits the member with this local id and re-queries it on each members change. Soft-deleted
    // members are still returned.
    final String _sql = "SELECT * FROM members WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    return RxRoom.createFlowable(__db, new String[]{"members"}, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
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
          final Member _result;
          // Only the first row is read. Any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Member();
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmpRemoteId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = __converters.fromDateTimeString(_tmp);
            _result.setDeletedAt(_tmpDeletedAt);
            final SqlDateTime _tmpUpdatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __converters.fromDateTimeString(_tmp_1);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final SqlDateTime _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.fromDateTimeString(_tmp_2);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            _result.setFirstname(_tmpFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            _result.setLastname(_tmpLastname);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final SqlDate _tmpBirthday;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBirthday);
            _tmpBirthday = __converters.fromDateString(_tmp_3);
            _result.setBirthday(_tmpBirthday);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _result.setPicture(_tmpPicture);
          } else {
            // A null result is not emitted: Room's Flowable stays silent while no row matches,
            // rather than calling onNext or onError.
            _result = null;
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
  public Cursor getCursorForAutocomplete(String query) {
    // The aliases set the cursor's columns: _id from id, title as 'lastname firstname', and a
    // constant type of 'member'. For example, lastname 'Lee' and firstname 'Ann' give title 'Lee
    // Ann', which query 'ee a' matches. If either name is NULL, the title is NULL and the row
    // never matches. Soft-deleted rows are excluded. A % or _ in the query acts as a LIKE
    // wildcard.
    final String _sql = "SELECT id as _id, remote_id, (lastname || ' ' || firstname) AS title, 'member' as type FROM members WHERE title LIKE '%' || ? || '%' AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query makes the pattern NULL, so LIKE yields NULL and the cursor is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The query runs at once on the calling thread and the open Cursor is returned. Closing it is
    // the caller's job.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Long getIdByRemoteId(long remoteId) {
    // Runs synchronously on the calling thread and returns the local id for this remote_id. It
    // returns null when no row has the remote_id or the id column is NULL.
    final String _sql = "SELECT id FROM members WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, remoteId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Mixing the long branch with null types the expression as Long, so a miss returns null
      // instead of throwing. If several rows share the remote_id, the first one wins.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      // The statement is released here, unlike in the Flowable queries, because nothing re-runs it
      // after this single read.
      _statement.release();
    }
  }

  @Override
  public Flowable<Member> getByRemoteId(long remoteId) {
    // Uses the same mapping as getById but is keyed on remote_id. With duplicates, only the first
    // row is emitted, and nothing is emitted while no row matches.
    final String _sql = "SELECT * FROM members WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    return RxRoom.createFlowable(__db, new String[]{"members"}, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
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
          final Member _result;
          if(_cursor.moveToFirst()) {
            _result = new Member();
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmpRemoteId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = __converters.fromDateTimeString(_tmp);
            _result.setDeletedAt(_tmpDeletedAt);
            final SqlDateTime _tmpUpdatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __converters.fromDateTimeString(_tmp_1);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final SqlDateTime _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.fromDateTimeString(_tmp_2);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            _result.setFirstname(_tmpFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            _result.setLastname(_tmpLastname);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final SqlDate _tmpBirthday;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBirthday);
            _tmpBirthday = __converters.fromDateString(_tmp_3);
            _result.setBirthday(_tmpBirthday);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _result.setPicture(_tmpPicture);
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
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Member>> search(String query) {
    // full_name is built per row and used in WHERE. A row matches when its 'lastname firstname' or
    // its phone contains the query, and soft-deleted rows are dropped. For example, query '555'
    // matches phone '+1 555 0100' even if no name contains it. A NULL phone or name part makes
    // that side NULL, so only the other side can match.
    final String _sql = "SELECT *, (lastname || ' ' || firstname) AS full_name FROM members WHERE (full_name LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%') AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same query is bound twice, once per placeholder. A placeholder left unbound would act as
    // NULL and never match.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createFlowable(__db, new String[]{"members"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The extra full_name column in the cursor is not read. Only the twelve Member columns
          // are mapped.
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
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
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Member _item;
            _item = new Member();
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = __converters.fromDateTimeString(_tmp);
            _item.setDeletedAt(_tmpDeletedAt);
            final SqlDateTime _tmpUpdatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __converters.fromDateTimeString(_tmp_1);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final SqlDateTime _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.fromDateTimeString(_tmp_2);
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
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBirthday);
            _tmpBirthday = __converters.fromDateString(_tmp_3);
            _item.setBirthday(_tmpBirthday);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmpPicture);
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
  public void softDelete(long[] memberIds) {
    // The SQL is built per call with one placeholder per id. For example, ids {4, 9, 12} give
    // 'WHERE id IN(?,?,?)', bound to 4, 9 and 12 in order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE members SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(");
    final int _inputSize = memberIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call because the placeholder count varies, so it is
    // not cached like the single-id statement.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at 1 because SQLite parameter indexes are one-based.
    for (long _item : memberIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // One statement updates every listed row, so the transaction holds a single change. Ids with
      // no matching row are skipped silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
