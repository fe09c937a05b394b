/*
 * Retrofit interface for members: list all, fetch by id, fetch those updated from a given value,
 * create one or a batch, update and delete by id.
 */
package lt.callelor.app.network.services;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.network.models.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MembersService {

    @GET("/api/members")
    Flowable<BaseResponse<List<Member>>> getMembers();

    @GET("/api/members/{id}")
    Flowable<BaseResponse<Member>> getMemberById(@Path("id") long id);

    /**
     * Sends updatedFrom as a query parameter on the same path as getMembers; the overload below
     * adds withTrashed.
     */
    @GET("/api/members")
    Flowable<BaseResponse<List<Member>>> getMembersFromDate(@Query("updatedFrom") long from);

    @GET("/api/members")
    Flowable<BaseResponse<List<Member>>> getMembersFromDate(@Query("updatedFrom") long from, @Query("withTrashed") boolean withTrashed);

    @POST("/api/members")
    Flowable<BaseResponse<Member>> createMember(@Body Member member);

    /**
     * Posts the whole list as one request body to the batch path and expects the created members
     * back as a list.
     */
    @POST("/api/members/batch")
    Flowable<BaseResponse<List<Member>>> createMembers(@Body List<Member> members);

    @PUT("/api/members/{id}")
    Flowable<BaseResponse<Member>> updateMember(@Body Member member, @Path("id") long id);

    @DELETE("/api/members/{id}")
    Flowable<BaseResponse<Long>> deleteMember(@Path("id") long id);
}
