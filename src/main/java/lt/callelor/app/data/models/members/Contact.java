package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lt.callelor.app.data.models.RemoteModel;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.network.gson.Exclude;

/**
 * A contact person of a member (a parent, say). Deleting the member deletes its contacts.
 */
@Entity(
        tableName = "contacts",
        indices = {
                @Index(value = {"remote_id"}, unique = true),
                @Index(value = {"member_id"}),
        },
        foreignKeys = @ForeignKey(entity = Member.class, parentColumns = "id", childColumns = "member_id", onDelete = ForeignKey.CASCADE)
)
public class Contact implements SortedListAdapter.ViewModel, RemoteModel {

    // A null id on insert lets SQLite assign one, which ContactsLocalDataSource then stores back
    // through setId.
    @Exclude
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Long id;

    // Server id from JSON "id"; the index is unique, so inserting a second row with the same
    // remote_id replaces the first under the DAO's REPLACE rule.
    @SerializedName("id")
    @ColumnInfo(name = "remote_id")
    private Long remoteId;

    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name;

    @SerializedName("phone")
    @ColumnInfo(name = "phone")
    private String phone;

    @SerializedName("email")
    @ColumnInfo(name = "email")
    private String email;

    // Must name an existing members.id row when foreign keys are enforced; indexed so per-member
    // lookups and cascades need no full scan.
    @SerializedName("member_id")
    @ColumnInfo(name = "member_id")
    @NonNull
    private Long memberId;

    // Null while the contact is live; a non-null value hides it from getContactsForMember.
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at")
    private SqlDateTime deletedAt;

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    private SqlDateTime updatedAt;

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    private SqlDateTime createdAt;

    public Contact() {
    }

    // Field-by-field copy. The date objects are shared with the source, not cloned.
    public Contact(Contact other) {
        // The local id is copied too, so an update made through the copy targets the same row.
        id = other.id;
        remoteId = other.remoteId;
        name = other.name;
        phone = other.phone;
        email = other.email;
        memberId = other.memberId;
        deletedAt = other.deletedAt;
        updatedAt = other.updatedAt;
        createdAt = other.createdAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @NonNull
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(@NonNull Long memberId) {
        this.memberId = memberId;
    }

    @Override
    public SqlDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(SqlDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    @Override
    public SqlDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(SqlDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    // Overload for java.util.Date; wraps it in a new SqlDateTime.
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = new SqlDateTime(updatedAt);
    }

    @Override
    public SqlDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(SqlDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = new SqlDateTime(createdAt);
    }

    // The list adapter treats two rows as the same item when their local ids match.
    @Override
    public <T> boolean isSameModelAs(@NonNull T model) {
        if (model instanceof Contact) {
            return id.equals(((Contact) model).id);
        }
        return false;
    }

    @Override
    public <T> boolean isContentTheSameAs(@NonNull T content) {
        if (content instanceof Contact) {
            Contact other = (Contact) content;
            // Only name, phone and email count, so a row whose timestamps or ids alone changed is
            // not redrawn.
            return equal(name, other.name) && equal(phone, other.phone) && equal(email, other.email);
        }
        return false;
    }

    private static boolean equal(String a, String b) {
        // Null-safe comparison: two nulls are equal, null and "a" are not, and "a" equals "a".
        return a != null ? a.equals(b) : b == null;
    }
}
