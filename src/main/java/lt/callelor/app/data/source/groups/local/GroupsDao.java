package lt.callelor.app.data.source.groups.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;

@Dao
public interface GroupsDao {

    @Query("SELECT * FROM groups WHERE id=:localId")
    Flowable<Group> getById(long localId);

    @Query("SELECT * FROM groups WHERE remote_id=:remoteId")
    Flowable<Group> getByRemoteId(long remoteId);

    /**
     * The local id of the row with this server id, or null; read at once on the calling thread.
     */
    @Query("SELECT id FROM groups WHERE remote_id=:remoteId")
    Long getIdByRemoteId(long remoteId);

    /**
     * Soft-deleted groups are kept here, like MembersDao.get; the repository drops them after the
     * merge with the server's list. Soft-deleted members are not counted.
     */
    @Query("SELECT groups.*, (SELECT COUNT(*) FROM groups_members"
            + " INNER JOIN members ON members.id=groups_members.member_id"
            + " WHERE groups_members.group_id=groups.id AND members.deleted_at IS NULL) AS member_count"
            + " FROM groups")
    Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCount();

    @Query("SELECT * FROM groups WHERE title LIKE '%' || :query || '%' AND deleted_at IS NULL")
    Flowable<List<Group>> search(String query);

    /**
     * The same columns as MembersDao.getCursorForAutocomplete, so the two cursors can be merged.
     */
    @Query("SELECT id AS _id, remote_id, title, 'group' AS type FROM groups"
            + " WHERE title LIKE '%' || :query || '%' AND deleted_at IS NULL")
    Cursor getCursorForAutocomplete(String query);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Group group);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<Group> groups);

    @Update
    void update(Group group);

    @Query("UPDATE groups SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=:groupId")
    void softDelete(long groupId);

    @Query("UPDATE groups SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(:groupIds)")
    void softDelete(long[] groupIds);
}
