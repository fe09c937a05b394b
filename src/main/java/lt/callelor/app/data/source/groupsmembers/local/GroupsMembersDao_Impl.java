/*
 * Runs the link-table queries and writes through Room. Two adapters built once in the constructor
 * turn a GroupsMembers into bound INSERT OR REPLACE or DELETE statements, and each write method
 * wraps its adapter call in a transaction. Each read method binds its id into a pooled
 * RoomSQLiteQuery and gives RxRoom a Callable. That Callable opens a cursor, maps every row into a
 * fresh model object and closes the cursor. RxRoom reruns it whenever one of the listed tables
 * changes. Dates pass through the shared Converters both ways, and the bound statement is returned
 * to the pool only when its Callable is finalized.
 */
package lt.callelor.app.data.source.groupsmembers.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.utils.Converters;

/**
 * Room implementation of GroupsMembersDao, as Room's annotation processor (1.1.1) writes it.
 */
@SuppressWarnings("unchecked")
public class GroupsMembersDao_Impl implements GroupsMembersDao {
  /**
   * The database every statement runs on. Write methods open transactions on it, and the read
   * Flowables query it and register their table names with its invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and its binding. It is shared by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupsMembers;

  /**
   * A single Converters instance used both by the bind code and by every read mapper to turn dates
   * and date-times to and from text.
   */
  private final Converters __converters = new Converters();

  /**
   * Holds the DELETE text and its binding, which match rows by group_id and member_id only. It is
   * shared by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGroupsMembers;

  /**
   * Both adapters need the database so they can compile their statements against it. __converters
   * is set by its initializer before this body runs, so the bind code can use it.
   */
  public GroupsMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupsMembers = new EntityInsertionAdapter<GroupsMembers>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 deleted_at, 2 updated_at, 3
        // created_at, 4 group_id, 5 member_id. OR REPLACE makes a row that clashes on a key take
        // the old row's place instead of failing.
        return "INSERT OR REPLACE INTO `groups_members`(`deleted_at`,`updated_at`,`created_at`,`group_id`,`member_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupsMembers value) {
        // Each date-time is turned into text by the converter. A null result goes through bindNull
        // because Android's bindString rejects null.
        final String _tmp;
        _tmp = __converters.toDateTimeString(value.getDeletedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.toDateTimeString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.toDateTimeString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // The ids are boxed Longs, so they are checked before being unboxed into bindLong.
        // Unboxing a null would throw NullPointerException; instead a null id is written as NULL.
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGroupId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMemberId());
        }
      }
    };
    this.__deletionAdapterOfGroupsMembers = new EntityDeletionOrUpdateAdapter<GroupsMembers>(__db) {
      @Override
      public String createQuery() {
        // Only the two ids take part in the match, so the timestamps on the passed entity are
        // ignored. A pair that matches no row deletes nothing and raises no error.
        return "DELETE FROM `groups_members` WHERE `group_id` = ? AND `member_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupsMembers value) {
        // A null id binds NULL. Since group_id = NULL is never true in SQL, such an entity deletes
        // no row.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMemberId());
        }
      }
    };
  }

  @Override
  public void insert(GroupsMembers groupsMembers) {
    // endTransaction runs in finally. If the insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupsMembers.insert(groupsMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<GroupsMembers> groupsMembers) {
    __db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so a failure on any element also rolls back
      // the ones before it. An empty list writes nothing.
      __insertionAdapterOfGroupsMembers.insert(groupsMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GroupsMembers groupsMembers) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity. The affected-row count it returns is not
      // used.
      __deletionAdapterOfGroupsMembers.handle(groupsMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<GroupsMembers> groupsMembers) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the same compiled DELETE for each element inside this one transaction.
      // Either every delete is kept or, on an exception, none is.
      __deletionAdapterOfGroupsMembers.handleMultiple(groupsMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Group>> getGroupsForMember(long memberId) {
    // The member id sits in the ON clause of the inner join, so only that member's link rows join.
    // If the member had more than one link row to a group, that group would appear once per row.
    final String _sql = "SELECT groups.* FROM groups INNER JOIN groups_members ON groups_members.group_id=groups.id AND groups_members.member_id=? WHERE groups.deleted_at IS NULL";
    // acquire takes a statement sized for one argument from Room's shared pool. It is bound once
    // here and reused for every rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    // A write to groups or groups_members makes RxRoom call the Callable again and emit a new
    // list. Writes to other tables do not.
    return RxRoom.createFlowable(__db, new String[]{"groups","groups_members"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // The cursor is closed in finally, even when mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column was renamed or dropped, so schema changes surface here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          // The list is sized from the row count. Zero rows yield an empty list, not null.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final Long _tmpId;
            // isNull is checked before getLong because getLong returns 0 for NULL. Without the
            // check, a missing id would look like a real id of 0.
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
            // Date-time text is read as it is, NULL included, and parsed by the converter. No
            // isNull check is made for these string columns.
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

      // Runs when the garbage collector reclaims this Callable, after the Flowable no longer holds
      // it. Only then does the pooled statement go back to the pool, so until that point it stays
      // bound to this query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Group>> getGroupsNotForMember(long memberId) {
    // Example: if member 5 is linked to groups 1 and 2, and groups 1, 2 and 3 are live, only group
    // 3 is returned.
    final String _sql = "SELECT * FROM groups WHERE deleted_at IS NULL AND id NOT IN (SELECT group_id FROM groups_members WHERE member_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    // groups_members is watched as well as groups, because adding or removing a link changes which
    // groups qualify.
    return RxRoom.createFlowable(__db, new String[]{"groups","groups_members"}, new Callable<List<Group>>() {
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
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Member>> getMembersForGroup(long groupId) {
    // Rows are sorted by firstname, with ties broken by lastname. The cursor's row order becomes
    // the list order.
    final String _sql = "SELECT members.* FROM members INNER JOIN groups_members ON groups_members.member_id=members.id AND groups_members.group_id=? WHERE members.deleted_at IS NULL ORDER BY members.firstname ASC, members.lastname ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return RxRoom.createFlowable(__db, new String[]{"members","groups_members"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Member lookups take remote_id before id, unlike Group. Each column is found by name,
          // so the order of these lookups has no effect on the result.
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
            // Birthday is a date, not a date-time, so it goes through fromDateString instead of
            // fromDateTimeString.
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
  public Flowable<List<MemberInGroup>> getMembersInGroup(long groupId) {
    // Returns one row per member with no deleted_at, whether linked or not. EXISTS gives 1 when
    // this group has a link row for the member and 0 otherwise, never NULL. There is no ORDER BY,
    // so SQLite picks the row order.
    final String _sql = "SELECT members.*, EXISTS(SELECT 1 FROM groups_members WHERE groups_members.group_id=? AND groups_members.member_id=members.id) AS in_group FROM members WHERE members.deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Both tables are watched because a new or removed link flips in_group even when no member row
    // changes.
    return RxRoom.createFlowable(__db, new String[]{"groups_members","members"}, new Callable<List<MemberInGroup>>() {
      @Override
      public List<MemberInGroup> call() throws Exception {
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
          // in_group is not a column of members. It exists only as this query's alias, and
          // MemberInGroup carries it next to the member fields.
          final int _cursorIndexOfInGroup = _cursor.getColumnIndexOrThrow("in_group");
          final List<MemberInGroup> _result = new ArrayList<MemberInGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberInGroup _item;
            _item = new MemberInGroup();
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
            final boolean _tmpInGroup;
            final int _tmp_4;
            // SQLite has no boolean type, so the 0 or 1 from EXISTS is read as an int and any
            // nonzero value becomes true. Example: if member 7 is linked to group 3, querying
            // groupId 3 gives 1, so setInGroup(true); groupId 4 gives 0, so false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfInGroup);
            _tmpInGroup = _tmp_4 != 0;
            _item.setInGroup(_tmpInGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the statement goes back to the pool only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
