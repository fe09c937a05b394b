/*
 * Declares the group data contract that the local store, the remote service and the caching
 * repository built on them all implement. It extends the autocomplete contract with streamed reads
 * of groups with member counts, lookups by local or remote id, creation that returns the stored
 * result, and update, delete, refresh and search calls.
 */
package lt.callelor.app.data.source.groups;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.data.source.AutoCompleteDataSource;

public interface GroupsDataSource extends AutoCompleteDataSource {

    Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCount();

    Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCountFromDate(SqlDateTime from);

    Flowable<Group> getGroupById(long id);

    Flowable<Group> getGroupByRemoteId(long remoteId);

    Flowable<Group> createGroup(@NonNull Group group);

    Flowable<List<Group>> createGroups(@NonNull List<Group> groups);

    void updateGroup(@NonNull Group group);

    void deleteGroup(@NonNull Group group);

    void deleteGroups(@NonNull List<Group> groups);

    void refreshGroups();

    Flowable<List<Group>> searchGroups(String query);
}
