/*
 * Describes one member in three roles: a Room row in the members table, a Gson object exchanged
 * with the server, and a view model for SortedListAdapter. Each field has two names, a JSON key
 * and a column name, and several differ; for example, the JSON id is stored in remote_id, while
 * the local id is generated by Room. Equality rests only on the local id. The adapter callbacks
 * use that id to match rows and also compare toString output to detect edits.
 */
package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lt.callelor.app.data.models.RemoteModel;
import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.network.gson.Exclude;

/**
 * The unique index on remote_id keeps one local row per server record. SQLite allows several NULLs
 * in a unique index, so rows still holding a null remote_id don't clash.
 */
@Entity(
        tableName = "members",
        indices = {
                @Index(value = {Member.REMOTE_ID}, unique = true),
                @Index(value = {Member.FIRSTNAME}),
                @Index(value = {Member.LASTNAME}),
        }
)
public class Member implements SortedListAdapter.ViewModel, RemoteModel {

    public static final String ID = "id";
    public static final String REMOTE_ID = "remote_id";
    public static final String LASTNAME = "lastname";
    public static final String FIRSTNAME = "firstname";
    // Holds every column name of the table in one array, matching the constants, so a new column
    // has to be added both here and as a field.
    public final static String[] COLUMNS = new String[]{"id", "remote_id", "deleted_at", "updated_at", "created_at", "firstname", "lastname", "email", "phone", "birthday", "address", "picture"};
    public static final String UPDATED_AT = "updated_at";
    public static final String CREATED_AT = "created_at";
    public static final String DELETED_AT = "deleted_at";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String BIRTHDAY = "birthday";
    public static final String ADDRESS = "address";
    public static final String PICTURE = "picture";

    // The server's id arrives under the JSON key id and is stored in remote_id, not in the primary
    // key; it starts null.
    @SerializedName("id")
    @ColumnInfo(name = REMOTE_ID)
    private Long remoteId = null;

    // Local primary key generated by Room on insert. It is the only value equals and isSameModelAs
    // compare, and it is null until the row is inserted.
    @Exclude
    @ColumnInfo(name = ID)
    @PrimaryKey(autoGenerate = true)
    private Long id;

    @SerializedName("deleted_at")
    @ColumnInfo(name = DELETED_AT)
    private SqlDateTime deletedAt;

    @SerializedName("updated_at")
    @ColumnInfo(name = UPDATED_AT)
    private SqlDateTime updatedAt;

    @SerializedName("created_at")
    @ColumnInfo(name = CREATED_AT)
    private SqlDateTime createdAt;

    // The JSON keys are first_name and last_name, while the columns are firstname and lastname.
    @SerializedName("first_name")
    @ColumnInfo(name = FIRSTNAME)
    private String firstname;

    @SerializedName("last_name")
    @ColumnInfo(name = LASTNAME)
    private String lastname;

    @SerializedName("email")
    @ColumnInfo(name = EMAIL)
    private String email;

    @SerializedName("phone")
    @ColumnInfo(name = PHONE)
    private String phone;

    @SerializedName("birthday")
    @ColumnInfo(name = BIRTHDAY)
    private SqlDate birthday;

    @SerializedName("address")
    @ColumnInfo(name = ADDRESS)
    private String address;

    // Filled from the JSON key absolute_image but stored in the picture column.
    @SerializedName("absolute_image")
    @ColumnInfo(name = PICTURE)
    private String picture;

    public Member() {
    }

    // Copy constructor
    public Member(Member other) {
        // Copies field references, so the SqlDateTime and SqlDate objects are shared with the
        // original; the local id is copied too, so the copy equals the original.
        id = other.id;
        remoteId = other.remoteId;
        deletedAt = other.deletedAt;
        updatedAt = other.updatedAt;
        createdAt = other.createdAt;
        firstname = other.firstname;
        lastname = other.lastname;
        email = other.email;
        phone = other.phone;
        birthday = other.birthday;
        address = other.address;
        picture = other.picture;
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

    public void setBirthday(SqlDate birthday) {
        this.birthday = birthday;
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

    // Each Date overload wraps the value in a new SqlDateTime, whereas the SqlDateTime overloads
    // above store the given object itself.
    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = new SqlDateTime(deletedAt);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = new SqlDateTime(updatedAt);
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = new SqlDateTime(createdAt);
    }

    // Example: firstname "Ana" and lastname "Kim" give "Ana Kim"; a null or empty lastname leaves
    // just "Ana", with no trailing space.
    public String getFullName() {
        String name = firstname;
        if (lastname != null && !lastname.isEmpty()) {
            name += " " + lastname;
        }
        return name;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public SqlDateTime getDeletedAt() {
        return deletedAt;
    }

    @Override
    public SqlDateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public SqlDateTime getCreatedAt() {
        return createdAt;
    }

    public SqlDate getBirthday() {
        return birthday;
    }

    // Wraps the Date in a new SqlDate, while setBirthday(SqlDate) stores the object as given.
    public void setBirthday(Date birthday) {
        this.birthday = new SqlDate(birthday);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    // Compares the exact class and the local id only, with two null ids counting as equal. So a
    // Member never equals a MemberMark with the same id, while two copies with different names
    // still count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Member member = (Member) o;

        if (id != null ? !id.equals(member.id) : member.id != null) return false;
        return true;
    }

    // Lists every field, which isContentTheSameAs relies on to spot edits; a field left out here
    // would not cause a rebind when it changes.
    @Override
    public String toString() {
        return "Member{" +
                "id=" + id +
                ", remoteId=" + remoteId +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", birthday=" + birthday +
                ", address='" + address + '\'' +
                ", picture='" + picture + '\'' +
                ", deletedAt=" + deletedAt +
                ", updatedAt=" + updatedAt +
                ", createdAt=" + createdAt +
                '}';
    }

    // Matches adapter items by local id. This member's id must be set, or the call throws
    // NullPointerException; a model of another type never matches.
    @Override
    public <T> boolean isSameModelAs(@NonNull T model) {
        if (model instanceof Member) {
            Member other = (Member) model;
            return id.equals(other.id);
        }
        return false;
    }

    @Override
    public <T> boolean isContentTheSameAs(@NonNull T content) {
        // equals compares only the id; toString covers every field, so an edited row is rebound.
        return equals(content) && toString().equals(content.toString());
    }
}
