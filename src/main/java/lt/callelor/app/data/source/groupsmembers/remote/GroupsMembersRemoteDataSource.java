/*
 * Remote side of the group-membership data layer, implementing GroupsMembersDataSource as a
 * singleton. Dagger builds it through its injected constructor, handing it an ApiService that it
 * keeps for the lifetime of the instance.
 */
package lt.callelor.app.data.source.groupsmembers.remote;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersDataSource;
import lt.callelor.app.network.services.ApiService;

@Singleton
public class GroupsMembersRemoteDataSource implements GroupsMembersDataSource {

    /**
     * Set once in the constructor and never reassigned, so every call on this singleton sees the
     * same service.
     */
    private final ApiService service;

    /**
     * Dagger calls this constructor; GroupsMembersRemoteDataSource_Factory passes in whatever
     * ApiService its provider returns.
     */
    @Inject
    public GroupsMembersRemoteDataSource(ApiService service) {
        this.service = service;
    }

    @Override
    public Flowable<List<Member>> getMembersForGroup(@NonNull long groupId) {
        return null;
    }

    @Override
    public Flowable<List<Group>> getGroupsForMember(@NonNull long memberId) {
        return null;
    }

    @Override
    public Flowable<List<MemberInGroup>> getMembersInGroup(@NonNull long groupId) {
        return null;
    }

    @Override
    public Flowable<List<Group>> getGroupsNotForMember(@NonNull long memberId) {
        return null;
    }

    @Override
    public void create(List<GroupsMembers> groupsMembers) {

    }

    @Override
    public void create(GroupsMembers groupsMembers) {

    }

    @Override
    public void delete(List<GroupsMembers> groupsMembers) {

    }

    @Override
    public void delete(GroupsMembers groupsMembers) {

    }
}
