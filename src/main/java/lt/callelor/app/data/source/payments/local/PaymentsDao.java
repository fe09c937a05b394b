/*
 * Declares database access for stored payments. It has two replace-on-conflict inserts, an update
 * that stamps deleted_at and updated_at, and a hard delete. It also has two reads returned as
 * Flowable streams. Write rows are addressed by member, group and date together rather than by id.
 */
package lt.callelor.app.data.source.payments.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PaymentsDao {

    @Insert(onConflict = REPLACE)
    void insert(List<Payment> payments);

    @Insert(onConflict = REPLACE)
    void insert(Payment payment);

    /**
     * Matches date by plain equality of the bound value, while the two reads below compare only
     * the calendar day through date().
     */
    @Query("UPDATE payments SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE member_id=:memberId AND group_id=:groupId AND date=:date")
    void softDelete(long groupId, long memberId, Date date);

    @Query("DELETE FROM payments WHERE member_id=:memberId AND group_id=:groupId AND date=:date")
    void delete(long groupId, long memberId, Date date);

    /**
     * The LEFT JOIN keeps every member of the group with no deleted_at. When no payment matches
     * that day, the member still appears, with -1 for payment and payment_status and a null
     * payment_id.
     */
    @Query("SELECT members.*, IFNULL(payments.payment, -1) AS payment, IFNULL(payments.payment_status, -1) AS payment_status, :date AS payment_date, payments.id AS payment_id FROM members INNER JOIN groups_members ON members.id=groups_members.member_id LEFT JOIN payments ON payments.group_id=groups_members.group_id AND payments.member_id=members.id AND date(payments.date) = date(:date) WHERE groups_members.group_id=:groupId AND members.deleted_at IS NULL")
    Flowable<List<MemberPayment>> getPaymentsForGroupByDate(long groupId, Date date);

    @Query("SELECT * FROM payments WHERE member_id=:memberId AND date(date) >= date(:startDate) AND date(date) <= date(:endDate)")
    Flowable<List<Payment>> getPaymentsForMemberByDate(long memberId, Date startDate, Date endDate);

}
