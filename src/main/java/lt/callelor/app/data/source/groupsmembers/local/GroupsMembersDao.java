/*
 * Declares the Room queries that read group-member links from either side, and the calls that add
 * or remove those links. Each read returns a Flowable that emits again when a table it reads
 * changes.
 */
package lt.callelor.app.data.source.groupsmembers.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;

/**
 * Links between groups and members, read from both sides. Soft-deleted groups and members are
 * left out.
 */
@Dao
public interface GroupsMembersDao {

    /**
     * Returns the groups the member is linked to, in no set order. Only the group's deleted_at is
     * checked; the link row's own deleted_at is not.
     */
    @Query("SELECT groups.* FROM groups INNER JOIN groups_members ON groups_members.group_id=groups.id"
            + " AND groups_members.member_id=:memberId WHERE groups.deleted_at IS NULL")
    Flowable<List<Group>> getGroupsForMember(long memberId);

    /**
     * Returns the complement of getGroupsForMember among live groups: a group is kept only if no
     * link row of this member names it.
     */
    @Query("SELECT * FROM groups WHERE deleted_at IS NULL"
            + " AND id NOT IN (SELECT group_id FROM groups_members WHERE member_id=:memberId)")
    Flowable<List<Group>> getGroupsNotForMember(long memberId);

    /**
     * As with groups, the member's deleted_at is filtered here, while the link row's is not.
     */
    @Query("SELECT members.* FROM members INNER JOIN groups_members ON groups_members.member_id=members.id"
            + " AND groups_members.group_id=:groupId WHERE members.deleted_at IS NULL"
            + " ORDER BY members.firstname ASC, members.lastname ASC")
    Flowable<List<Member>> getMembersForGroup(long groupId);

    /**
     * Every live member, with in_group true only when the member is in this group.
     */
    @Query("SELECT members.*, EXISTS(SELECT 1 FROM groups_members WHERE groups_members.group_id=:groupId"
            + " AND groups_members.member_id=members.id) AS in_group FROM members WHERE members.deleted_at IS NULL")
    Flowable<List<MemberInGroup>> getMembersInGroup(long groupId);

    /**
     * REPLACE overwrites a row that clashes on a key of groups_members. Inserting an existing link
     * therefore replaces it and its timestamps instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupsMembers groupsMembers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GroupsMembers> groupsMembers);

    /**
     * Rows are matched on group_id and member_id only. This is a hard delete, not setting
     * deleted_at.
     */
    @Delete
    void delete(GroupsMembers groupsMembers);

    @Delete
    void delete(List<GroupsMembers> groupsMembers);
}
