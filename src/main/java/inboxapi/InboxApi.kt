package inboxapi

import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's inbox route that MarkNotificationsUseCase calls: marks the signed-in user's notifications as read. */
interface InboxApi {
    @POST("notifications/read")
    suspend fun markNotifications(@Body body: RequestBody): Response<BaseResponse>
}
