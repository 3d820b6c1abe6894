package app.api

import com.ellatro.core.data.video.model.PostCommentResponse
import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's video actions that the comment and feed use cases call: post a comment, dislike, watch progress, and the comments list; and the video calls (get, privacy) of VideoApi (one holder, AppComponent.notificationParams2, serves the comment and video use cases). */
interface VideoApiService : network.CommentsApi, app.remote.VideoApi {
    /** The videos a user liked, a page at a time (the first commit's VideoService.fetchLikedVideos, which
     * NotificationParams.getLikedVideos calls; ProfileViewModel's loadLikedVideos through ProfileVideoFetchAdapter). */
    @POST("videos/liked")
    suspend fun fetchLikedVideos(@Body request: com.ellatro.core.data.video.model.GetProfileVideoRequest): Response<com.ellatro.core.data.video.model.LikedVideosResponse>

    @POST("comments")
    suspend fun postComment(@Body body: RequestBody): Response<PostCommentResponse>

    @POST("comments/dislike")
    suspend fun dislike(@Body body: RequestBody): Response<BaseResponse>

    @POST("videos/watch-progress")
    suspend fun sendWatchProgress(@Body body: RequestBody): Response<BaseResponse>
}
