package lt.callelor.app.data.models.groups;

import android.arch.persistence.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Not an entity. Room fills member_count from a query that counts the group's live members.
 */
public class GroupWithMemberCount extends Group
{
    @ColumnInfo(name = "member_count")
    @SerializedName("members_count")
    private int memberCount;

    public GroupWithMemberCount()
    {
    }

    public GroupWithMemberCount(Group group, int memberCount)
    {
        super(group);
        this.memberCount = memberCount;
    }

    public int getMemberCount()
    {
        return memberCount;
    }

    public void setMemberCount(int memberCount)
    {
        this.memberCount = memberCount;
    }

    /**
     * The count takes part, so a row whose member count changed is shown again.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GroupWithMemberCount that = (GroupWithMemberCount) o;

        return memberCount == that.memberCount;
    }
}
