/*
 * Retrofit interface fetching events between two numeric bounds, sent as from and to query
 * parameters, wrapped in BaseResponse.
 */
package lt.callelor.app.network.services;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.network.models.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventsService {

    @GET("/api/events")
    Flowable<BaseResponse<List<Event>>> getEventsForRange(@Query("from") long from, @Query("to") long to);
}
