/*
 * Carries out each ContactsDao call against the RoomDatabase. Writes go through prepared
 * statements inside a transaction, and the member query becomes a Flowable that re-runs whenever
 * Room reports a change to the contacts table. Insert and update bind the nine columns in one
 * shared order, with the Converters object turning the three SqlDateTime values into strings and
 * back. The soft-delete statement is shared between calls through acquire and release.
 */
package lt.callelor.app.data.source.contacts.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.utils.Converters;

/**
 * Room implementation of ContactsDao, as Room's annotation processor (1.1.1) writes it.
 */
@SuppressWarnings("unchecked")
public class ContactsDao_Impl implements ContactsDao {
  /**
   * The database every statement and query runs on; also the source of the change notifications
   * that re-run the Flowable.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and fills its nine parameters from a Contact.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContact;

  /**
   * Turns SqlDateTime values into the stored strings and back; a null string from it is bound as
   * SQL NULL.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContact;

  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // On a clash with the primary key or the unique remote_id index, SQLite deletes the old
        // row and inserts this one.
        return "INSERT OR REPLACE INTO `contacts`(`id`,`remote_id`,`name`,`phone`,`email`,`member_id`,`deleted_at`,`updated_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // A null id binds NULL, so SQLite assigns the next key, and insertAndReturnId returns it.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMemberId());
        }
        final String _tmp;
        // Date columns are stored as the converter's strings; a null string binds NULL, as
        // deleted_at does for a live contact.
        _tmp = __converters.toDateTimeString(value.getDeletedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.toDateTimeString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.toDateTimeString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by its current local id; the SET list rewrites every column, id
        // included, in the same order as the insert.
        return "UPDATE OR ABORT `contacts` SET `id` = ?,`remote_id` = ?,`name` = ?,`phone` = ?,`email` = ?,`member_id` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMemberId());
        }
        final String _tmp;
        _tmp = __converters.toDateTimeString(value.getDeletedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.toDateTimeString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.toDateTimeString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Parameter 10 is the WHERE id; a null id here makes the WHERE match no row, so nothing
        // changes.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the DAO's annotation, with the named argument turned into a positional one.
        final String _query = "UPDATE contacts SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Contact contact) {
    // A failure before setTransactionSuccessful leaves the transaction unmarked, so endTransaction
    // rolls the insert back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<Contact> contacts) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row keeps none of them; the ids come
      // back in list order.
      long[] _result = __insertionAdapterOfContact.insertAndReturnIdsArray(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Contact contact) {
    __db.beginTransaction();
    try {
      // handle binds the contact and runs the update; a contact whose id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void softDelete(long contactId) {
    // The shared statement is taken before the transaction and given back in finally, so the next
    // softDelete can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The only parameter is the local id; an id that is not in the table updates no row.
      _stmt.bindLong(_argIndex, contactId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Contact>> getContactsForMember(long memberId) {
    final String _sql = "SELECT * FROM contacts WHERE member_id=? AND deleted_at IS NULL";
    // Pooled query object with room for one argument; it stays bound for the Flowable's whole
    // life, because each re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    // Room runs the Callable on subscription and again each time the contacts table is reported as
    // changed, emitting a fresh list every time.
    return RxRoom.createFlowable(__db, new String[]{"contacts"}, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          // getCount sizes the list up front; no rows gives an empty list rather than null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            _item = new Contact();
            final Long _tmpId;
            // Nullable integer columns are checked with isNull first, since getLong cannot report
            // NULL.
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final Long _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmpMemberId);
            final SqlDateTime _tmpDeletedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            // The stored string goes back through the converter, the reverse of the conversion
            // used when binding.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including one that throws while reading.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the Callable is garbage collected, since any
        // later table change may run it again.
        _statement.release();
      }
    });
  }
}
