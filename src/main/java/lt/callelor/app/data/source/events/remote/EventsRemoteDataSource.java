/*
 * EventsDataSource backed by the network EventsService. Its range query sends both dates as epoch
 * milliseconds and emits the data of each successful response. A failed response is dropped rather
 * than reported, so subscribers get no item and no error for it.
 */
package lt.callelor.app.data.source.events.remote;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import javax.inject.Singleton;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.data.source.events.EventsDataSource;
import lt.callelor.app.network.models.BaseResponse;
import lt.callelor.app.network.services.EventsService;

@Singleton
public class EventsRemoteDataSource implements EventsDataSource {
    /**
     * Supplied through the constructor and used for the network range request.
     */
    private final EventsService service;

    public EventsRemoteDataSource(EventsService service) {
        this.service = service;
    }

    @Override
    public Flowable<Event> getEventById(long id) {
        return null;
    }

    @Override
    public Flowable<List<Event>> getEventsForRange(Date startDate, Date endDate) {
        // Date.getTime gives milliseconds since the epoch, for example 0 for the epoch itself. The
        // filter drops any response whose isSuccess is false, then map unwraps the event list from
        // the responses that remain.
        return service
                .getEventsForRange(startDate.getTime(), endDate.getTime())
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<List<Event>> getEventsForRangeFromDate(Date startDate, Date endDate, Date date) {
        return null;
    }

    @Override
    public Flowable<List<Event>> getEventsByRepeatId(long repeatId) {
        return null;
    }

    @Override
    public Flowable<List<Event>> getNextEventsByRepeatId(long repeatId, Date after) {
        return null;
    }

    @Override
    public Flowable<Event> createEvent(Event newEvent) {
        return null;
    }

    @Override
    public Flowable<List<Event>> createEvents(List<Event> events) {
        return null;
    }

    @Override
    public void updateEvent(Event event) {

    }

    @Override
    public void delete(Event event) {

    }

    @Override
    public void deleteByRepeatId(long repeatId) {

    }

    @Override
    public void deleteNextByRepeatId(long repeatId, Date after) {

    }

    @Override
    public Flowable<List<Group>> getGroupsForEvent(long eventId) {
        return null;
    }

    @Override
    public Flowable<List<Member>> getMembersForEvent(long eventId) {
        return null;
    }

    @Override
    public Flowable<List<MemberInEvent>> getMembersInEvent(long eventId) {
        return null;
    }

    @Override
    public Flowable<List<GroupInEvent>> getGroupsInEvent(long eventId) {
        return null;
    }

    @Override
    public void createGroupRelations(List<EventGroups> eventGroups) {

    }

    @Override
    public void createMemberRelations(List<EventMembers> eventMembers) {

    }

    @Override
    public void deleteMembers(long eventId) {

    }

    @Override
    public void deleteGroups(long eventId) {

    }
}
