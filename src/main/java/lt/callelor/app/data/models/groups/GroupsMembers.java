/*
 * Room entity for the link table between groups and members: each row pairs one group id with one
 * member id. That pair is the composite primary key, so a member is linked to a group at most
 * once. Deleting either the group or the member deletes the link through the cascading foreign
 * keys. Gson reads and writes the same fields under the given JSON names, with timestamps held as
 * SqlDateTime.
 */
package lt.callelor.app.data.models.groups;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.network.gson.Exclude;

@Entity(
	tableName = "groups_members",
	primaryKeys = { "group_id", "member_id" },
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
		@Index("member_id"),
		@Index("group_id")
	}
)
public class GroupsMembers
{
	// Takes its JSON name from a Group constant like the other two timestamps, but is the only one
	// of the three marked with the project's Exclude annotation.
	@ColumnInfo(name = "deleted_at")
	@SerializedName(Group.DELETED_AT)
	@Exclude
	private SqlDateTime deletedAt;
	@ColumnInfo(name = "updated_at")
	@SerializedName(Group.UPDATED_AT)
	private SqlDateTime updatedAt;
	@ColumnInfo(name = "created_at")
	@SerializedName(Group.CREATED_AT)
	private SqlDateTime createdAt;

	// Non-null because it forms half of the primary key; the index on it serves lookups and
	// cascades from the group side.
	@ColumnInfo(name = "group_id")
	@NonNull
	@SerializedName("group_id")
	private Long groupId;

	@ColumnInfo(name = "member_id")
	@NonNull
	@SerializedName("member_id")
	private Long memberId;

	// Both ids are required since they make up the primary key; the three timestamps stay null
	// until a setter fills them.
	public GroupsMembers(@NonNull Long groupId, @NonNull Long memberId)
	{
		this.groupId = groupId;
		this.memberId = memberId;
	}

	public SqlDateTime getDeletedAt()
	{
		return deletedAt;
	}

	public void setDeletedAt(SqlDateTime deletedAt)
	{
		this.deletedAt = deletedAt;
	}

	public SqlDateTime getUpdatedAt()
	{
		return updatedAt;
	}

	public void setUpdatedAt(SqlDateTime updatedAt)
	{
		this.updatedAt = updatedAt;
	}

	public SqlDateTime getCreatedAt()
	{
		return createdAt;
	}

	// The Date overloads wrap the value in a new SqlDateTime, while the SqlDateTime overloads
	// store the given instance itself.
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

	public void setCreatedAt(SqlDateTime createdAt)
	{
		this.createdAt = createdAt;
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
}
