/*
 * Room-backed EventsDataSource that hands every call to EventsDao. Reads return the DAO's
 * Flowables unchanged, so subscribers see new emissions when the tables change. All deletes use
 * the DAO's soft-delete queries, so a removed event disappears from the reads, which filter on
 * deleted_at, while its row remains. Replacing an event's links is two calls, deleteGroups then
 * createGroupRelations, which the single scheduler runs in the order they are submitted.
 */
package lt.callelor.app.data.source.events.local;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.data.source.events.EventsDataSource;

/**
 * Reads pass Room Flowables straight through. Creates run inside the returned Flowable. Other
 * writes give the caller no completion or error signal. All writes run on the single scheduler,
 * one at a time in the order they are made.
 */
@Singleton
public class EventsLocalDataSource implements EventsDataSource {
    /**
     * Set once by the injected constructor and used by every method.
     */
    private lt.callelor.app.data.source.events.local.EventsDao dao;

    @Inject
    public EventsLocalDataSource(lt.callelor.app.data.source.events.local.EventsDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<Event> getEventById(long id) {
        return dao.getEventsById(id);
    }

    @Override
    public Flowable<List<Event>> getEventsForRange(Date startDate, Date endDate) {
        return dao.getEventsForRange(startDate, endDate);
    }

    @Override
    public Flowable<List<Event>> getEventsForRangeFromDate(Date startDate, Date endDate, Date date) {
        return null;
    }

    @Override
    public Flowable<List<Event>> getEventsByRepeatId(long repeatId) {
        return dao.getEventsByRepeatId(repeatId);
    }

    @Override
    public Flowable<List<Event>> getNextEventsByRepeatId(long repeatId, Date after) {
        return dao.getNextEventsByRepeatId(repeatId, after);
    }

    @Override
    public Flowable<Event> createEvent(Event event) {
        // Nothing is inserted until someone subscribes, and each subscription inserts again.
        return Flowable.<Event>create(flowableEmitter -> {
            // The new rowid is written back into the caller's Event object, so the emitted item is
            // that same object, now carrying its id.
            event.setId(dao.insert(event));
            // Exactly one item is emitted before completion.
            flowableEmitter.onNext(event);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.MISSING).subscribeOn(Schedulers.single());
    }

    @Override
    public Flowable<List<Event>> createEvents(List<Event> events) {
        return Flowable.<List<Event>>create(flowableEmitter -> {
            // ids are indexed in list order, which the loop relies on to match each id to its
            // event. The caller's list is changed in place and then emitted.
            long ids[] = dao.insert(events);
            for (int i = 0; i < events.size(); i++) {
                events.get(i).setId(ids[i]);
            }

            flowableEmitter.onNext(events);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.MISSING).subscribeOn(Schedulers.single());
    }

    @Override
    public void updateEvent(Event event) {
        // The Disposable returned by scheduleDirect is dropped, so the caller cannot cancel the
        // write or see when it ends.
        Schedulers.single().scheduleDirect(() -> dao.update(event));
    }

    @Override
    public void delete(Event event) {
        // Only the id is used; the row stays with deleted_at set.
        Schedulers.single().scheduleDirect(() -> dao.softDelete(event.getId()));
    }

    @Override
    public void deleteByRepeatId(long repeatId) {
        // Marks every occurrence of the repeat, past ones included.
        Schedulers.single().scheduleDirect(() -> dao.softDeleteByRepeatId(repeatId));
    }

    @Override
    public void deleteNextByRepeatId(long repeatId, Date after) {
        // Marks only occurrences on days strictly after after's day.
        Schedulers.single().scheduleDirect(() -> dao.softDeleteNextByRepeatId(repeatId, after));
    }

    @Override
    public Flowable<List<Group>> getGroupsForEvent(long eventId) {
        return dao.getGroupsForEvent(eventId);
    }

    @Override
    public Flowable<List<Member>> getMembersForEvent(long eventId) {
        return dao.getMembersForEvent(eventId);
    }

    @Override
    public Flowable<List<MemberInEvent>> getMembersInEvent(long eventId) {
        // Lists all non-deleted members, each with an in_event flag.
        return dao.getMembersInEvent(eventId);
    }

    @Override
    public Flowable<List<GroupInEvent>> getGroupsInEvent(long eventId) {
        return dao.getGroupsInEvent(eventId);
    }

    @Override
    public void createGroupRelations(List<EventGroups> eventGroups) {
        // The whole list is inserted in one DAO call with REPLACE on key clashes.
        Schedulers.single().scheduleDirect(() -> dao.insertGroups(eventGroups));
    }

    @Override
    public void createMemberRelations(List<EventMembers> eventMembers) {
        Schedulers.single().scheduleDirect(() -> dao.insertMembers(eventMembers));
    }

    @Override
    public void deleteMembers(long eventId) {
        // Removes this event's member links, not the members.
        Schedulers.single().scheduleDirect(() -> dao.deleteMembers(eventId));
    }

    @Override
    public void deleteGroups(long eventId) {
        Schedulers.single().scheduleDirect(() -> dao.deleteGroups(eventId));
    }
}
