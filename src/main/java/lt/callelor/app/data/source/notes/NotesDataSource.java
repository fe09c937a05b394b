/*
 * Contract shared by the notes repository and its local and remote sources. Reads return Flowables
 * of notes joined with their assigned member and group, and creates return the stored notes.
 * Update, delete and refresh return nothing, so each implementation decides whether that work runs
 * at once or in the background.
 */
package lt.callelor.app.data.source.notes;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;

public interface NotesDataSource {

    Flowable<List<NoteWithAssigned>> getNotes();

    Flowable<NoteWithAssigned> getNoteById(long noteId);

    Flowable<NoteWithAssigned> getNoteByRemoteId(long remoteId);

    Flowable<NoteWithAssigned> getNoteWithAssigned(long noteId);

    Flowable<Note> createNote(@NonNull Note note);

    Flowable<List<Note>> createNotes(List<Note> notes);

    void updateNote(@NonNull Note note);

    void deleteNote(@NonNull Note note);

    void deleteNotes(@NonNull List<Note> notes);

    void refreshNotes();

    Flowable<List<NoteWithAssigned>> getNotesForMember(long memberId);

    Flowable<List<NoteWithAssigned>> getNotesForGroup(long groupId);

    Flowable<List<NoteWithAssigned>> searchNotes(String searchQuery);

    /**
     * NotesRepository passes its last download time here to fetch what the server holds from that
     * moment on.
     */
    Flowable<List<NoteWithAssigned>> getNotesFromDate(Date from);

}
