package app.video.search.api

import com.ellatro.core.data.video.model.GetProfileVideoRequest
import com.ellatro.core.data.video.model.LikedVideosResponse
import com.ellatro.core.data.video.model.VideoResponse
import com.ellatro.core.data.video.model.VideosResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import searchapi.SearchApi

/** Retrofit API of the video search, built by AppComponent.createVideoSearchRepository with the JSON converter only
 * (the backend is missing; the methods come with the callers that call them, by the names they pass). The search is
 * SearchApi's, which VideoSearchRepository.search casts the same api to. */
interface VideoSearchApi : SearchApi {
    /** The "Following" feed (VideoSearchRepository.searchVideos): tags is the CSV of the watched video ids, or null. */
    @GET("videos/following")
    suspend fun searchVideos(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("tags") tags: String?): Response<VideosResponse>

    /** The "For You" feed (VideoSearchRepository.loadVideosPage): tags as above. */
    @GET("videos/for-you")
    suspend fun searchFacets(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("tags") tags: String?): Response<VideosResponse>

    /** A user's uploaded videos, a page at a time (ProfileViewModel's loadVideos through ProfileVideoPageAdapter); the
     * first commit's VideoSearchRepository.fetchProfileVideos maps the answer with LikedVideosResponse.toVideosPage. */
    @POST("videos/profile")
    suspend fun fetchProfileVideos(@Body request: GetProfileVideoRequest): Response<LikedVideosResponse>

    @GET("videos/{id}")
    suspend fun fetchVideo(@Path("id") id: String): Response<VideoResponse>
}
