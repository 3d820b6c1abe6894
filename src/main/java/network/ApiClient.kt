package network

import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend call that LikeVideoAdapter sends a like or unlike through. */
interface ApiClient {
    @POST("videos/like")
    suspend fun send(@Body body: RequestBody): Response<BaseResponse>
}
