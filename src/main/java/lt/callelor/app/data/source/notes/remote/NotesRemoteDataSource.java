/*
 * Talks to the notes server through NotesService and unwraps each BaseResponse, so callers receive
 * only the data of responses whose isSuccess() is true. Read and create methods return the service
 * Flowable after that filter-and-map step, leaving subscription and threading to the caller.
 * Update and delete instead subscribe right away, running the request on the io scheduler and
 * observing on the Android main thread, so the request starts as soon as they are called. Notes
 * are addressed on the server by their remote id.
 */
package lt.callelor.app.data.source.notes.remote;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.data.source.ErrorLoggerSubscriber;
import lt.callelor.app.data.source.notes.NotesDataSource;
import lt.callelor.app.network.models.BaseResponse;
import lt.callelor.app.network.services.NotesService;

/**
 * Notes remote data source
 *
 * @see NotesDataSource
 */
@Singleton
public class NotesRemoteDataSource implements NotesDataSource {

    /**
     * Single network client used by every server-backed method here.
     */
    private final NotesService service;

    @Inject
    public NotesRemoteDataSource(NotesService service) {
        this.service = service;
    }

    /**
     * A response whose isSuccess() is false is dropped by filter, so the stream completes without
     * emitting rather than signalling an error; map then hands out only the payload.
     */
    @Override
    public Flowable<List<NoteWithAssigned>> getNotes() {
        return service.getNotes()
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteById(long noteId) {
        return null;
    }

    /**
     * The argument is sent as the server-side id, matching how update and delete use
     * getRemoteId().
     */
    @Override
    public Flowable<NoteWithAssigned> getNoteByRemoteId(long noteId) {
        return service.getNoteById(noteId)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    /**
     * Emits the created note as returned in the response data, or nothing if the response is not
     * successful.
     */
    @Override
    public Flowable<Note> createNote(@NonNull Note note) {
        return service.createNote(note)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    /**
     * Fire-and-forget: the caller gets no handle or result, and responses and errors go only to
     * the ErrorLoggerSubscriber.
     */
    @Override
    public void updateNote(@NonNull Note note) {
        service.updateNote(note, note.getRemoteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggerSubscriber());
    }

    /**
     * Uses the note's remote id, so only the server id is needed from the note; threading and
     * result handling are the same as in updateNote.
     */
    @Override
    public void deleteNote(@NonNull Note note) {
        service.deleteNote(note.getRemoteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggerSubscriber());
    }

    @Override
    public Flowable<List<NoteWithAssigned>> searchNotes(String query) {
        // Searching is not supported remotely
        return Flowable.empty();
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesForGroup(long groupId) {
        return null;
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesForMember(long memberId) {
        return null;
    }

    @Override
    public void refreshNotes() {

    }

    /**
     * The date is sent as epoch milliseconds via getTime(), so a null date throws
     * NullPointerException before any request is built.
     */
    @Override
    public Flowable<List<NoteWithAssigned>> getNotesFromDate(Date newest) {
        return service.getNotesFromDate(newest.getTime())
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteWithAssigned(long noteId) {
        return null;
    }

    /**
     * Sends the whole list in a single request and emits the response data as one list.
     */
    @Override
    public Flowable<List<Note>> createNotes(List<Note> noteList) {
        return service.createNotes(noteList)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public void deleteNotes(@NonNull List<Note> list) {

    }

}
