package lt.callelor.app.data.models.payment;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.network.gson.Exclude;

/**
 * The unique remote_id index rejects two rows with the same server id, though SQLite allows many
 * rows whose remote_id is NULL. The composite unique index allows one row per group, member and
 * date. For example, a second payment for group 3, member 7 on an already used date conflicts with
 * the existing row.
 */
@Entity(
        tableName = "payments",
        foreignKeys = {
                @ForeignKey(
                        entity = Group.class,
                        parentColumns = "id",
                        childColumns = "group_id",
                        onDelete = ForeignKey.CASCADE),
                @ForeignKey(
                        entity = Member.class,
                        parentColumns = "id",
                        childColumns = "member_id",
                        onDelete = ForeignKey.CASCADE),
        }, indices = {
        @Index(value = "remote_id", unique = true),
        @Index(value = "member_id"),
        @Index(value = "group_id"),
        @Index(value = {"group_id", "member_id", "date"}, unique = true)
}
)
public class Payment {
    // Local row key that Room assigns on insert while it is null. It is marked Exclude and is kept
    // separate from the server id.
    @Exclude
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;
    // Server id: Gson reads and writes it under the JSON name "id", while Room stores it in
    // remote_id.
    @ColumnInfo(name = "remote_id")
    @SerializedName("id")
    private Long remoteId;
    @ColumnInfo(name = "deleted_at")
    @SerializedName("deleted_at")
    @Exclude
    private SqlDateTime deletedAt;
    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    private SqlDateTime updatedAt;
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    private SqlDateTime createdAt;
    @ColumnInfo(name = "group_id")
    @SerializedName("group_id")
    @NonNull
    private Long groupId;
    @ColumnInfo(name = "member_id")
    @NonNull
    @SerializedName("member_id")
    private Long memberId;
    @ColumnInfo(name = "date")
    @SerializedName("date")
    private SqlDate date;
    // Amount and status both stay at -1 when an object is built with the no-argument constructor
    // and never set.
    @ColumnInfo(name = "payment")
    @SerializedName("payment")
    private float payment = -1;
    @ColumnInfo(name = "payment_status")
    @SerializedName("payment_status")
    private int paymentStatus = -1;

    public Payment() {
    }

    // Builds an unsaved payment whose id, remoteId and timestamps stay null, and wraps the given
    // Date in a new SqlDate.
    public Payment(@NonNull Long groupId, @NonNull Long memberId, Date date, float payment, int paymentStatus) {
        this.groupId = groupId;
        this.memberId = memberId;
        this.date = new SqlDate(date);
        this.payment = payment;
        this.paymentStatus = paymentStatus;
    }


    public void setDeletedAt(SqlDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setUpdatedAt(SqlDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(SqlDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(SqlDate date) {
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    // These Date overloads wrap the value in a new SqlDateTime, whereas the SqlDateTime overloads
    // above store the given object.
    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = new SqlDateTime(deletedAt);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = new SqlDateTime(updatedAt);
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = new SqlDateTime(createdAt);
    }

    @NonNull
    public Long getGroupId() {
        return groupId;
    }

    // groupId and memberId must be non-null, because they are the child columns of the two foreign
    // keys.
    public void setGroupId(@NonNull Long groupId) {
        this.groupId = groupId;
    }

    @NonNull
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(@NonNull Long memberId) {
        this.memberId = memberId;
    }

    public SqlDateTime getDeletedAt() {
        return deletedAt;
    }

    public SqlDateTime getUpdatedAt() {
        return updatedAt;
    }

    public SqlDateTime getCreatedAt() {
        return createdAt;
    }

    public SqlDate getDate() {
        return date;
    }

    // This and the SqlDate overload are the only ways to change the date after construction.
    public void setDate(Date date) {
        this.date = new SqlDate(date);
    }

    public float getPayment() {
        return payment;
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public String toString() {
        return "Payment{" +
                "id=" + id +
                ", remoteId=" + remoteId +
                ", deletedAt=" + deletedAt +
                ", updatedAt=" + updatedAt +
                ", createdAt=" + createdAt +
                ", groupId=" + groupId +
                ", memberId=" + memberId +
                ", payment=" + payment +
                ", paymentStatus=" + paymentStatus +
                '}';
    }
}
