/*
 * Declares the friends endpoints as a Retrofit interface: each suspend function sends one HTTP
 * request, with @Query arguments put into the URL and @Body arguments serialized as the request
 * body. Most return the raw Response, which leaves the status code and body for the caller to
 * check; getFriends returns network.ResultWrapper instead.
 */
package app.friendsapi

import com.ellatro.core.data.auth.model.ProfileResponse
import com.ellatro.core.data.friends.model.FollowRequest
import com.ellatro.core.data.friends.model.FollowRequestResponse
import com.ellatro.core.data.friends.model.GetFollowRequest
import com.ellatro.core.data.friends.model.SocializeResponse
import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's friends API (followers, followings, friends, follow requests), as the friends use cases call it. */
interface FriendsApi {
    /**
     * Follow and unfollow send the same FollowRequest body and differ only in their path.
     */
    @POST("friends/follow")
    suspend fun followUser(@Body request: FollowRequest): Response<BaseResponse>

    @POST("friends/unfollow")
    suspend fun unfollowUser(@Body request: FollowRequest): Response<BaseResponse>

    /**
     * The caller builds this RequestBody, media type included, and Retrofit sends it as given
     * without a converter.
     */
    @POST("friends/remove-follower")
    suspend fun removeFollower(@Body body: RequestBody): Response<BaseResponse>

    /**
     * Retrofit leaves a null nextPageToken out of the query string, so page and limit alone pick
     * the page.
     */
    @GET("friends/followers")
    suspend fun getFollowers(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("nextPageToken") nextPageToken: Int?
    ): Response<SocializeResponse>

    /**
     * The followings token is a String, while the followers and follow-request tokens are Int.
     */
    @GET("friends/followings")
    suspend fun getFollowings(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("nextPageToken") nextPageToken: String?
    ): Response<SocializeResponse>

    /**
     * The search endpoints page by page and limit and filter on the text passed as query.
     */
    @GET("friends/followers/search")
    suspend fun searchFollowers(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String
    ): Response<SocializeResponse>

    @GET("friends/followings/search")
    suspend fun searchFollowings(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String
    ): Response<SocializeResponse>

    /**
     * The friends list takes no userId and pages with a cursor, which is left out of the URL when
     * null.
     */
    @GET("friends")
    suspend fun getFriends(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: Int?
    ): network.ResultWrapper<SocializeResponse>

    @GET("friends/search")
    suspend fun searchFriends(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String
    ): Response<SocializeResponse>

    /**
     * Same path as getPagedFollowRequests, but sent as a POST with a GetFollowRequest body.
     */
    @POST("friends/follow-requests")
    suspend fun getFollowRequests(@Body request: GetFollowRequest): Response<FollowRequestResponse>

    @GET("friends/follow-requests")
    suspend fun getPagedFollowRequests(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("nextPageToken") nextPageToken: Int?
    ): Response<SocializeResponse>

    /**
     * The answer to a follow request goes in a raw body built by the caller.
     */
    @POST("friends/follow-requests/handle")
    suspend fun handleFollowRequest(@Body body: RequestBody): Response<BaseResponse>

    /**
     * A profile is fetched by POST under the users path, with a raw body built by the caller.
     */
    @POST("users/profile")
    suspend fun getUserProfile(@Body body: RequestBody): Response<ProfileResponse>
}
