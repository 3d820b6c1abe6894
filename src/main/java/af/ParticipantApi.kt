/*
 * Both calls POST a request body that the caller builds to a path relative to the Retrofit base
 * URL, and suspend until the reply arrives. A non-2xx reply comes back inside the Response rather
 * than as a thrown exception.
 */
package af

import com.ellatro.core.data.live.model.JoinStreamAsViewerResponse
import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's participant calls (app/participant ParticipantDetailsUseCase, ParticipantSummaryUseCase). */
interface ParticipantApi {
    @POST("participant/details")
    suspend fun getParticipantDetails(@Body body: RequestBody): Response<JoinStreamAsViewerResponse>

    @POST("participant/summary")
    suspend fun getParticipantSummary(@Body body: RequestBody): Response<BaseResponse>
}
