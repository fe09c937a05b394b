/*
 * Room data access for the members table, where reads return Flowables that Room re-emits when the
 * table changes, and deletion is mostly soft, by stamping deleted_at.
 */
package lt.callelor.app.data.source.members.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.members.Member;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface MembersDao {

  @Query("SELECT * FROM members")
  Flowable<List<Member>> get();

  @Query("SELECT * FROM members WHERE id=:localId")
  Flowable<Member> getById(long localId);

  /**
   * Aliases id to _id as Android cursor adapters expect and builds title as "lastname firstname";
   * soft-deleted rows are left out.
   */
  @Query("SELECT id as _id, remote_id, (lastname || ' ' || firstname) AS title, 'member' as type"
    + " FROM members WHERE title LIKE '%' || :query || '%'"
    + " AND deleted_at IS NULL")
  Cursor getCursorForAutocomplete(String query);

  @Query("SELECT * FROM members WHERE remote_id=:remoteId")
  Flowable<Member> getByRemoteId(long remoteId);

  /**
   * The local id of the row with this server id, or null; read at once on the calling thread.
   */
  @Query("SELECT id FROM members WHERE remote_id=:remoteId")
  Long getIdByRemoteId(long remoteId);

  /**
   * Matches the query anywhere in the full name or the phone; an empty query gives LIKE '%%', so
   * every row that is not soft-deleted is returned.
   */
  @Query("SELECT *, (lastname || ' ' || firstname) AS full_name"
    + " FROM members WHERE (full_name LIKE '%' || :query || '%'"
    + " OR phone LIKE '%' || :query || '%') AND deleted_at IS NULL")
  Flowable<List<Member>> search(String query);

  /**
   * The row stays, with both timestamps set to current UTC time; get() still returns it.
   */
  @Query("UPDATE members SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=:memberId")
  void softDelete(long memberId);

  @Query("UPDATE members SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(:memberIds)")
  void softDelete(long[] memberIds);

  /**
   * REPLACE removes any conflicting row and inserts this one, returning the new rowid.
   */
  @Insert(onConflict = REPLACE)
  long insert(Member member);

  @Insert(onConflict = REPLACE)
  long[] insert(List<Member> members);

  @Update
  void update(Member member);

  @Delete
  void delete(Member member);

  @Delete
  void delete(List<Member> members);
}
