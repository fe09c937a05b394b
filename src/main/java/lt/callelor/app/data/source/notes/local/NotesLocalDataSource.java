/*
 * Serves notes from the Room database through NotesDao. Reads return live Flowables from the dao.
 * Two reads build a SQL join at runtime so that each note arrives with its member and group
 * columns. Inserts are wrapped in Flowable.create, so they run when subscribed and write the
 * generated ids back onto the given Note objects. Updates and deletes are posted to the RxJava io
 * scheduler and return at once, and the deletes are soft deletes.
 */
package lt.callelor.app.data.source.notes.local;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.support.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.data.source.notes.NotesDataSource;

/**
 * Concrete implementation of a data source as a db.
 */
@Singleton
public class NotesLocalDataSource implements NotesDataSource {

    private final NotesDao dao;

    @Inject
    public NotesLocalDataSource(NotesDao dao) {
        this.dao = dao;
    }

    /**
     * The database already is the local copy, so this source has nothing to fetch.
     */
    @Override
    public void refreshNotes() {
        // Nothing to refresh for the local database.
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotes() {
        // Each column is aliased with a table prefix, so members.id becomes "members.id AS
        // member__id, ". This keeps same-named columns of the three tables, such as id, apart in
        // the result.
        StringBuilder memberCols = new StringBuilder();
        for (String memberCol : Member.COLUMNS) {
            memberCols.append("members.").append(memberCol).append(" AS ").append("member__").append(memberCol).append(", ");
        }

        StringBuilder groupCols = new StringBuilder();
        for (String groupCol : Group.COLUMNS) {
            groupCols.append("groups.").append(groupCol).append(" AS ").append("group__").append(groupCol).append(", ");
        }

        // The last alias ends with ", ", and notes.* closes the select list. The deleted_at tests
        // sit in the ON clauses, so a note whose member or group is missing or soft-deleted still
        // appears, with nulls in those columns.
        String sql = "SELECT " + memberCols.toString() + groupCols.toString() + " notes.* FROM notes " +
                " LEFT JOIN groups ON notes.group_id=groups.id AND groups.deleted_at IS NULL" +
                " LEFT JOIN members ON notes.member_id=members.id AND members.deleted_at IS NULL";

        final SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql);
        // Changes to notes, members or groups re-emit the whole list, because the dao marks all
        // three tables as observed.
        return dao.get(query);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteById(long localNoteId) {
        return dao.getById(localNoteId);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteByRemoteId(long remoteNoteId) {
        return dao.getByRemoteId(remoteNoteId);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteWithAssigned(long id) {
        // Builds the same select list as getNotes.
        StringBuilder memberCols = new StringBuilder();
        for (String memberCol : Member.COLUMNS) {
            memberCols.append("members.").append(memberCol).append(" AS ").append("member__").append(memberCol).append(", ");
        }

        StringBuilder groupCols = new StringBuilder();
        for (String groupCol : Group.COLUMNS) {
            groupCols.append("groups.").append(groupCol).append(" AS ").append("group__").append(groupCol).append(", ");
        }

        String sql = "SELECT " + memberCols.toString() + groupCols.toString() + " notes.* FROM notes " +
                " LEFT JOIN groups ON notes.group_id=groups.id AND groups.deleted_at IS NULL" +
                " LEFT JOIN members ON notes.member_id=members.id AND members.deleted_at IS NULL" +
                " WHERE notes.id=?";

        // The id is bound to the ? placeholder rather than joined into the SQL text.
        final SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, new Object[]{id});
        return dao.getNoteWithAssignedById(query);
    }

    @Override
    public Flowable<Note> createNote(@NonNull final Note note) {
        // The insert runs on the subscribing thread each time the Flowable is subscribed. It
        // mutates the caller's note by setting its id, then emits it once and completes.
        return Flowable.create(emitter -> {
            long id = dao.insert(note);
            note.setId(id);
            emitter.onNext(note);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public void updateNote(@NonNull Note note) {
        // The method returns before the row is written, so a read made right after the call may
        // still see the old values.
        Schedulers.io().scheduleDirect(() -> {
            dao.update(note);
        });
    }

    @Override
    public void deleteNote(@NonNull Note note) {
        Schedulers.io().scheduleDirect(() -> {
            // The delete targets the local id, so the note must already carry the id it got from
            // an insert.
            dao.softDelete(note.getId());
        });
    }

    @Override
    public void deleteNotes(@NonNull List<Note> notes) {
        Schedulers.io().scheduleDirect(() -> {
            // The list is read later on an io thread, so the caller must not change it after this
            // call.
            long[] ids = new long[notes.size()];
            for (int i = 0; i < notes.size(); i++) {
                ids[i] = notes.get(i).getId();
            }
            dao.softDelete(ids);
        });
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesForMember(long memberId) {
        return dao.getNotesForMember(memberId);
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesForGroup(long localGroupId) {
        return dao.getNotesForGroup(localGroupId);
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesFromDate(Date date) {
        return null;
    }

    @Override
    public Flowable<List<NoteWithAssigned>> searchNotes(String query) {
        return dao.search(query);
    }

    @Override
    public Flowable<List<Note>> createNotes(List<Note> notes) {
        return Flowable.create(emitter -> {
            // ids[i] belongs to notes.get(i). For example, if two notes get ids [5, 6], the first
            // note is set to 5 and the second to 6.
            long[] ids = dao.insert(notes);
            for (int i = 0; i < notes.size(); i++) {
                notes.get(i).setId(ids[i]);
            }
            emitter.onNext(notes);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }
}
