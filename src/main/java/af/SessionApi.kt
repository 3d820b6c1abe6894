/*
 * getSession is a GET with no body, while listParticipants POSTs the body its caller builds. Both
 * suspend and return Retrofit's Response, so callers check its status before reading the body.
 */
package af

import com.ellatro.core.data.live.model.LiveStreamGoalsResponse
import com.ellatro.core.data.live.model.LiveStreamsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's live-session calls (app/participant SessionUseCase, ParticipantListUseCase). */
interface SessionApi {
    @GET("live-session")
    suspend fun getSession(): Response<LiveStreamGoalsResponse>

    @POST("live-session/participants")
    suspend fun listParticipants(@Body body: RequestBody): Response<LiveStreamsResponse>
}
