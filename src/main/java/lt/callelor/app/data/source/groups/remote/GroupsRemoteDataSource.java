/*
 * Serves groups from the server through GroupsService, as a GroupsDataSource. Each read or create
 * wraps a BaseResponse stream. A response that is not successful is filtered out, so the call
 * completes without emitting instead of failing, and a successful one is unwrapped to its data.
 * Update and delete subscribe at once on Schedulers.io(), deliver on the Android main thread and
 * hand the outcome to ErrorLoggerSubscriber, returning nothing to the caller.
 */
package lt.callelor.app.data.source.groups.remote;

import android.database.Cursor;
import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Singleton;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.data.source.ErrorLoggerSubscriber;
import lt.callelor.app.data.source.groups.GroupsDataSource;
import lt.callelor.app.network.models.BaseResponse;
import lt.callelor.app.network.services.GroupsService;

@Singleton
public class GroupsRemoteDataSource implements GroupsDataSource {

    private final GroupsService service;

    public GroupsRemoteDataSource(GroupsService service) {
        this.service = service;
    }

    @Override
    public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCount() {
        return service.getGroupsWithMemberCount()
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCountFromDate(SqlDateTime date) {
        // The flag is true only for a positive time. A date whose time is 0 sends 0 and false,
        // while 1500 sends 1500 and true. The date must not be null, since getTime is called on it
        // twice.
        return service.getGroupsFromDate(date.getTime(), date.getTime() > 0)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public void refreshGroups() {
    }

    @Override
    public Flowable<Group> getGroupById(long id) {
        return null;
    }

    @Override
    public Flowable<Group> getGroupByRemoteId(long id) {
        return service.getGroupById(id)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<List<Group>> searchGroups(String text) {
        return null;
    }

    @Override
    public Flowable<Cursor> getAutoCompleteCursor(String text){
        return null;
    }

    @Override
    public Flowable<Group> createGroup(@NonNull Group group) {
        return service.createGroup(group)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<List<Group>> createGroups(@NonNull List<Group> group) {
        return service.createGroups(group)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public void updateGroup(@NonNull Group group) {
        // The server addresses the group by its remote id, not by its local id.
        service.updateGroup(group, group.getRemoteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggerSubscriber());
    }

    @Override
    public void deleteGroup(@NonNull Group group) {
        // Only the remote id is sent, so the group must already carry one.
        service.deleteGroup(group.getRemoteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggerSubscriber());
    }

    @Override
    public void deleteGroups(@NonNull List<Group> groups) {
    }

}
