/*
 * Describes a note in three roles: a Room row in the notes table, a Gson object synced with the
 * server, and a SortedListAdapter view model. Like Member, it keeps the server id in remote_id
 * beside a Room-generated local id, and it can point at a member and a group by id. Adapter items
 * are matched by local id. Content is judged only by status, title and note text, so edits to
 * other fields don't count as changes.
 */
package lt.callelor.app.data.models.notes;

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
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.network.gson.Exclude;

/**
 * The unique remote_id index keeps one row per server note, and notes whose remote_id is still
 * NULL can coexist.
 */
@Entity(
        tableName = "notes",
        indices = {
                @Index(value = {"remote_id"}, unique = true),
        }
)
public class Note implements SortedListAdapter.ViewModel, RemoteModel {

    @SerializedName("id")
    @ColumnInfo(name = "remote_id")
    private Long remoteId = null;

    @Exclude
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Long id;

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at")
    private SqlDateTime deletedAt;

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    private SqlDateTime updatedAt;

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    private SqlDateTime createdAt;

    // The server calls the title name; locally it is stored in the title column.
    @SerializedName("name")
    @ColumnInfo(name = "title")
    private String title;

    @SerializedName("note")
    @ColumnInfo(name = "note")
    private String note;

    // The annotation names Member's id column, which in Member is the Room-generated key rather
    // than remote_id; the value itself is read from JSON member_id.
    @SerializedName("member_id")
    @ColumnInfo(name = "member_id")
    @ForeignKey(childColumns = {"member_id"}, parentColumns = {"id"}, entity = Member.class)
    private Long memberId;

    @SerializedName("group_id")
    @ColumnInfo(name = "group_id")
    @ForeignKey(childColumns = {"group_id"}, parentColumns = {"id"}, entity = Group.class)
    private Long groupId;

    // A plain int read from JSON status. It is compared in equals, so a status change rebinds the
    // note.
    @SerializedName("status")
    @ColumnInfo(name = "status")
    private int status;

    public Note() {
    }

    // Copies field references, so the timestamp objects are shared with the original.
    public Note(Note other) {
        id = other.id;
        remoteId = other.remoteId;
        deletedAt = other.deletedAt;
        updatedAt = other.updatedAt;
        createdAt = other.createdAt;
        title = other.title;
        note = other.note;
        memberId = other.memberId;
        groupId = other.groupId;
        status = other.status;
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

    public Long getId() {
        return id;
    }

    @Override
    public Long getRemoteId() {
        return remoteId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    // The Date overloads wrap the value in a new SqlDateTime, whereas the SqlDateTime overloads
    // above store the given object.
    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = new SqlDateTime(deletedAt);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = new SqlDateTime(updatedAt);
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

    public void setCreatedAt(Date createdAt) {
        this.createdAt = new SqlDateTime(createdAt);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Leaves out memberId, groupId and status.
    @Override
    public String toString() {
        return "Note{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", note='" + note + '\'' +
                ", remoteId=" + remoteId +
                ", deletedAt=" + deletedAt +
                ", updatedAt=" + updatedAt +
                ", createdAt=" + createdAt +
                '}';
    }

    // Compares status, title and note text, with two nulls counting as equal, and ignores the id.
    // So two different notes with the same text and status count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Note note1 = (Note) o;

        if (status != note1.status) return false;
        if (title != null ? !title.equals(note1.title) : note1.title != null) return false;
        return note != null ? note.equals(note1.note) : note1.note == null;
    }

    // Matches by local id; the other note's id must be set, or the call throws
    // NullPointerException.
    @Override
    public <T> boolean isSameModelAs(@NonNull T model) {
        if (model instanceof Note) {
            return ((Note) model).id.equals(id);
        }
        return false;
    }

    // Content counts as unchanged whenever equals holds, so changes only to memberId, groupId or
    // the timestamps don't rebind the item.
    @Override
    public <T> boolean isContentTheSameAs(@NonNull T content) {
        return equals(content);
    }
}
