/*
 * Implements PaymentsDao on a RoomDatabase by binding method arguments into SQL statements by
 * position. Writes run inside a transaction that commits only once setTransactionSuccessful is
 * reached, so an exception rolls the write back. Each delete method reuses one shared compiled
 * statement, acquired before its transaction and released after it. Reads bind their arguments
 * once into a pooled query and wrap the cursor-to-object mapping in a Flowable that reruns
 * whenever a listed table changes. One Converters instance turns date values to and from the
 * strings bound into and read from date columns.
 */
package lt.callelor.app.data.source.payments.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.utils.Converters;

public class PaymentsDao_Impl implements PaymentsDao {
  /**
   * Every statement and transaction goes through this database; RxRoom also uses it to watch the
   * tables named by the reads.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Payment into the ten bound parameters of an INSERT OR REPLACE; both insert overloads
   * share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPayment;

  /**
   * Compiled once and reused: acquire hands out the statement and release returns it, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * A single converter instance serves both the insertion binder and the read mappers for all date
   * and timestamp columns.
   */
  private final Converters __converters = new Converters();

  public PaymentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below: id is 1, remote_id is 2, and so on
        // through payment_status at 10. With OR REPLACE, a row that clashes on a unique or primary
        // key is deleted and replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `payments`(`id`,`remote_id`,`deleted_at`,`updated_at`,`created_at`,`group_id`,`member_id`,`date`,`payment`,`payment_status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is null-checked so a missing value is stored as SQL NULL. The three
      // timestamps go through toDateTimeString, while date goes through toDateString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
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
        // payment and payment_status have no null branch and are bound straight from their
        // getters.
        stmt.bindDouble(9, value.getPayment());
        stmt.bindLong(10, value.getPaymentStatus());
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE payments SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE member_id=? AND group_id=? AND date=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payments WHERE member_id=? AND group_id=? AND date=?";
        return _query;
      }
    };
  }

  /**
   * A single-row insert still opens its own transaction; if the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public void insert(Payment payment) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayment.insert(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so an exception part way leaves none of its rows
   * stored. An empty list commits with nothing written.
   */
  @Override
  public void insert(List<Payment> payments) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayment.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stamps deleted_at and updated_at with SQLite's datetime('now') on every row matching member,
   * group and date, and leaves those rows in place.
   */
  @Override
  public void softDelete(long groupId, long memberId, Date date) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    __db.beginTransaction();
    try {
      // Parameters follow the SQL text, member_id first and group_id second, which is the reverse
      // of this method's argument order.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, memberId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, groupId);
      _argIndex = 3;
      final String _tmp;
      // The date is bound as text from converters.toString, and the WHERE clause matches only rows
      // whose stored value equals it. A null date binds NULL, and date=NULL matches no row in SQL.
      _tmp = __converters.toString(date);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // The affected-row count is discarded, so zero matching rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  /**
   * Removes the matching rows outright; binding order, the transaction and the statement release
   * mirror softDelete.
   */
  @Override
  public void delete(long groupId, long memberId, Date date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, memberId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, groupId);
      _argIndex = 3;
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Emits one MemberPayment per member of the group whose deleted_at is null. Each is merged with
   * that member's payment on the given day when one exists.
   */
  @Override
  public Flowable<List<MemberPayment>> getPaymentsForGroupByDate(long groupId, Date date) {
    // The placeholders, in order, are: the date echoed back as payment_date, the same date
    // limiting joined payments to that calendar day, and the group id. The payment conditions sit
    // in the ON clause, not WHERE, so a member without a payment still yields a row.
    final String _sql = "SELECT members.*, IFNULL(payments.payment, -1) AS payment, IFNULL(payments.payment_status, -1) AS payment_status, ? AS payment_date, payments.id AS payment_id FROM members INNER JOIN groups_members ON members.id=groups_members.member_id LEFT JOIN payments ON payments.group_id=groups_members.group_id AND payments.member_id=members.id AND date(payments.date) = date(?) WHERE groups_members.group_id=? AND members.deleted_at IS NULL";
    // The pooled query is sized for three arguments; it is bound once here and released only from
    // the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    // The same date is converted twice, once for each of the two date placeholders.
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
    _statement.bindLong(_argIndex, groupId);
    // RxRoom reruns call() and emits a fresh list whenever members, groups_members or payments
    // changes, so an edit to any of the three refreshes subscribers.
    return RxRoom.createFlowable(__db, new String[]{"members","groups_members","payments"}, new Callable<List<MemberPayment>>() {
      @Override
      public List<MemberPayment> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if the query's columns and these names drift apart. Here
          // id, remote_id and the timestamps are the member's columns from members.*, because the
          // payment's id arrives aliased as payment_id.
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
          final int _cursorIndexOfPayment = _cursor.getColumnIndexOrThrow("payment");
          final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
          final int _cursorIndexOfPaymentDate = _cursor.getColumnIndexOrThrow("payment_date");
          final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
          // The list is presized to the cursor's row count, and the loop builds one object per
          // row.
          final List<MemberPayment> _result = new ArrayList<MemberPayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberPayment _item;
            _item = new MemberPayment();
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
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            final SqlDateTime _tmp_3;
            _tmp_3 = __converters.fromDateTimeString(_tmp_2);
            _item.setDeletedAt(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            final SqlDateTime _tmp_5;
            _tmp_5 = __converters.fromDateTimeString(_tmp_4);
            _item.setUpdatedAt(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            final SqlDateTime _tmp_7;
            _tmp_7 = __converters.fromDateTimeString(_tmp_6);
            _item.setCreatedAt(_tmp_7);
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
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfBirthday);
            final SqlDate _tmp_13;
            _tmp_13 = __converters.fromDateString(_tmp_12);
            _item.setBirthday(_tmp_13);
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmp_14);
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmp_15);
            final float _tmp_16;
            // With no matching payment, IFNULL has produced -1, so the member comes through with
            // payment -1 and payment_status -1 rather than being dropped. payment is read as a
            // float, although inserts bind it as a double.
            _tmp_16 = _cursor.getFloat(_cursorIndexOfPayment);
            _item.setPayment(_tmp_16);
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPaymentStatus);
            _item.setPaymentStatus(_tmp_17);
            final String _tmp_18;
            // payment_date is the argument string echoed by the query and parsed back with
            // fromDateString, so each item carries the requested date even when it has no payment.
            _tmp_18 = _cursor.getString(_cursorIndexOfPaymentDate);
            final SqlDate _tmp_19;
            _tmp_19 = __converters.fromDateString(_tmp_18);
            _item.setPaymentDate(_tmp_19);
            final Long _tmp_20;
            // A null here means the LEFT JOIN found no payment for this member on that day.
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfPaymentId);
            }
            _item.setPaymentId(_tmp_20);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a converter
          // throws.
          _cursor.close();
        }
      }

      // The pooled query backs every rerun of call(), so it goes back to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every payment of the member whose calendar day lies in the inclusive range, regardless
   * of group or deleted_at.
   */
  @Override
  public Flowable<List<Payment>> getPaymentsForMemberByDate(long memberId, Date startDate,
      Date endDate) {
    // date() on both sides compares by day only, so a stored value with any time on the end day
    // still satisfies <= date(endDate). A null bound date makes the comparisons NULL and the
    // result empty.
    final String _sql = "SELECT * FROM payments WHERE member_id=? AND date(date) >= date(?) AND date(date) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.toString(startDate);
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
    // Only payments is watched, so the stream requeries after any write to that table, including
    // writes to other members' rows.
    return RxRoom.createFlowable(__db, new String[]{"payments"}, new Callable<List<Payment>>() {
      @Override
      public List<Payment> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfDeletedAt = _cursor.getColumnIndexOrThrow("deleted_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfPayment = _cursor.getColumnIndexOrThrow("payment");
          final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
          final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Payment _item;
            _item = new Payment();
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
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            final SqlDateTime _tmp_3;
            _tmp_3 = __converters.fromDateTimeString(_tmp_2);
            _item.setDeletedAt(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            final SqlDateTime _tmp_5;
            _tmp_5 = __converters.fromDateTimeString(_tmp_4);
            _item.setUpdatedAt(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            final SqlDateTime _tmp_7;
            _tmp_7 = __converters.fromDateTimeString(_tmp_6);
            _item.setCreatedAt(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfDate);
            final SqlDate _tmp_11;
            _tmp_11 = __converters.fromDateString(_tmp_10);
            _item.setDate(_tmp_11);
            final float _tmp_12;
            _tmp_12 = _cursor.getFloat(_cursorIndexOfPayment);
            _item.setPayment(_tmp_12);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPaymentStatus);
            _item.setPaymentStatus(_tmp_13);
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
}
