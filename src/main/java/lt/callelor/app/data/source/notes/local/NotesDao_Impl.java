/*
 * Stores and reads Note rows of the SQLite table notes through a RoomDatabase, as the
 * implementation of NotesDao. Writes go through insert, delete, update and soft-delete statements
 * that the constructor sets up once, and each write runs in its own transaction, so a failure
 * leaves no partial change. Soft deletes stamp deleted_at and updated_at and keep the row, and
 * every fixed-SQL read skips rows whose deleted_at is set. Reads return RxJava Flowables that
 * re-run their query whenever an observed table changes. Two reads take a query built by the
 * caller and map optional columns prefixed member__ and group__ into a Member and a Group attached
 * to each result. One Converters instance turns date values into strings for writing and turns the
 * strings back into values when reading.
 */
package lt.callelor.app.data.source.notes.local;

import android.arch.persistence.db.SupportSQLiteQuery;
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

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.utils.Converters;

/**
 * The adapter and statement fields are declared with raw types, so handing them typed Note
 * arguments gives unchecked warnings, which this annotation silences. Every field is final and is
 * set once in the constructor, so one DAO instance reuses the same adapters for all its calls.
 */
@SuppressWarnings("unchecked")
public class NotesDao_Impl implements NotesDao {
    /**
     * This database is shared by every adapter, statement and Flowable in the class. Its
     * beginTransaction, setTransactionSuccessful and endTransaction calls frame each write, and
     * its table invalidation drives the re-querying of the Flowables.
     */
    private final RoomDatabase __db;
    /**
     * This adapter writes whole Note rows with INSERT OR REPLACE. It serves both insert overloads
     * and returns the row id of each inserted row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfNote;
    /**
     * This adapter removes rows by id only, so the other fields of the Note passed to delete play
     * no part in the match.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNote;
    /**
     * This adapter rewrites every column of the row whose id matches the given Note, so any field
     * left null on the Note is stored as NULL.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfNote;
    /**
     * This single reusable statement is used only by softDelete(long). The array overload compiles
     * its own statement because its placeholder count changes from call to call.
     */
    private final SharedSQLiteStatement __preparedStmtOfSoftDelete;
    /**
     * This instance is used both when binding timestamps for writes and when turning cursor
     * strings back into dates. Its date-time and date methods must therefore read back what they
     * write.
     */
    private final Converters __converters = new Converters();

    /**
     * The constructor only supplies SQL text and binding logic to each adapter and statement.
     * Nothing runs against the database until one of the DAO methods is called.
     */
    public NotesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                // The ten placeholders line up with the bind indexes 1 to 10 below, in the column
                // order listed here. If a row clashes with an existing one on a uniqueness
                // constraint, the old row is replaced instead of the insert failing. For example,
                // inserting a Note whose id is already stored overwrites that stored row.
                return "INSERT OR REPLACE INTO `notes`(`id`,`remote_id`,`deleted_at`,`updated_at`,`created_at`,`title`,`note`,`status`,`member_id`,`group_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                // A null id is bound as NULL, so the value the row ends up with depends on how the
                // id column is defined in the table.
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
                // Each timestamp is first turned into a string by the converter. A null result
                // binds NULL, so a Note with no deleted_at is stored as not soft-deleted, which is
                // what every read filter below expects.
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
                if (value.getNote() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNote());
                }
                // Status is the one column with no null branch, so it is always written as an
                // integer.
                stmt.bindLong(8, value.getStatus());
                // A null member or group reference is stored as NULL, which means the note is not
                // assigned. The NULL also keeps the note out of getNotesForMember and
                // getNotesForGroup, because member_id=? never matches NULL.
                if (value.getMemberId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMemberId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getGroupId());
                }
            }
        };
        this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                // The row is matched on id alone. A Note whose id is null binds NULL, and because
                // "id = NULL" is never true in SQL, deleting a note that was never saved removes
                // no row.
                return "DELETE FROM `notes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo its changes,
                // and the exception then makes the caller's transaction roll back. There are
                // eleven placeholders: ten for the new column values and an eleventh for the WHERE
                // id.
                return "UPDATE OR ABORT `notes` SET `id` = ?,`remote_id` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ?,`title` = ?,`note` = ?,`status` = ?,`member_id` = ?,`group_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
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
                if (value.getNote() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNote());
                }
                stmt.bindLong(8, value.getStatus());
                if (value.getMemberId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMemberId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getGroupId());
                }
                // This eleventh binding selects which row is updated. With a null id the WHERE
                // matches nothing, so the update changes no row.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getId());
                }
            }
        };
        this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both timestamps are set by SQLite's datetime('now'), which gives UTC time as
                // text in the form YYYY-MM-DD HH:MM:SS, so the device clock in Java plays no part
                // here. The row stays in the table, and every fixed read below drops it through
                // its deleted_at IS NULL filter.
                final String _query = "UPDATE notes SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Note note) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfNote.insertAndReturnId(note);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insert(final List<Note> notes) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfNote.insertAndReturnIdsArray(notes);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Note note) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfNote.handle(note);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Note> notes) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfNote.handleMultiple(notes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Note note) {
        __db.beginTransaction();
        try {
            __updateAdapterOfNote.handle(note);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void softDelete(final long id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Index 1 is the only placeholder, the id in WHERE id=?. An id with no matching row
            // updates nothing and raises no error.
            _stmt.bindLong(_argIndex, id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSoftDelete.release(_stmt);
        }
    }

    @Override
    public Flowable<NoteWithAssigned> getById(final long id) {
        // The deleted_at filter means that once softDelete stamps this note, the next run of the
        // query finds no row.
        final String _sql = "SELECT * FROM notes WHERE id=? AND deleted_at IS NULL";
        // A pooled query object with room for one bound argument is taken here. It is handed back
        // only by finalize below, because the Flowable may run call() many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The Flowable watches the notes table only. Any write to notes, including writes to other
        // rows, makes call() run again and re-read this row.
        return RxRoom.createFlowable(__db, new String[]{"notes"}, new Callable<NoteWithAssigned>() {
            @Override
            public NoteWithAssigned call() throws Exception {
                // A new cursor is opened on each emission from the same bound statement.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // These lookups throw if a column is missing. With SELECT * on notes, every
                    // listed column is present as long as the table has those names.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    final NoteWithAssigned _result;
                    // Only the first row is read, and any further rows are ignored. When no row
                    // matches, the result is null.
                    if(_cursor.moveToFirst()) {
                        _result = new NoteWithAssigned();
                        // Nullable long columns are checked with isNull before getLong, so that a
                        // NULL becomes a null id and not a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _result.setId(null);
                        } else {
                            _result.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _result.setRemoteId(null);
                        } else {
                            _result.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                        }
                        final String _tmpDeletedAt;
                        // Timestamps come back as strings and go through the same converter that
                        // wrote them. A NULL column gives a null string for the converter to
                        // handle.
                        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                        _result.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _result.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _result.setNote(_cursor.getString(_cursorIndexOfNote));
                        // Status is read with getInt, which matches the way the write side stores
                        // it as an integer with no null branch.
                        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _result.setMemberId(null);
                        } else {
                            _result.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                        }
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _result.setGroupId(null);
                        } else {
                            _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a mapping error, including a throw from
                    // getColumnIndexOrThrow, still frees it.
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
    public Flowable<NoteWithAssigned> getByRemoteId(final long remoteId) {
        // Soft-deleted notes are excluded here too, so a note that is soft-deleted and has this
        // remote_id yields no result.
        final String _sql = "SELECT * FROM notes WHERE remote_id=? AND deleted_at IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, remoteId);
        return RxRoom.createFlowable(__db, new String[]{"notes"}, new Callable<NoteWithAssigned>() {
            @Override
            public NoteWithAssigned call() throws Exception {
                // The same statement, bound once, is re-run on each change to notes.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    final NoteWithAssigned _result;
                    // A missing row yields null, just as in getById.
                    if(_cursor.moveToFirst()) {
                        _result = new NoteWithAssigned();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _result.setId(null);
                        } else {
                            _result.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _result.setRemoteId(null);
                        } else {
                            _result.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                        }
                        final String _tmpDeletedAt;
                        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                        _result.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _result.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _result.setNote(_cursor.getString(_cursorIndexOfNote));
                        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _result.setMemberId(null);
                        } else {
                            _result.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                        }
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _result.setGroupId(null);
                        } else {
                            _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, just as in the other readers.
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
    public Flowable<List<NoteWithAssigned>> search(final String title) {
        // The pattern is built in SQL from the argument. An empty string gives '%%', which matches
        // every non-NULL title. A null argument makes the whole concatenation NULL, so LIKE
        // matches no row and the list comes back empty. Notes whose title is NULL never match.
        final String _sql = "SELECT * FROM notes WHERE title LIKE '%' || ? || '%' AND deleted_at IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title is bound as SQL NULL instead of being rejected, which leads to the empty
        // result explained above.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        // The stream observes notes, so the search re-runs when any note is added, changed or
        // soft-deleted.
        return RxRoom.createFlowable(__db, new String[]{"notes"}, new Callable<List<NoteWithAssigned>>() {
            @Override
            public List<NoteWithAssigned> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    // The list is sized to the row count in advance. With no matching rows, an
                    // empty list is returned and never null.
                    final List<NoteWithAssigned> _result = new ArrayList<NoteWithAssigned>(_cursor.getCount());
                    // The cursor begins before the first row, so moveToNext visits every row once,
                    // in the order SQLite returns them. A new NoteWithAssigned is built for each
                    // row.
                    while(_cursor.moveToNext()) {
                        final NoteWithAssigned _item;
                        _item = new NoteWithAssigned();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.setId(null);
                        } else {
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _item.setRemoteId(null);
                        } else {
                            _item.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                        }
                        final String _tmpDeletedAt;
                        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                        _item.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _item.setMemberId(null);
                        } else {
                            _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                        }
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _item.setGroupId(null);
                        } else {
                            _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        }
                        // Only note columns are mapped, so the member and group of each item are
                        // left unset.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws partway through the list.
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
    public Flowable<List<NoteWithAssigned>> getNotesForMember(final long memberId) {
        // A note whose member_id is NULL never matches, so unassigned notes never appear for any
        // id.
        final String _sql = "SELECT * FROM notes WHERE member_id=? AND deleted_at IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, memberId);
        return RxRoom.createFlowable(__db, new String[]{"notes"}, new Callable<List<NoteWithAssigned>>() {
            @Override
            public List<NoteWithAssigned> call() throws Exception {
                // Each emission opens a new cursor over the same bound member id.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    final List<NoteWithAssigned> _result = new ArrayList<NoteWithAssigned>(_cursor.getCount());
                    // Rows are mapped one by one into new objects. No matches gives an empty list.
                    while(_cursor.moveToNext()) {
                        final NoteWithAssigned _item;
                        _item = new NoteWithAssigned();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.setId(null);
                        } else {
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _item.setRemoteId(null);
                        } else {
                            _item.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                        }
                        final String _tmpDeletedAt;
                        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                        _item.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _item.setMemberId(null);
                        } else {
                            _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                        }
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _item.setGroupId(null);
                        } else {
                            _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally on every path.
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
    public Flowable<List<NoteWithAssigned>> getNotesForGroup(final long groupId) {
        // A NULL group_id never equals the bound value, so notes with no group are left out.
        final String _sql = "SELECT * FROM notes WHERE group_id=? AND deleted_at IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        return RxRoom.createFlowable(__db, new String[]{"notes"}, new Callable<List<NoteWithAssigned>>() {
            @Override
            public List<NoteWithAssigned> call() throws Exception {
                // The query runs again for each invalidation of notes.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    final List<NoteWithAssigned> _result = new ArrayList<NoteWithAssigned>(_cursor.getCount());
                    // Each row becomes one NoteWithAssigned that carries only note columns.
                    while(_cursor.moveToNext()) {
                        final NoteWithAssigned _item;
                        _item = new NoteWithAssigned();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.setId(null);
                        } else {
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _item.setRemoteId(null);
                        } else {
                            _item.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                        }
                        final String _tmpDeletedAt;
                        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                        _item.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _item.setMemberId(null);
                        } else {
                            _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                        }
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _item.setGroupId(null);
                        } else {
                            _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the loop finishes or throws.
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
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE notes SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(");
        final int _inputSize = ids.length;
        // appendPlaceholders writes the given number of comma-separated question marks, so the SQL
        // text always fits the length of the array.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call, because the SQL text changes with the number of
        // ids and so cannot be shared the way the single-id statement is.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1, and the index moves forward once per array element, so
        // bind position n holds ids[n-1].
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Binding takes place before the transaction opens. Only the execution is inside it, so a
        // failed update is rolled back by endTransaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<NoteWithAssigned>> get(final SupportSQLiteQuery query) {
        return RxRoom.createFlowable(__db, new String[]{"notes", "members", "groups"}, new Callable<List<NoteWithAssigned>>() {
            @Override
            public List<NoteWithAssigned> call() throws Exception {
                // The caller's query object is used as it is, and this method does not bind or
                // release it.
                final Cursor _cursor = __db.query(query);
                try {
                    // getColumnIndex returns -1 for a missing column instead of throwing. Because
                    // of this the caller's SELECT may leave out any column, and each setter below
                    // is skipped when its column is absent.
                    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndex("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndex("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndex("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndex("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndex("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndex("group_id");
                    // Member fields are expected under the prefix member__, such as
                    // member__firstname. This keeps them apart from the note's own columns that
                    // share names, like id and created_at.
                    final int _cursorIndexOfMemberId_1 = _cursor.getColumnIndex("member__id");
                    final int _cursorIndexOfRemoteId_1 = _cursor.getColumnIndex("member__remote_id");
                    final int _cursorIndexOfDeletedAt_1 = _cursor.getColumnIndex("member__deleted_at");
                    final int _cursorIndexOfUpdatedAt_1 = _cursor.getColumnIndex("member__updated_at");
                    final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndex("member__created_at");
                    final int _cursorIndexOfFirstname = _cursor.getColumnIndex("member__firstname");
                    final int _cursorIndexOfLastname = _cursor.getColumnIndex("member__lastname");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndex("member__email");
                    final int _cursorIndexOfPhone = _cursor.getColumnIndex("member__phone");
                    final int _cursorIndexOfBirthday = _cursor.getColumnIndex("member__birthday");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndex("member__address");
                    final int _cursorIndexOfPicture = _cursor.getColumnIndex("member__picture");
                    // Group fields use the prefix group__. Note that group__title is distinct from
                    // the note's own title column.
                    final int _cursorIndexOfId_1 = _cursor.getColumnIndex("group__id");
                    final int _cursorIndexOfRemoteId_2 = _cursor.getColumnIndex("group__remote_id");
                    final int _cursorIndexOfDeletedAt_2 = _cursor.getColumnIndex("group__deleted_at");
                    final int _cursorIndexOfUpdatedAt_2 = _cursor.getColumnIndex("group__updated_at");
                    final int _cursorIndexOfCreatedAt_2 = _cursor.getColumnIndex("group__created_at");
                    final int _cursorIndexOfTitle_1 = _cursor.getColumnIndex("group__title");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndex("group__description");
                    final List<NoteWithAssigned> _result = new ArrayList<NoteWithAssigned>(_cursor.getCount());
                    // Each row is mapped in three steps: an optional Member, an optional Group,
                    // and then the note itself.
                    while(_cursor.moveToNext()) {
                        final Member _tmpMember;
                        // A Member is built only if at least one member__ column is both present
                        // and non-NULL. If every member__ column is absent or NULL, for example
                        // when a LEFT JOIN finds no member, the member stays null instead of
                        // becoming an empty object.
                        if (! (((((_cursorIndexOfMemberId_1 == -1) ||  _cursor.isNull(_cursorIndexOfMemberId_1))) && (((_cursorIndexOfRemoteId_1 == -1) || _cursor.isNull(_cursorIndexOfRemoteId_1))) && (((_cursorIndexOfDeletedAt_1 == -1) || _cursor.isNull(_cursorIndexOfDeletedAt_1))) && (((_cursorIndexOfUpdatedAt_1 == -1) || _cursor.isNull(_cursorIndexOfUpdatedAt_1))) && (((_cursorIndexOfCreatedAt_1 == -1) || _cursor.isNull(_cursorIndexOfCreatedAt_1))) && (((_cursorIndexOfFirstname == -1) || _cursor.isNull(_cursorIndexOfFirstname))) && (((_cursorIndexOfLastname == -1) || _cursor.isNull(_cursorIndexOfLastname))) && (((_cursorIndexOfEmail == -1) || _cursor.isNull(_cursorIndexOfEmail))) && (((_cursorIndexOfPhone == -1) || _cursor.isNull(_cursorIndexOfPhone))) && (((_cursorIndexOfBirthday == -1) || _cursor.isNull(_cursorIndexOfBirthday))) && (((_cursorIndexOfAddress == -1) || _cursor.isNull(_cursorIndexOfAddress))) && (((_cursorIndexOfPicture == -1) || _cursor.isNull(_cursorIndexOfPicture)))))) {
                            _tmpMember = new Member();
                            // Each Member field is set only when its column is in the result. A
                            // field whose column is absent keeps whatever default Member gives it.
                            if (_cursorIndexOfMemberId_1 != -1) {
                                if (_cursor.isNull(_cursorIndexOfMemberId_1)) {
                                    _tmpMember.setId(null);
                                } else {
                                    _tmpMember.setId(_cursor.getLong(_cursorIndexOfMemberId_1));
                                }
                            }
                            if (_cursorIndexOfRemoteId_1 != -1) {
                                if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
                                    _tmpMember.setRemoteId(null);
                                } else {
                                    _tmpMember.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId_1));
                                }
                            }
                            if (_cursorIndexOfDeletedAt_1 != -1) {
                                final String _tmpDeletedAt;
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt_1);
                                _tmpMember.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                            }
                            if (_cursorIndexOfUpdatedAt_1 != -1) {
                                final String _tmpUpdatedAt;
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt_1);
                                _tmpMember.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                            }
                            if (_cursorIndexOfCreatedAt_1 != -1) {
                                final String _tmpCreatedAt;
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt_1);
                                _tmpMember.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                            }
                            if (_cursorIndexOfFirstname != -1) {
                                _tmpMember.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
                            }
                            if (_cursorIndexOfLastname != -1) {
                                _tmpMember.setLastname(_cursor.getString(_cursorIndexOfLastname));
                            }
                            if (_cursorIndexOfEmail != -1) {
                                _tmpMember.setEmail(_cursor.getString(_cursorIndexOfEmail));
                            }
                            if (_cursorIndexOfPhone != -1) {
                                _tmpMember.setPhone(_cursor.getString(_cursorIndexOfPhone));
                            }
                            if (_cursorIndexOfBirthday != -1) {
                                final String _tmpBirthday;
                                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                                // Birthday goes through fromDateString, which is a different
                                // converter method from the one used for the date-time columns.
                                // Its stored format is therefore not the timestamp format.
                                _tmpMember.setBirthday(__converters.fromDateString(_tmpBirthday));
                            }
                            if (_cursorIndexOfAddress != -1) {
                                _tmpMember.setAddress(_cursor.getString(_cursorIndexOfAddress));
                            }
                            if (_cursorIndexOfPicture != -1) {
                                _tmpMember.setPicture(_cursor.getString(_cursorIndexOfPicture));
                            }
                        }  else  {
                            _tmpMember = null;
                        }
                        final Group _tmpGroup;
                        // The Group uses the same rule as the Member: it is built if any group__
                        // column has a non-NULL value, and is null otherwise. For example, a note
                        // with group_id NULL joined to nothing gets a null group.
                        if (! (((((_cursorIndexOfId_1 == -1) ||  _cursor.isNull(_cursorIndexOfId_1))) && (((_cursorIndexOfRemoteId_2 == -1) || _cursor.isNull(_cursorIndexOfRemoteId_2))) && (((_cursorIndexOfDeletedAt_2 == -1) || _cursor.isNull(_cursorIndexOfDeletedAt_2))) && (((_cursorIndexOfUpdatedAt_2 == -1) || _cursor.isNull(_cursorIndexOfUpdatedAt_2))) && (((_cursorIndexOfCreatedAt_2 == -1) || _cursor.isNull(_cursorIndexOfCreatedAt_2))) && (((_cursorIndexOfTitle_1 == -1) || _cursor.isNull(_cursorIndexOfTitle_1))) && (((_cursorIndexOfDescription == -1) || _cursor.isNull(_cursorIndexOfDescription)))))) {
                            _tmpGroup = new Group();
                            if (_cursorIndexOfId_1 != -1) {
                                if (_cursor.isNull(_cursorIndexOfId_1)) {
                                    _tmpGroup.setId(null);
                                } else {
                                    _tmpGroup.setId(_cursor.getLong(_cursorIndexOfId_1));
                                }
                            }
                            if (_cursorIndexOfRemoteId_2 != -1) {
                                if (_cursor.isNull(_cursorIndexOfRemoteId_2)) {
                                    _tmpGroup.setRemoteId(null);
                                } else {
                                    _tmpGroup.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId_2));
                                }
                            }
                            if (_cursorIndexOfDeletedAt_2 != -1) {
                                final String _tmpDeletedAt_1;
                                _tmpDeletedAt_1 = _cursor.getString(_cursorIndexOfDeletedAt_2);
                                _tmpGroup.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt_1));
                            }
                            if (_cursorIndexOfUpdatedAt_2 != -1) {
                                final String _tmpUpdatedAt_1;
                                _tmpUpdatedAt_1 = _cursor.getString(_cursorIndexOfUpdatedAt_2);
                                _tmpGroup.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt_1));
                            }
                            if (_cursorIndexOfCreatedAt_2 != -1) {
                                final String _tmpCreatedAt_1;
                                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_2);
                                _tmpGroup.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt_1));
                            }
                            if (_cursorIndexOfTitle_1 != -1) {
                                _tmpGroup.setTitle(_cursor.getString(_cursorIndexOfTitle_1));
                            }
                            if (_cursorIndexOfDescription != -1) {
                                _tmpGroup.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            }
                        }  else  {
                            _tmpGroup = null;
                        }
                        final NoteWithAssigned _item;
                        // A NoteWithAssigned is built for every row, even if the query returned
                        // none of the note columns, and in that case all of its fields stay at
                        // their defaults.
                        _item = new NoteWithAssigned();
                        if (_cursorIndexOfId != -1) {
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _item.setId(null);
                            } else {
                                _item.setId(_cursor.getLong(_cursorIndexOfId));
                            }
                        }
                        if (_cursorIndexOfRemoteId != -1) {
                            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                                _item.setRemoteId(null);
                            } else {
                                _item.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                            }
                        }
                        if (_cursorIndexOfDeletedAt != -1) {
                            final String _tmpDeletedAt_2;
                            _tmpDeletedAt_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                            _item.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt_2));
                        }
                        if (_cursorIndexOfUpdatedAt != -1) {
                            final String _tmpUpdatedAt_2;
                            _tmpUpdatedAt_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                            _item.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt_2));
                        }
                        if (_cursorIndexOfCreatedAt != -1) {
                            final String _tmpCreatedAt_2;
                            _tmpCreatedAt_2 = _cursor.getString(_cursorIndexOfCreatedAt);
                            _item.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt_2));
                        }
                        if (_cursorIndexOfTitle != -1) {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        if (_cursorIndexOfNote != -1) {
                            _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        }
                        if (_cursorIndexOfStatus != -1) {
                            // Status is read only when the column is present, so leaving it out of
                            // the SELECT does not fall back to reading some other index.
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if (_cursorIndexOfMemberId != -1) {
                            if (_cursor.isNull(_cursorIndexOfMemberId)) {
                                _item.setMemberId(null);
                            } else {
                                _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                            }
                        }
                        if (_cursorIndexOfGroupId != -1) {
                            if (_cursor.isNull(_cursorIndexOfGroupId)) {
                                _item.setGroupId(null);
                            } else {
                                _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            }
                        }
                        // The Member and Group built above are attached last. Each may be null on
                        // its own, independently of the member_id and group_id values read from
                        // the note columns.
                        _item.setMember(_tmpMember);
                        _item.setGroup(_tmpGroup);
                        _result.add(_item);
                    }
                    // The list holds one entry per row in cursor order, and it is empty when no
                    // row matches.
                    return _result;
                } finally {
                    // The cursor is closed in finally. The query object belongs to the caller, and
                    // nothing here releases it.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteWithAssignedById(final SupportSQLiteQuery query) {
        return RxRoom.createFlowable(__db, new String[]{"notes", "members", "groups"}, new Callable<NoteWithAssigned>() {
            @Override
            public NoteWithAssigned call() throws Exception {
                // The caller's query is run again on each invalidation of the three observed
                // tables.
                final Cursor _cursor = __db.query(query);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
                    final int _cursorIndexOfRemoteId = _cursor.getColumnIndex("remote_id");
                    final int _cursorIndexOfDeletedAt = _cursor.getColumnIndex("deleted_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("updated_at");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndex("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
                    final int _cursorIndexOfNote = _cursor.getColumnIndex("note");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
                    final int _cursorIndexOfMemberId = _cursor.getColumnIndex("member_id");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndex("group_id");
                    final int _cursorIndexOfMemberId_1 = _cursor.getColumnIndex("member__id");
                    final int _cursorIndexOfRemoteId_1 = _cursor.getColumnIndex("member__remote_id");
                    final int _cursorIndexOfDeletedAt_1 = _cursor.getColumnIndex("member__deleted_at");
                    final int _cursorIndexOfUpdatedAt_1 = _cursor.getColumnIndex("member__updated_at");
                    final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndex("member__created_at");
                    final int _cursorIndexOfFirstname = _cursor.getColumnIndex("member__firstname");
                    final int _cursorIndexOfLastname = _cursor.getColumnIndex("member__lastname");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndex("member__email");
                    final int _cursorIndexOfPhone = _cursor.getColumnIndex("member__phone");
                    final int _cursorIndexOfBirthday = _cursor.getColumnIndex("member__birthday");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndex("member__address");
                    final int _cursorIndexOfPicture = _cursor.getColumnIndex("member__picture");
                    final int _cursorIndexOfId_1 = _cursor.getColumnIndex("group__id");
                    final int _cursorIndexOfRemoteId_2 = _cursor.getColumnIndex("group__remote_id");
                    final int _cursorIndexOfDeletedAt_2 = _cursor.getColumnIndex("group__deleted_at");
                    final int _cursorIndexOfUpdatedAt_2 = _cursor.getColumnIndex("group__updated_at");
                    final int _cursorIndexOfCreatedAt_2 = _cursor.getColumnIndex("group__created_at");
                    final int _cursorIndexOfTitle_1 = _cursor.getColumnIndex("group__title");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndex("group__description");
                    final NoteWithAssigned _result;
                    // Only the first row is mapped, and when the query returns no rows the result
                    // is null.
                    if(_cursor.moveToFirst()) {
                        final Member _tmpMember;
                        // The Member is null unless some member__ column is present and non-NULL
                        // in this row.
                        if (! (((((_cursorIndexOfMemberId_1 == -1) ||  _cursor.isNull(_cursorIndexOfMemberId_1))) && (((_cursorIndexOfRemoteId_1 == -1) || _cursor.isNull(_cursorIndexOfRemoteId_1))) && (((_cursorIndexOfDeletedAt_1 == -1) || _cursor.isNull(_cursorIndexOfDeletedAt_1))) && (((_cursorIndexOfUpdatedAt_1 == -1) || _cursor.isNull(_cursorIndexOfUpdatedAt_1))) && (((_cursorIndexOfCreatedAt_1 == -1) || _cursor.isNull(_cursorIndexOfCreatedAt_1))) && (((_cursorIndexOfFirstname == -1) || _cursor.isNull(_cursorIndexOfFirstname))) && (((_cursorIndexOfLastname == -1) || _cursor.isNull(_cursorIndexOfLastname))) && (((_cursorIndexOfEmail == -1) || _cursor.isNull(_cursorIndexOfEmail))) && (((_cursorIndexOfPhone == -1) || _cursor.isNull(_cursorIndexOfPhone))) && (((_cursorIndexOfBirthday == -1) || _cursor.isNull(_cursorIndexOfBirthday))) && (((_cursorIndexOfAddress == -1) || _cursor.isNull(_cursorIndexOfAddress))) && (((_cursorIndexOfPicture == -1) || _cursor.isNull(_cursorIndexOfPicture)))))) {
                            _tmpMember = new Member();
                            if (_cursorIndexOfMemberId_1 != -1) {
                                if (_cursor.isNull(_cursorIndexOfMemberId_1)) {
                                    _tmpMember.setId(null);
                                } else {
                                    _tmpMember.setId(_cursor.getLong(_cursorIndexOfMemberId_1));
                                }
                            }
                            if (_cursorIndexOfRemoteId_1 != -1) {
                                if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
                                    _tmpMember.setRemoteId(null);
                                } else {
                                    _tmpMember.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId_1));
                                }
                            }
                            if (_cursorIndexOfDeletedAt_1 != -1) {
                                final String _tmpDeletedAt;
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt_1);
                                _tmpMember.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt));
                            }
                            if (_cursorIndexOfUpdatedAt_1 != -1) {
                                final String _tmpUpdatedAt;
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt_1);
                                _tmpMember.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt));
                            }
                            if (_cursorIndexOfCreatedAt_1 != -1) {
                                final String _tmpCreatedAt;
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt_1);
                                _tmpMember.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt));
                            }
                            if (_cursorIndexOfFirstname != -1) {
                                _tmpMember.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
                            }
                            if (_cursorIndexOfLastname != -1) {
                                _tmpMember.setLastname(_cursor.getString(_cursorIndexOfLastname));
                            }
                            if (_cursorIndexOfEmail != -1) {
                                _tmpMember.setEmail(_cursor.getString(_cursorIndexOfEmail));
                            }
                            if (_cursorIndexOfPhone != -1) {
                                _tmpMember.setPhone(_cursor.getString(_cursorIndexOfPhone));
                            }
                            if (_cursorIndexOfBirthday != -1) {
                                final String _tmpBirthday;
                                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                                _tmpMember.setBirthday(__converters.fromDateString(_tmpBirthday));
                            }
                            if (_cursorIndexOfAddress != -1) {
                                _tmpMember.setAddress(_cursor.getString(_cursorIndexOfAddress));
                            }
                            if (_cursorIndexOfPicture != -1) {
                                _tmpMember.setPicture(_cursor.getString(_cursorIndexOfPicture));
                            }
                        }  else  {
                            _tmpMember = null;
                        }
                        final Group _tmpGroup;
                        // The Group is created only when some group__ column holds a value, and is
                        // null otherwise.
                        if (! (((((_cursorIndexOfId_1 == -1) ||  _cursor.isNull(_cursorIndexOfId_1))) && (((_cursorIndexOfRemoteId_2 == -1) || _cursor.isNull(_cursorIndexOfRemoteId_2))) && (((_cursorIndexOfDeletedAt_2 == -1) || _cursor.isNull(_cursorIndexOfDeletedAt_2))) && (((_cursorIndexOfUpdatedAt_2 == -1) || _cursor.isNull(_cursorIndexOfUpdatedAt_2))) && (((_cursorIndexOfCreatedAt_2 == -1) || _cursor.isNull(_cursorIndexOfCreatedAt_2))) && (((_cursorIndexOfTitle_1 == -1) || _cursor.isNull(_cursorIndexOfTitle_1))) && (((_cursorIndexOfDescription == -1) || _cursor.isNull(_cursorIndexOfDescription)))))) {
                            _tmpGroup = new Group();
                            if (_cursorIndexOfId_1 != -1) {
                                if (_cursor.isNull(_cursorIndexOfId_1)) {
                                    _tmpGroup.setId(null);
                                } else {
                                    _tmpGroup.setId(_cursor.getLong(_cursorIndexOfId_1));
                                }
                            }
                            if (_cursorIndexOfRemoteId_2 != -1) {
                                if (_cursor.isNull(_cursorIndexOfRemoteId_2)) {
                                    _tmpGroup.setRemoteId(null);
                                } else {
                                    _tmpGroup.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId_2));
                                }
                            }
                            if (_cursorIndexOfDeletedAt_2 != -1) {
                                final String _tmpDeletedAt_1;
                                _tmpDeletedAt_1 = _cursor.getString(_cursorIndexOfDeletedAt_2);
                                _tmpGroup.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt_1));
                            }
                            if (_cursorIndexOfUpdatedAt_2 != -1) {
                                final String _tmpUpdatedAt_1;
                                _tmpUpdatedAt_1 = _cursor.getString(_cursorIndexOfUpdatedAt_2);
                                _tmpGroup.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt_1));
                            }
                            if (_cursorIndexOfCreatedAt_2 != -1) {
                                final String _tmpCreatedAt_1;
                                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_2);
                                _tmpGroup.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt_1));
                            }
                            if (_cursorIndexOfTitle_1 != -1) {
                                _tmpGroup.setTitle(_cursor.getString(_cursorIndexOfTitle_1));
                            }
                            if (_cursorIndexOfDescription != -1) {
                                _tmpGroup.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            }
                        }  else  {
                            _tmpGroup = null;
                        }
                        // The note is built after its Member and Group, from whichever note
                        // columns the query returned.
                        _result = new NoteWithAssigned();
                        if (_cursorIndexOfId != -1) {
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _result.setId(null);
                            } else {
                                _result.setId(_cursor.getLong(_cursorIndexOfId));
                            }
                        }
                        if (_cursorIndexOfRemoteId != -1) {
                            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                                _result.setRemoteId(null);
                            } else {
                                _result.setRemoteId(_cursor.getLong(_cursorIndexOfRemoteId));
                            }
                        }
                        if (_cursorIndexOfDeletedAt != -1) {
                            final String _tmpDeletedAt_2;
                            _tmpDeletedAt_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                            _result.setDeletedAt(__converters.fromDateTimeString(_tmpDeletedAt_2));
                        }
                        if (_cursorIndexOfUpdatedAt != -1) {
                            final String _tmpUpdatedAt_2;
                            _tmpUpdatedAt_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                            _result.setUpdatedAt(__converters.fromDateTimeString(_tmpUpdatedAt_2));
                        }
                        if (_cursorIndexOfCreatedAt != -1) {
                            final String _tmpCreatedAt_2;
                            _tmpCreatedAt_2 = _cursor.getString(_cursorIndexOfCreatedAt);
                            _result.setCreatedAt(__converters.fromDateTimeString(_tmpCreatedAt_2));
                        }
                        if (_cursorIndexOfTitle != -1) {
                            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        if (_cursorIndexOfNote != -1) {
                            _result.setNote(_cursor.getString(_cursorIndexOfNote));
                        }
                        if (_cursorIndexOfStatus != -1) {
                            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if (_cursorIndexOfMemberId != -1) {
                            if (_cursor.isNull(_cursorIndexOfMemberId)) {
                                _result.setMemberId(null);
                            } else {
                                _result.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                            }
                        }
                        if (_cursorIndexOfGroupId != -1) {
                            if (_cursor.isNull(_cursorIndexOfGroupId)) {
                                _result.setGroupId(null);
                            } else {
                                _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            }
                        }
                        // The member and group are attached last, and either may be null.
                        _result.setMember(_tmpMember);
                        _result.setGroup(_tmpGroup);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path out of call, including when mapping
                    // throws.
                    _cursor.close();
                }
            }
        });
    }

}
