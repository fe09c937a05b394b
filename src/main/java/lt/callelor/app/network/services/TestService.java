/*
 * Retrofit interface with one GET to the root path, returning an Observable list of notes.
 */
package lt.callelor.app.network.services;

import io.reactivex.Observable;

import java.util.List;

import lt.callelor.app.data.models.notes.Note;

import retrofit2.http.GET;

public interface TestService {

    @GET("/")
    Observable<List<Note>> test();
}
