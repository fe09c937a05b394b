/*
 * Room DAO over the events table and its link tables events_groups and events_members. Read
 * queries return Room Flowables and skip rows whose deleted_at is set. Writes come in two kinds:
 * hard deletes that remove rows, and soft deletes that stamp deleted_at and updated_at and leave
 * the row in place. Group and member links for an event are separate rows, removed per event with
 * deleteGroups or deleteMembers and added with the insert methods.
 */
package lt.callelor.app.data.source.events.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;

@Dao
public interface EventsDao {

    @Query("SELECT * FROM events WHERE id=:id AND deleted_at IS NULL")
    Flowable<Event> getEventsById(long id);

    @Query("SELECT * FROM events WHERE repeat_id=:repeatId AND deleted_at IS NULL")
    Flowable<List<Event>> getEventsByRepeatId(long repeatId);

    /**
     * Only the calendar day of each value is compared, so time of day is ignored and both ends are
     * inclusive: a start and end on the same day return every event starting on that day. Results
     * are sorted by day, then by start_time.
     */
    @Query("SELECT * FROM events WHERE date(start_date)>=date(:startDate) AND date(start_date)<=date(:endDate) AND deleted_at IS NULL ORDER BY date(start_date), time(start_time) ASC")
    Flowable<List<Event>> getEventsForRange(Date startDate, Date endDate);

    /**
     * Strictly after the day of after, so occurrences on that same day are left out.
     */
    @Query("SELECT * FROM events WHERE repeat_id=:repeatId AND date(start_date) > date(:after) AND deleted_at IS NULL")
    Flowable<List<Event>> getNextEventsByRepeatId(long repeatId, Date after);

    /**
     * Returns every non-deleted group, not only linked ones; in_event is 1 when a link row for
     * this event exists and 0 otherwise.
     */
    @Query("SELECT groups.*, EXISTS(SELECT events_groups.event_id FROM events_groups WHERE events_groups.event_id = :eventId AND events_groups.group_id=groups.id) AS in_event FROM groups WHERE groups.deleted_at IS NULL")
    Flowable<List<GroupInEvent>> getGroupsInEvent(long eventId);

    @Query("SELECT members.*, EXISTS(SELECT events_members.event_id FROM events_members WHERE events_members.event_id = :eventId AND events_members.member_id=members.id) AS in_event FROM members WHERE members.deleted_at IS NULL")
    Flowable<List<MemberInEvent>> getMembersInEvent(long eventId);

    /**
     * Returns only linked groups. Deleted groups are dropped, but the event's own deleted_at is
     * not checked.
     */
    @Query("SELECT groups.* FROM groups INNER JOIN events_groups ON events_groups.event_id = :eventId AND events_groups.group_id=groups.id WHERE groups.deleted_at IS NULL")
    Flowable<List<Group>> getGroupsForEvent(long eventId);

    @Query("SELECT members.* FROM members INNER JOIN events_members ON events_members.event_id = :eventId AND events_members.member_id=members.id WHERE members.deleted_at IS NULL")
    Flowable<List<Member>> getMembersForEvent(long eventId);

    /**
     * Removes link rows only; the groups themselves stay.
     */
    @Query("DELETE FROM events_groups WHERE event_id=:eventId")
    void deleteGroups(long eventId);

    @Query("DELETE FROM events_members WHERE event_id=:eventId")
    void deleteMembers(long eventId);

    /**
     * With REPLACE, a row that clashes on a key replaces the old one; the new rowid is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertGroups(EventGroups eventGroups);

    /**
     * The returned ids follow the order of the given list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertGroups(List<EventGroups> eventGroups);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMembers(EventMembers eventMembers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertMembers(List<EventMembers> eventMembers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Event event);

    /**
     * Rows are matched by the entity's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Event event);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<Event> events);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<Event> events);

    /**
     * Hard delete of the row whose primary key matches the event.
     */
    @Delete
    void delete(Event event);

    /**
     * Hard delete of every occurrence, including ones already soft-deleted.
     */
    @Query("DELETE FROM events WHERE repeat_id=:repeatId")
    void deleteByRepeatId(long repeatId);

    /**
     * Hard delete of occurrences on days strictly after after's day.
     */
    @Query("DELETE FROM events WHERE repeat_id=:repeatId AND date(start_date) > date(:after)")
    void deleteNextByRepeatId(long repeatId, Date after);

    /**
     * Soft delete a event by marking it as deleted
     */
    @Query("UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=:eventId")
    void softDelete(long eventId);

    /**
     * Room expands the array into one placeholder per id.
     */
    @Query("UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(:eventIds)")
    void softDelete(long[] eventIds);

    /**
     * Stamps every occurrence of the repeat, past ones included.
     */
    @Query("UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE repeat_id=:repeatId")
    void softDeleteByRepeatId(long repeatId);

    /**
     * Same day rule as getNextEventsByRepeatId, so the two select and mark the same rows.
     */
    @Query("UPDATE events SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE repeat_id=:repeatId AND date(start_date) > date(:after)")
    void softDeleteNextByRepeatId(long repeatId, Date after);
}
