/*
 * Retrofit interface for reading, creating, updating and deleting groups, singly or in batches,
 * with each result wrapped in BaseResponse and delivered as an RxJava Flowable.
 */
package lt.callelor.app.network.services;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.network.models.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupsService {

    @GET("/api/groups")
    Flowable<BaseResponse<List<GroupWithMemberCount>>> getGroupsWithMemberCount();

    @GET("/api/groups/{id}")
    Flowable<BaseResponse<Group>> getGroupById(@Path("id") long id);

    /**
     * Same path as the plain list call; the updatedFrom query parameter narrows the request, and
     * the overload below also sends withTrashed.
     */
    @GET("/api/groups")
    Flowable<BaseResponse<List<GroupWithMemberCount>>> getGroupsFromDate(@Query("updatedFrom") long from);

    @GET("/api/groups")
    Flowable<BaseResponse<List<GroupWithMemberCount>>> getGroupsFromDate(@Query("updatedFrom") long from, @Query("withTrashed") boolean withTrashed);

    @POST("/api/groups")
    Flowable<BaseResponse<Group>> createGroup(@Body Group group);

    @POST("/api/groups/batch")
    Flowable<BaseResponse<List<Group>>> createGroups(@Body List<Group> groups);

    /**
     * The path id picks the group to update; it is passed separately from the group in the body.
     */
    @PUT("/api/groups/{id}")
    Flowable<BaseResponse<Group>> updateGroup(@Body Group group, @Path("id") long id);

    @DELETE("/api/groups/{id}")
    Flowable<BaseResponse<Long>> deleteGroup(@Path("id") long id);

    /**
     * Retrofit repeats a list query parameter once per element, so ids [3, 7] become ?ids=3&ids=7.
     */
    @DELETE("/api/groups")
    Flowable<BaseResponse<Long>> deleteGroups(@Query("ids") List<Long> ids);
}
