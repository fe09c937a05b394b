/*
 * Declares the contract that the local event store, the remote event store and the repository that
 * combines them all implement. Reads and creates return RxJava Flowable streams, while updates,
 * deletes and relation writes return nothing, so those calls give the caller no result or error
 * signal. An event is found by its id, by a start and end date range, or by a repeat id that it
 * shares with other events, and relation rows link an event to groups and to members.
 */
package lt.callelor.app.data.source.events;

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

public interface EventsDataSource {

    Flowable<List<Event>> getEventsForRange(Date startDate, Date endDate);

    /**
     * Range query that also takes a fromDate; the repository sends this one to the remote source.
     */
    Flowable<List<Event>> getEventsForRangeFromDate(Date fromDate, Date startDate, Date endDate);

    Flowable<Event> getEventById(long eventId);

    Flowable<List<Event>> getEventsByRepeatId(long repeatId);

    Flowable<List<Event>> getNextEventsByRepeatId(long repeatId, Date fromDate);

    Flowable<Event> createEvent(Event event);

    Flowable<List<Event>> createEvents(List<Event> events);

    void updateEvent(Event event);

    void delete(Event event);

    void deleteByRepeatId(long repeatId);

    void deleteNextByRepeatId(long repeatId, Date fromDate);

    Flowable<List<Group>> getGroupsForEvent(long eventId);

    Flowable<List<Member>> getMembersForEvent(long eventId);

    Flowable<List<MemberInEvent>> getMembersInEvent(long eventId);

    Flowable<List<GroupInEvent>> getGroupsInEvent(long eventId);

    void createGroupRelations(List<EventGroups> eventGroups);

    void createMemberRelations(List<EventMembers> eventMembers);

    void deleteMembers(long eventId);

    void deleteGroups(long eventId);
}
