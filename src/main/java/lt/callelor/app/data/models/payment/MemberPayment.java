/*
 * Carries one member together with a single payment's id, amount, status and date, so both travel
 * as one object. Every member field is inherited from Member, and the four payment fields add
 * columns whose ColumnInfo names must match the columns a query returns. The class has no Entity
 * annotation, so it defines no table of its own. Copying and equality both start from the parent's
 * behaviour and then add the payment fields.
 */
package lt.callelor.app.data.models.payment;

import android.arch.persistence.room.ColumnInfo;
import android.support.annotation.NonNull;

import java.util.Date;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.members.Member;

public class MemberPayment extends Member {

    @ColumnInfo(name = "payment_id")
    private Long paymentId;
    @ColumnInfo(name = "payment")
    private float payment;
    @ColumnInfo(name = "payment_status")
    private int paymentStatus;
    @ColumnInfo(name = "payment_date")
    private SqlDate paymentDate;

    public MemberPayment() {
    }

    /**
     * Copies the member fields through the parent copy constructor, then the payment fields. The
     * date is copied by reference, so both objects share one SqlDate.
     */
    public MemberPayment(MemberPayment memberPayment) {
        super(memberPayment);
        this.paymentId = memberPayment.paymentId;
        this.payment = memberPayment.payment;
        this.paymentStatus = memberPayment.paymentStatus;
        this.paymentDate = memberPayment.paymentDate;
    }

    public float getPayment() {
        return payment;
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public SqlDate getPaymentDate() {
        return paymentDate;
    }

    /**
     * Wraps a plain Date in a new SqlDate. The overload below stores an SqlDate object as it is
     * given.
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = new SqlDate(paymentDate);
    }

    public void setPaymentDate(SqlDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Defers entirely to Member's rule, so no payment field takes part in deciding identity.
     */
    @Override
    public <T> boolean isSameModelAs(@NonNull T model) {
        return super.isSameModelAs(model);
    }

    @Override
    public <T> boolean isContentTheSameAs(@NonNull T model) {
        return false;
    }

    /**
     * After identity and an exact class match, the parent's equality must hold, and then only
     * amount and status are compared. paymentId and paymentDate take no part, so two objects that
     * differ only in date compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MemberPayment that = (MemberPayment) o;
        if (payment != that.payment) return false;
        return paymentStatus == that.paymentStatus;
    }

    @Override
    public String toString() {
        return "MemberPayment{" +
                "id=" + getId() +
                ", remoteId=" + getRemoteId() +
                ", firstname='" + getFirstname() + '\'' +
                ", lastname='" + getLastname() + '\'' +
                ", email='" + getEmail() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", birthday=" + getBirthday() +
                ", address='" + getAddress() + '\'' +
                ", picture='" + getPicture() + '\'' +
                ", deletedAt=" + getDeletedAt() +
                ", updatedAt=" + getUpdatedAt() +
                ", createdAt=" + getCreatedAt() +
                ", payment=" + payment +
                '}';
    }
}
