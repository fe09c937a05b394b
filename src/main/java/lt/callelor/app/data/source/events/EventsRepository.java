/*
 * Combines a local and a remote event store behind the same EventsDataSource contract, with a
 * key-value store that holds sync timestamps under the name "events". Nearly every call goes
 * straight to the local source; only the range query that takes a fromDate goes to the remote one.
 * Calls that create or update an event first stamp it with the current time, which changes the
 * caller's object before the local source receives it.
 */
package lt.callelor.app.data.source.events;

import io.reactivex.Flowable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

@Singleton
public class EventsRepository implements EventsDataSource {

    private EventsDataSource remoteDataSource;
    private EventsDataSource localDataSource;
    /**
     * Holds the download and upload times, both read and written under the key "events".
     */
    private final KeyValueStorage keyValueStorage;

    @Inject
    public EventsRepository(
            @Local EventsDataSource localDataSource,
            @Remote EventsDataSource remoteDataSource,
            KeyValueStorage keyValueStorage
    ) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public Flowable<Event> getEventById(long eventId) {
        return localDataSource.getEventById(eventId);
    }

    @Override
    public Flowable<List<Event>> getEventsForRange(Date startDate, Date endDate) {
        // Both stored values are read as epoch milliseconds and wrapped in Date objects.
        Date downloadedAt = new Date(keyValueStorage.getDownloadedAt("events"));
        Date uploadedAt = new Date(keyValueStorage.getUploadedAt("events"));

        // The sync timestamps are read, but events are always served from the local source
        return localDataSource.getEventsForRange(startDate, endDate);
    }


    @Override
    public Flowable<List<Event>> getEventsForRangeFromDate(Date fromDate, Date startDate, Date endDate) {
        // This read goes to the remote source, and its result is returned as it comes: nothing is
        // written locally and no timestamp is updated.
        return remoteDataSource.getEventsForRangeFromDate(fromDate, startDate, endDate);
    }

    /**
     * Writes the current wall-clock time in milliseconds as the events download time, under the
     * same key that getEventsForRange reads.
     */
    private void setDownloadTimestamp() {
        keyValueStorage.setDownloadedAt("events", Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public Flowable<List<Event>> getEventsByRepeatId(long repeatId) {
        return localDataSource.getEventsByRepeatId(repeatId);
    }

    @Override
    public Flowable<List<Event>> getNextEventsByRepeatId(long repeatId, Date fromDate) {
        return localDataSource.getNextEventsByRepeatId(repeatId, fromDate);
    }

    @Override
    public Flowable<Event> createEvent(Event event) {
        // createdAt is kept if it is already set, while updatedAt is always overwritten. Example:
        // an event created at time T1 and saved again at T2 keeps createdAt T1 and gets updatedAt
        // T2, while a new event gets T2 for both.
        Date now = Calendar.getInstance().getTime();
        if (event.getCreatedAt() == null) event.setCreatedAt(now);
        event.setUpdatedAt(now);
        return localDataSource.createEvent(event);
    }

    @Override
    public Flowable<List<Event>> createEvents(List<Event> events) {
        // One time is taken before the loop, so every event in the batch gets the same updatedAt,
        // and the same createdAt where it was missing. An empty list skips the loop and is still
        // passed to the local source.
        Date now = Calendar.getInstance().getTime();
        for (Event event : events) {
            if (event.getCreatedAt() == null) event.setCreatedAt(now);
            event.setUpdatedAt(now);
        }
        return localDataSource.createEvents(events);
    }

    @Override
    public void updateEvent(Event event) {
        // Only updatedAt is refreshed; createdAt stays as it is in the passed object.
        event.setUpdatedAt(Calendar.getInstance().getTime());
        localDataSource.updateEvent(event);
    }

    @Override
    public void delete(Event event) {
        // The delete goes to the local source only; this method never calls the remote one.
        localDataSource.delete(event);
    }

    @Override
    public void deleteByRepeatId(long repeatId) {
        localDataSource.deleteByRepeatId(repeatId);
    }

    @Override
    public void deleteNextByRepeatId(long repeatId, Date fromDate) {
        localDataSource.deleteNextByRepeatId(repeatId, fromDate);
    }


    /**
     * The group and member relation reads and writes below also go to the local source only.
     */
    @Override
    public Flowable<List<Group>> getGroupsForEvent(long eventId) {
        return localDataSource.getGroupsForEvent(eventId);
    }

    @Override
    public Flowable<List<Member>> getMembersForEvent(long eventId) {
        return localDataSource.getMembersForEvent(eventId);
    }

    @Override
    public Flowable<List<MemberInEvent>> getMembersInEvent(long eventId) {
        return localDataSource.getMembersInEvent(eventId);
    }

    @Override
    public Flowable<List<GroupInEvent>> getGroupsInEvent(long eventId) {
        return localDataSource.getGroupsInEvent(eventId);
    }

    @Override
    public void createGroupRelations(List<EventGroups> eventGroups) {
        localDataSource.createGroupRelations(eventGroups);
    }

    @Override
    public void createMemberRelations(List<EventMembers> eventMembers) {
        localDataSource.createMemberRelations(eventMembers);
    }

    @Override
    public void deleteMembers(long eventId) {
        localDataSource.deleteMembers(eventId);
    }

    @Override
    public void deleteGroups(long eventId) {
        localDataSource.deleteGroups(eventId);
    }
}
