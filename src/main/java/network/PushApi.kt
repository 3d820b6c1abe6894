package network

import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's push API: registers this device's push token (PushRegistrar). */
interface PushApi {
    @POST("devices/register")
    suspend fun registerDevice(@Body body: RequestBody): Response<BaseResponse>
}
