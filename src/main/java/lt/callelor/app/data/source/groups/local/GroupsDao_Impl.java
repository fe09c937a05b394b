/*
 * Carries out each GroupsDao call on the RoomDatabase. Writes bind a Group's seven columns in one
 * fixed order and run inside a transaction. Single-row and list reads become Flowables that re-run
 * whenever Room reports a change to the tables they read, while getIdByRemoteId and
 * getCursorForAutocomplete query at once on the caller's thread. The Converters object turns the
 * three SqlDateTime columns into strings on the way in and back on the way out, and the array form
 * of softDelete builds its SQL per call because its placeholder count follows the array length.
 */
package lt.callelor.app.data.source.groups.local;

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

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.utils.Converters;

/**
 * Room implementation of GroupsDao, as Room's annotation processor (1.1.1) writes it.
 */
@SuppressWarnings("unchecked")
public class GroupsDao_Impl implements GroupsDao {
  /**
   * Database for every statement and query; its change tracking drives the Flowables' re-runs.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE statement filled from a Group, shared by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroup;

  /**
   * Converts deleted_at, updated_at and created_at between SqlDateTime and the stored string.
   */
  private final Converters __converters = new Converters();

  /**
   * Full-row UPDATE keyed on the local id, used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroup;

  /**
   * Shared statement for the single-id soft delete; the array form cannot use it, since its SQL
   * varies with the array's length.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  public GroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Column order is id, remote_id, the three dates, then title and description; bind below
        // must follow it. On a clash with the key or any unique index, the old row is dropped and
        // this one inserted.
        return "INSERT OR REPLACE INTO `groups`(`id`,`remote_id`,`deleted_at`,`updated_at`,`created_at`,`title`,`description`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // A null id binds NULL, so SQLite picks the key and insertAndReturnId hands it back.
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
        // A null string from the converter binds NULL; a live group's deleted_at is stored that
        // way.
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
        // Title and description fill the last two slots, as text or NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the eighth parameter; every column is rewritten, so fields left null on
        // the Group become NULL in the row.
        return "UPDATE OR ABORT `groups` SET `id` = ?,`remote_id` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ?,`title` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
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
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // The WHERE's id; a null here matches nothing, since id = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the local id; both columns get the same UTC time from datetime('now').
        final String _query = "UPDATE groups SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Group group) {
    // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves the
    // table as it was and throws to the caller.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<Group> groups) {
    // One transaction for the whole list: either every group is written or none is; the ids come
    // back in list order, one per group.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfGroup.insertAndReturnIdsArray(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Group group) {
    __db.beginTransaction();
    try {
      // A group whose id is absent from the table changes nothing and reports no error.
      __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void softDelete(long groupId) {
    // Taken before the transaction and released in finally, so the statement is free for the next
    // call even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, groupId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<Group> getById(long localId) {
    // Reads every column of the row with this local id.
    final String _sql = "SELECT * FROM groups WHERE id=?";
    // Pooled query with one argument slot; it stays bound for the Flowable's life and goes back to
    // the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // The Callable runs on subscription and again whenever the groups table is reported changed.
    return RxRoom.createFlowable(__db, new String[]{"groups"}, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // A missing column throws IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final Group _result;
          // Reads the first row only; no match falls through to the null result below.
          if(_cursor.moveToFirst()) {
            _result = new Group();
            final Long _tmpId;
            // isNull is checked first, because getLong has no way to report NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmpRemoteId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            // The stored string is turned back into a SqlDateTime by the same converter used when
            // binding.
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
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
          } else {
            // No row with this id gives null from the Callable rather than an empty Group.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run, even one that throws while reading.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage collected, since later
        // table changes may run it again.
        _statement.release();
      }
    });
  }

  @Override
  public Long getIdByRemoteId(long remoteId) {
    // Selects only the id column, so column 0 below is id.
    final String _sql = "SELECT id FROM groups WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, remoteId);
    // Runs right away on the calling thread, with no Flowable and no change tracking.
    final Cursor _cursor = __db.query(_statement);
    try {
      // No row, or a NULL id, gives null; with several matches, the first row's id is returned.
      // Example: remote_id 42 stored on local row 7 gives 7.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      // Released at once, since nothing runs this query again.
      _statement.release();
    }
  }

  @Override
  public Flowable<Group> getByRemoteId(long remoteId) {
    // Same read as getById but keyed on the server id; when no row has it, each run yields null.
    final String _sql = "SELECT * FROM groups WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    // Re-runs on any change to groups, not just on changes to the matching row.
    return RxRoom.createFlowable(__db, new String[]{"groups"}, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final Group _result;
          // If several rows share the remote_id, only the first is read.
          if(_cursor.moveToFirst()) {
            _result = new Group();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmpRemoteId);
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
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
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
        // Released late, as in getById.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCount() {
    // For each group, the correlated subquery counts the groups_members links whose member has no
    // deleted_at. Example: three links, one of them to a soft-deleted member, gives 2; a group
    // with no links gives 0.
    final String _sql = "SELECT groups.*, (SELECT COUNT(*) FROM groups_members INNER JOIN members ON members.id=groups_members.member_id WHERE groups_members.group_id=groups.id AND members.deleted_at IS NULL) AS member_count FROM groups";
    // The query takes no arguments, so the pooled query has zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are watched, so adding a member to a group or soft-deleting a member
    // re-emits the counts as well.
    return RxRoom.createFlowable(__db, new String[]{"groups_members","members","groups"}, new Callable<List<GroupWithMemberCount>>() {
      @Override
      public List<GroupWithMemberCount> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          // member_count is the subquery's alias; it must match the @ColumnInfo name on
          // GroupWithMemberCount.
          final int _cursorIndexOfMemberCount = _cursor.getColumnIndexOrThrow("member_count");
          final List<GroupWithMemberCount> _result = new ArrayList<GroupWithMemberCount>(_cursor.getCount());
          // One item per group row, in the order SQLite returns them; with no groups, the list is
          // empty.
          while(_cursor.moveToNext()) {
            final GroupWithMemberCount _item;
            _item = new GroupWithMemberCount();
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
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpMemberCount;
            // COUNT(*) is never NULL, so getInt needs no isNull check.
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _item.setMemberCount(_tmpMemberCount);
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
  public Flowable<List<Group>> search(String query) {
    // '%' || ? || '%' turns the argument into a substring pattern: "math" matches "Applied math
    // 2". SQLite's LIKE ignores ASCII case, and a % or _ inside the query acts as a wildcard.
    final String _sql = "SELECT * FROM groups WHERE title LIKE '%' || ? || '%' AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL; '%' || NULL is NULL, so LIKE matches no row and the list is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Re-runs on changes to groups, so an open search follows edits and soft deletes.
    return RxRoom.createFlowable(__db, new String[]{"groups"}, new Callable<List<Group>>() {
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
          // Soft-deleted groups are filtered out in the SQL, so every row read here has a NULL
          // deleted_at.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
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
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when garbage collected, like the other Flowables.
        _statement.release();
      }
    });
  }

  @Override
  public Cursor getCursorForAutocomplete(String query) {
    // Same match as search, but returns only the columns a suggestion list needs: id renamed _id,
    // as Android's cursor adapters expect, and a constant type column naming the row's kind.
    final String _sql = "SELECT id AS _id, remote_id, title, 'group' AS type FROM groups WHERE title LIKE '%' || ? || '%' AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query matches nothing, as in search.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The open cursor is returned as is; the caller owns it and must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public void softDelete(long[] groupIds) {
    // Builds the IN list with one placeholder per id: {4, 9} gives "... WHERE id IN(?,?)", bound
    // to 4 and then 9.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE groups SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(");
    final int _inputSize = groupIds.length;
    // An empty array gives IN(), which SQLite accepts and which matches no row. Too many ids can
    // go past SQLite's limit on bound parameters and make compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call, since the SQL differs with the array length.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are numbered from 1 in the array's order; a duplicate id simply appears twice in
    // the list.
    for (long _item : groupIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Every listed row gets the same UTC time in deleted_at and updated_at, within one
      // transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
