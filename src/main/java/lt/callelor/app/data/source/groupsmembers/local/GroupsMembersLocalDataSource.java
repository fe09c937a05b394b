/*
 * Adapts GroupsMembersDao to the GroupsMembersDataSource contract. Query methods return the DAO's
 * Flowable unchanged, so threading and re-emission are left to the DAO. Insert and delete calls
 * are wrapped as tasks on RxJava's io pool and return before they run, so a caller gets no
 * completion signal or result.
 */
package lt.callelor.app.data.source.groupsmembers.local;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersDataSource;

/**
 * Local group–member links over the DAO. Reads pass through; writes go to the io scheduler and
 * are not awaited.
 */
public class GroupsMembersLocalDataSource implements GroupsMembersDataSource {

    /**
     * The single DAO that every read and write goes through. The caller supplies it and it is
     * never replaced.
     */
    private final GroupsMembersDao dao;

    public GroupsMembersLocalDataSource(GroupsMembersDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<Group>> getGroupsForMember(long memberId) {
        return dao.getGroupsForMember(memberId);
    }

    @Override
    public Flowable<List<Group>> getGroupsNotForMember(long memberId) {
        return dao.getGroupsNotForMember(memberId);
    }

    @Override
    public Flowable<List<Member>> getMembersForGroup(long groupId) {
        return dao.getMembersForGroup(groupId);
    }

    @Override
    public Flowable<List<MemberInGroup>> getMembersInGroup(long groupId) {
        return dao.getMembersInGroup(groupId);
    }

    @Override
    public void create(GroupsMembers groupsMembers) {
        // scheduleDirect queues the insert and returns at once. An exception from the DAO goes to
        // RxJava's global error handler, not to this caller. Each call is a separate task, and no
        // order against other writes is enforced here.
        Schedulers.io().scheduleDirect(() -> dao.insert(groupsMembers));
    }

    @Override
    public void create(List<GroupsMembers> groupsMembers) {
        // The whole list goes to the DAO in one task rather than one task per link.
        Schedulers.io().scheduleDirect(() -> dao.insert(groupsMembers));
    }

    @Override
    public void delete(GroupsMembers groupsMembers) {
        Schedulers.io().scheduleDirect(() -> dao.delete(groupsMembers));
    }

    @Override
    public void delete(List<GroupsMembers> groupsMembers) {
        Schedulers.io().scheduleDirect(() -> dao.delete(groupsMembers));
    }
}
