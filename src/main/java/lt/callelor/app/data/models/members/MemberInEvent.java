/*
 * Adds an in_event flag, read from a column of that name, to Member and counts it in equality
 * beside the local id. Because Member's isContentTheSameAs calls equals, a change to only the flag
 * still rebinds the row.
 */
package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;

public class MemberInEvent extends Member {

    @ColumnInfo(name = "in_event")
    private boolean inEvent;

    public boolean isInEvent() {
        return inEvent;
    }

    public void setInEvent(boolean inEvent) {
        this.inEvent = inEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MemberInEvent that = (MemberInEvent) o;

        if (inEvent != that.inEvent) return false;

        return true;
    }
}
