/*
 * Room access interface for the notes table. Every read returns a Flowable that emits again when
 * the observed tables change. The fixed read queries leave out rows whose deleted_at is set.
 * softDelete fills that column and keeps the row, while delete removes rows outright.
 */
package lt.callelor.app.data.source.notes.local;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;

/**
 * Main database access object for getting {@link Note}(s)
 */
@Dao
public interface NotesDao {
    /**
     * Room cannot tell which tables a runtime query string reads, so observedEntities names notes,
     * members and groups to make the stream re-emit when any of them changes.
     */
    @RawQuery(observedEntities = {Note.class, Member.class, Group.class})
    Flowable<List<NoteWithAssigned>> get(SupportSQLiteQuery query);

    /**
     * A soft-deleted or missing id matches no row, and for a single-object Flowable Room then
     * emits nothing.
     */
    @Query("SELECT * FROM notes WHERE id=:localId AND deleted_at IS NULL")
    Flowable<NoteWithAssigned> getById(long localId);

    @Query("SELECT * FROM notes WHERE remote_id=:remoteId AND deleted_at IS NULL")
    Flowable<NoteWithAssigned> getByRemoteId(long remoteId);

    @Query("SELECT * FROM notes WHERE member_id=:memberId AND deleted_at IS NULL")
    Flowable<List<NoteWithAssigned>> getNotesForMember(long memberId);

    @Query("SELECT * FROM notes WHERE group_id=:groupId AND deleted_at IS NULL")
    Flowable<List<NoteWithAssigned>> getNotesForGroup(long groupId);

    /**
     * REPLACE overwrites a row whose primary key already exists, and the returned value is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Note note);

    /**
     * The returned ids follow the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<Note> notes);

    @Update
    void update(Note note);

    @Delete
    void delete(Note note);

    @Delete
    void delete(List<Note> members);

    /**
     * Both timestamps receive the same SQLite UTC text from datetime('now'). The row stays, and
     * the deleted_at filters in the reads hide it.
     */
    @Query("UPDATE notes SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=:noteId")
    void softDelete(long noteId);

    /**
     * Room expands the array into one bound parameter per element inside IN(...).
     */
    @Query("UPDATE notes SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id IN(:noteIds)")
    void softDelete(long[] noteIds);

    /**
     * The search matches any title that contains the query text.
     */
    @Query("SELECT * FROM notes WHERE title LIKE '%' || :query || '%' AND deleted_at IS NULL")
    Flowable<List<NoteWithAssigned>> search(String query);

    /**
     * Same observed tables as get, but the query returns a single row.
     */
    @RawQuery(observedEntities = {Note.class, Member.class, Group.class})
    Flowable<NoteWithAssigned> getNoteWithAssignedById(SupportSQLiteQuery query);
}
