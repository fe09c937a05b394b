/*
 * Serves group reads and writes from the local database through GroupsDao, as a GroupsDataSource.
 * Reads hand back the DAO's Flowables unchanged. Creates wrap the DAO call in Flowable.create, so
 * the database work runs only on subscription, on the subscribing thread, and then emits the
 * stored groups with their ids and completes. Updates and deletes are posted to Schedulers.io()
 * and return at once, and no result or error reaches the caller.
 */
package lt.callelor.app.data.source.groups.local;

import android.database.Cursor;
import android.support.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.data.source.groups.GroupsDataSource;

@Singleton
public class GroupsLocalDataSource implements GroupsDataSource {

    private GroupsDao dao;

    @Inject
    public GroupsLocalDataSource(GroupsDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<Group> getGroupById(long id) {
        return dao.getById(id);
    }

    @Override
    public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCount() {
        return dao.getGroupsWithMemberCount();
    }

    @Override
    public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCountFromDate(SqlDateTime date) {
        return null;
    }

    @Override
    public void refreshGroups() {
    }

    @Override
    public Flowable<Group> getGroupByRemoteId(long id) {
        return dao.getByRemoteId(id);
    }

    @Override
    public Flowable<List<Group>> searchGroups(String text) {
        return dao.search(text);
    }

    @Override
    public Flowable<Cursor> getAutoCompleteCursor(String text){
        // Emits exactly one cursor and then completes, so MISSING backpressure needs no buffering.
        // The query runs when the Flowable is subscribed, not when this method is called.
        return Flowable.create(emitter -> {
            emitter.onNext(dao.getCursorForAutocomplete(text));
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<Group> createGroup(@NonNull Group group) {
        return Flowable.create(emitter -> {
            // The row id from insert is written back into the caller's own Group, so the emitted
            // object is the argument itself, now with its id set.
            long id = dao.insert(group);
            group.setId(id);
            emitter.onNext(group);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<List<Group>> createGroups(@NonNull List<Group> groups) {
        return Flowable.create(emitter -> {
            // A group with a local id, or already stored under its server id, is updated in its
            // row: REPLACE would delete the row first, and its members, marks and payments with
            // it. An empty list is emitted as is.
            for (Group group : groups) {
                if (group.getId() == null && group.getRemoteId() != null)
                    group.setId(dao.getIdByRemoteId(group.getRemoteId()));
                if (group.getId() != null) dao.update(group); else group.setId(dao.insert(group));
            }
            // Emits the same list object that was passed in, with an id set on every element.
            emitter.onNext(groups);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public void updateGroup(@NonNull Group group) {
        Schedulers.io().scheduleDirect(() -> {
            dao.update(group);
        });
    }

    @Override
    public void deleteGroup(@NonNull Group group) {
        Schedulers.io().scheduleDirect(() -> {
            // Marks the row by its local id through softDelete rather than removing it, so the
            // group must carry an id.
            dao.softDelete(group.getId());
        });
    }

    @Override
    public void deleteGroups(@NonNull List<Group> groups) {
        Schedulers.io().scheduleDirect(() -> {
            // Every group must carry a local id, since each one is unboxed into a primitive array.
            // An unset id fails inside the background task, not at the caller.
            long[] ids = new long[groups.size()];
            for (int i = 0; i < groups.size(); i++)
                ids[i] = groups.get(i).getId();
            dao.softDelete(ids);
        });
    }

}
