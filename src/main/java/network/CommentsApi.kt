package network

import com.ellatro.core.data.video.model.CommentsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's comments API: one page of the comments (or replies) under a parent, as the page fetchers call it. */
interface CommentsApi {
    @POST("comments/list")
    suspend fun fetchComments(@Body body: RequestBody): Response<CommentsResponse>
}
