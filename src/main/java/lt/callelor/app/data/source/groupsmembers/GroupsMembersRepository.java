/*
 * Exposes links between groups and members to the app as a GroupsMembersDataSource. It holds a
 * local source and a remote source, injected under the @Local and @Remote qualifiers. Every read
 * and write in this class is forwarded to the local source unchanged, so results, threading and
 * errors are whatever that source gives.
 */
package lt.callelor.app.data.source.groupsmembers;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

@Singleton
public class GroupsMembersRepository implements GroupsMembersDataSource {

    private GroupsMembersDataSource localDataSource;
    private GroupsMembersDataSource remoteDataSource;

    /**
     * The qualifiers decide which binding fills each argument. Swapping them would send every call
     * to the remote source.
     */
    @Inject
    public GroupsMembersRepository(@Local GroupsMembersDataSource localDataSource,
                                   @Remote GroupsMembersDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }


    @Override
    public Flowable<List<Group>> getGroupsForMember(@NonNull long id) {
        return localDataSource.getGroupsForMember(id);
    }

    @Override
    public Flowable<List<Group>> getGroupsNotForMember(@NonNull long id) {
        return localDataSource.getGroupsNotForMember(id);
    }

    @Override
    public Flowable<List<Member>> getMembersForGroup(@NonNull long id) {
        return localDataSource.getMembersForGroup(id);
    }

    @Override
    public Flowable<List<MemberInGroup>> getMembersInGroup(@NonNull long id) {
        return localDataSource.getMembersInGroup(id);
    }

    /**
     * The create and delete overloads keep the interface's split between one link and a list of
     * links. They pass the argument through untouched.
     */
    @Override
    public void create(GroupsMembers groupMember) {
        localDataSource.create(groupMember);
    }

    @Override
    public void create(List<GroupsMembers> groupsMembers) {
        localDataSource.create(groupsMembers);
    }

    @Override
    public void delete(GroupsMembers groupMember) {
        localDataSource.delete(groupMember);
    }

    @Override
    public void delete(List<GroupsMembers> groupsMembers) {
        localDataSource.delete(groupsMembers);
    }

}
