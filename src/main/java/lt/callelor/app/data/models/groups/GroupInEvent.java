/*
 * Extends Group with one boolean read from the in_event column, so a row carries the Group fields
 * plus that flag.
 */
package lt.callelor.app.data.models.groups;

import android.arch.persistence.room.ColumnInfo;

public class GroupInEvent extends Group
{
    @ColumnInfo(name = "in_event")
    private boolean inEvent;

    public boolean isInEvent()
    {
        return inEvent;
    }

    public void setInEvent(boolean inEvent)
    {
        this.inEvent = inEvent;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The class must match exactly, so a plain Group never equals a GroupInEvent, and the
        // Group fields must also match.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GroupInEvent that = (GroupInEvent) o;

        return inEvent == that.inEvent;

    }
}
