/*
 * Retrofit interface for notes: reads mostly return notes with their assignments, writes take
 * plain Note bodies, and every call yields a Flowable of BaseResponse.
 */
package lt.callelor.app.network.services;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.network.models.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotesService {

    @GET("/api/notes")
    Flowable<BaseResponse<List<NoteWithAssigned>>> getNotes();

    @GET("/api/notes/{id}")
    Flowable<BaseResponse<NoteWithAssigned>> getNoteById(@Path("id") long id);

    @GET("/api/notes")
    Flowable<BaseResponse<List<NoteWithAssigned>>> getNotesFromDate(@Query("updatedFrom") long from);

    /**
     * Unlike the one-argument overload, this one returns plain Note items rather than
     * NoteWithAssigned.
     */
    @GET("/api/notes")
    Flowable<BaseResponse<List<Note>>> getNotesFromDate(@Query("updatedFrom") long from, @Query("withTrashed") boolean withTrashed);

    @POST("/api/notes")
    Flowable<BaseResponse<Note>> createNote(@Body Note note);

    /**
     * One POST carries all notes as a single list body.
     */
    @POST("/api/notes/batch")
    Flowable<BaseResponse<List<Note>>> createNotes(@Body List<Note> notes);

    @PUT("/api/notes/{id}")
    Flowable<BaseResponse<Note>> updateNote(@Body Note note, @Path("id") long id);

    @DELETE("/api/notes/{id}")
    Flowable<BaseResponse<Long>> deleteNote(@Path("id") long id);

    /**
     * A list such as [1, 2] is sent as repeated query parameters, ?ids=1&ids=2, in one DELETE.
     */
    @DELETE("/api/notes")
    Flowable<BaseResponse<Long>> deleteNotes(@Query("ids") List<Long> ids);
}
