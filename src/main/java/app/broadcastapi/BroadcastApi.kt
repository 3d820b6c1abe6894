package app.broadcastapi

import com.ellatro.core.data.friends.model.UserAvailableInviteResponse
import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's co-host calls (GetInvitableUsersUseCase, GetBroadcastInfoUseCase); the backend is missing, the methods come with their callers. */
interface BroadcastApi {
    @POST("broadcast/invitable-users")
    suspend fun getInvitableUsers(@Body body: RequestBody): Response<UserAvailableInviteResponse>

    @POST("broadcast/info")
    suspend fun getBroadcastInfo(@Body body: RequestBody): Response<BaseResponse>
}
