/*
 * Room link table joining members and events many to many. The composite primary key (member_id,
 * event_id) rejects a duplicate pair, and separate indexes serve lookups by either column. Because
 * both foreign keys cascade, removing a member or an event drops the rows that link it.
 */
package lt.callelor.app.data.models.events;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import lt.callelor.app.data.models.members.Member;

@Entity(tableName = "events_members", primaryKeys = {"member_id", "event_id"}, indices = {
        @Index("event_id"),
        @Index("member_id")
}, foreignKeys = {
        @ForeignKey(entity = Member.class, parentColumns = "id", childColumns = "member_id", onDelete = ForeignKey.CASCADE),
        @ForeignKey(entity = Event.class, parentColumns = "id", childColumns = "event_id", onDelete = ForeignKey.CASCADE)
})
public class EventMembers {

    @SerializedName("member_id")
    @ColumnInfo(name = "member_id")
    @NonNull
    private Long memberId;

    @SerializedName("event_id")
    @ColumnInfo(name = "event_id")
    @NonNull
    private Long eventId;

    public EventMembers(@NonNull Long memberId, @NonNull Long eventId) {
        this.memberId = memberId;
        this.eventId = eventId;
    }

    @NonNull
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(@NonNull Long memberId) {
        this.memberId = memberId;
    }

    @NonNull
    public Long getEventId() {
        return eventId;
    }

    public void setEventId(@NonNull Long eventId) {
        this.eventId = eventId;
    }
}
