package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;

/**
 * A member row with an in_group flag. Two of these are equal only if both the id and the flag
 * match.
 */
public class MemberInGroup extends Member {

    @ColumnInfo(name = "in_group")
    private boolean inGroup;

    public boolean isInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MemberInGroup that = (MemberInGroup) o;

        return inGroup == that.inGroup;
    }
}
