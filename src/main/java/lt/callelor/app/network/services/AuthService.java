/*
 * Retrofit interface for sign-in, registration, token refresh and loading the current user, each
 * returning an RxJava Flowable that issues its HTTP request when subscribed. Every endpoint except
 * me sends an Auth: none header plus Cache-Control: no-cache, which tells HTTP caches not to
 * answer from a stored response.
 */
package lt.callelor.app.network.services;

import io.reactivex.Flowable;

import lt.callelor.app.data.models.Me;
import lt.callelor.app.network.models.AuthResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {

    /**
     * The provider's id and token go in a form-encoded body, as id=...&token=..., not as a JSON
     * object.
     */
    @Headers({"Auth: none", "Cache-Control: no-cache"})
    @FormUrlEncoded
    @POST("/api/auth/google/login")
    Flowable<AuthResponse> googleLogin(@Field("id") String id, @Field("token") String token);

    @Headers({"Auth: none", "Cache-Control: no-cache"})
    @FormUrlEncoded
    @POST("/api/auth/facebook/login")
    Flowable<AuthResponse> facebookLogin(@Field("id") String id, @Field("token") String token);

    @Headers({"Auth: none", "Cache-Control: no-cache"})
    @FormUrlEncoded
    @POST("/api/auth/login")
    Flowable<AuthResponse> login(@Field("email") String email, @Field("password") String password);

    @Headers({"Auth: none", "Cache-Control: no-cache"})
    @FormUrlEncoded
    @POST("/api/auth/register")
    Flowable<AuthResponse> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * The token travels as a query parameter on a GET, e.g. /api/auth/refresh?token=abc.
     */
    @Headers({"Auth: none", "Cache-Control: no-cache"})
    @GET("/api/auth/refresh")
    Flowable<AuthResponse> refresh(@Query("token") String token);

    /**
     * Sends no Auth: none header, and its response maps straight to Me with no BaseResponse
     * wrapper.
     */
    @GET("/api/auth/me")
    Flowable<Me> me();
}
