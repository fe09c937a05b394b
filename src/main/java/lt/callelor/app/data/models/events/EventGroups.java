/*
 * Room link table joining groups and events many to many. The composite primary key stops the same
 * group and event pair from being stored twice, and each column has its own index for lookups from
 * either side. Both foreign keys cascade, so deleting a group row or an event row also deletes its
 * links.
 */
package lt.callelor.app.data.models.events;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import lt.callelor.app.data.models.groups.Group;

@Entity(tableName = "events_groups", primaryKeys = {"group_id", "event_id"}, indices = {
        @Index("event_id"),
        @Index("group_id")
}, foreignKeys = {
        @ForeignKey(entity = Group.class, parentColumns = "id", childColumns = "group_id", onDelete = ForeignKey.CASCADE),
        @ForeignKey(entity = Event.class, parentColumns = "id", childColumns = "event_id", onDelete = ForeignKey.CASCADE)
})
public class EventGroups {

    @SerializedName("group_id")
    @ColumnInfo(name = "group_id")
    @NonNull
    private Long groupId;

    // Holds Event's local id column, not remote_id, so the event must already be inserted and have
    // its generated id before this link is written.
    @SerializedName("event_id")
    @ColumnInfo(name = "event_id")
    @NonNull
    private Long eventId;

    public EventGroups(@NonNull Long groupId, @NonNull Long eventId) {
        this.groupId = groupId;
        this.eventId = eventId;
    }

    @NonNull
    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(@NonNull Long groupId) {
        this.groupId = groupId;
    }

    @NonNull
    public Long getEventId() {
        return eventId;
    }

    public void setEventId(@NonNull Long eventId) {
        this.eventId = eventId;
    }
}
