package lt.callelor.app.data.models.marks;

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
 * The first unique index takes its column name from Group.REMOTE_ID. The last one rejects a second
 * mark for the same group, member and date. In SQLite, nulls do not clash in a unique index, so
 * rows with a null date or remote id are not rejected by it.
 */
@Entity(
	tableName = "marks",
	foreignKeys =
		{
			@ForeignKey(
				entity = Group.class,
				parentColumns = "id",
				childColumns = "group_id",
				onDelete = ForeignKey.CASCADE),
			@ForeignKey(
				entity = Member.class,
				parentColumns = "id",
				childColumns = "member_id",
				onDelete = ForeignKey.CASCADE
			)
		},
	indices = {
		@Index(unique = true, value = { Group.REMOTE_ID }),
		@Index("member_id"),
		@Index("group_id"),
		@Index(unique = true, value = { "group_id", "member_id", "date" })
	}
)
public class Mark
{
	// Boxed so a new mark can hold null, which lets Room assign the next key on insert.
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	@Exclude
	private Long id;
	@ColumnInfo(name = "remote_id")
	@SerializedName("id")
	private Long remoteId;
	@ColumnInfo(name = "deleted_at")
	@SerializedName("deleted_at")
	private SqlDateTime deletedAt;
	@ColumnInfo(name = "updated_at")
	@SerializedName("updated_at")
	private SqlDateTime updatedAt;
	@ColumnInfo(name = "created_at")
	@SerializedName("created_at")
	private SqlDateTime createdAt;

	@ColumnInfo(name = "group_id")
	@NonNull
	@SerializedName("group_id")
	private Long groupId;
	@ColumnInfo(name = "member_id")
	@NonNull
	@SerializedName("member_id")
	private Long memberId;
	@ColumnInfo(name = "date")
	@SerializedName("date")
	private SqlDate date;

	// Starts at -1, and a mark made with the no-arg constructor keeps that until setMark runs or a
	// parsed JSON field named mark replaces it.
	@ColumnInfo(name = "mark")
	@SerializedName("mark")
	private int mark = -1;

	public Mark()
	{
	}

	// Wraps the Date in a new SqlDate; id, remote id and all timestamps stay null until set.
	public Mark(@NonNull Long groupId, @NonNull Long memberId, Date date, int mark)
	{
		this.groupId = groupId;
		this.memberId = memberId;
		this.date = new SqlDate(date);
		this.mark = mark;
	}

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public Long getRemoteId()
	{
		return remoteId;
	}

	public void setRemoteId(Long remoteId)
	{
		this.remoteId = remoteId;
	}

	public void setDeletedAt(Date deletedAt)
	{
		this.deletedAt = new SqlDateTime(deletedAt);
	}

	public void setUpdatedAt(Date updatedAt)
	{
		this.updatedAt = new SqlDateTime(updatedAt);
	}

	public void setCreatedAt(Date createdAt)
	{
		this.createdAt = new SqlDateTime(createdAt);
	}

	@NonNull
	public Long getGroupId()
	{
		return groupId;
	}

	public void setGroupId(@NonNull Long groupId)
	{
		this.groupId = groupId;
	}

	@NonNull
	public Long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(@NonNull Long memberId)
	{
		this.memberId = memberId;
	}

	public SqlDateTime getDeletedAt()
	{
		return deletedAt;
	}

	public SqlDateTime getUpdatedAt()
	{
		return updatedAt;
	}

	public SqlDateTime getCreatedAt()
	{
		return createdAt;
	}

	public SqlDate getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = new SqlDate(date);
	}

	public int getMark()
	{
		return mark;
	}

	public void setMark(int mark)
	{
		this.mark = mark;
	}

	// These overloads keep the caller's wrapper object itself rather than building a new one as
	// the Date overloads do.
	public void setDeletedAt(SqlDateTime deletedAt)
	{
		this.deletedAt = deletedAt;
	}

	public void setUpdatedAt(SqlDateTime updatedAt)
	{
		this.updatedAt = updatedAt;
	}

	public void setCreatedAt(SqlDateTime createdAt)
	{
		this.createdAt = createdAt;
	}

	public void setDate(SqlDate date)
	{
		this.date = date;
	}

	// Prints every field, the local id included, each through string concatenation, so null fields
	// show as null.
	@Override
	public String toString()
	{
		return "Mark{" +
			"id=" + id +
			", remoteId=" + remoteId +
			", deletedAt=" + deletedAt +
			", updatedAt=" + updatedAt +
			", createdAt=" + createdAt +
			", groupId=" + groupId +
			", memberId=" + memberId +
			", date=" + date +
			", mark=" + mark +
			'}';
	}
}
