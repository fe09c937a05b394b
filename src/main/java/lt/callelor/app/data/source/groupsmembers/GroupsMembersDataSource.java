/*
 * Declares the store for links between groups and members. Its four reads return Flowables of
 * lists for a single long id. Create and delete each take one GroupsMembers link or a list of them
 * and return void, with no completion signal.
 */
package lt.callelor.app.data.source.groupsmembers;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;

public interface GroupsMembersDataSource {
    Flowable<List<Group>> getGroupsForMember(long id);
    Flowable<List<Group>> getGroupsNotForMember(long id);

    Flowable<List<Member>> getMembersForGroup(long id);
    Flowable<List<MemberInGroup>> getMembersInGroup(long id);

    void create(GroupsMembers groupsMembers);
    void create(List<GroupsMembers> groupsMembers);

    void delete(GroupsMembers groupsMembers);
    void delete(List<GroupsMembers> groupsMembers);
}
