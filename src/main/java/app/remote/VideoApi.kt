/*
 * Retrofit calls for a single video: a GET that fetches one video by id, and a POST that sets its
 * privacy from a prepared body.
 */
package app.remote

import com.ellatro.core.data.video.model.VideoResponse
import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's single-video calls that GetVideoUseCase and SetVideoPrivacyUseCase make. */
interface VideoApi {
    /**
     * The id fills the {id} path segment, which Retrofit URL-encodes.
     */
    @GET("videos/{id}")
    suspend fun getVideo(@Path("id") id: String): Response<VideoResponse>

    @POST("videos/privacy")
    suspend fun setVideoPrivacy(@Body body: RequestBody): Response<BaseResponse>
}
