/*
 * Declares Retrofit suspend calls for a live broadcast and its battles, each path resolved against
 * the configured base URL. Every call returns the raw Response, so an HTTP error status comes back
 * as a value rather than an exception, and callers must check isSuccessful and read body()
 * themselves. Most calls take a prebuilt okhttp RequestBody whose JSON the caller encodes; only
 * the battle invite takes a typed model.
 */
package remote

import com.ellatro.core.data.live.model.BattleInviteRequestModel
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.JoinBroadcastResponse
import com.ellatro.core.data.live.model.JoinStreamAsViewerResponse
import com.ellatro.core.data.live.model.LeaveMatchResponse
import com.ellatro.core.data.live.model.SendBattleInviteResponse
import com.ellatro.core.domain.remote.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Query
import com.ellatro.core.data.live.model.GiftContentResponse

/** The backend's live-broadcast and battle calls (live/broadcast and battle/request use cases, the gift contents). */
interface LiveBroadcastApi {
    @POST("live-broadcast/create")
    suspend fun createBroadcast(@Body body: RequestBody): Response<CreateBroadcastResponse>

    @POST("live-broadcast/join")
    suspend fun joinBroadcast(@Body body: RequestBody): Response<JoinBroadcastResponse>

    @POST("live-broadcast/leave")
    suspend fun leaveBroadcast(@Body body: RequestBody): Response<BaseResponse>

    /**
     * Hosting answers with the same model as joining a stream as a viewer, not with the create or
     * join response.
     */
    @POST("live-broadcast/host")
    suspend fun hostBroadcast(@Body body: RequestBody): Response<JoinStreamAsViewerResponse>

    @POST("live-broadcast/end")
    suspend fun endBroadcast(@Body body: RequestBody): Response<BaseResponse>

    /**
     * getBroadcast and participant both reuse the join response model, so a change to that model
     * affects three calls.
     */
    @POST("live-broadcast/get")
    suspend fun getBroadcast(@Body body: RequestBody): Response<JoinBroadcastResponse>

    @POST("live-broadcast/participant")
    suspend fun participant(@Body body: RequestBody): Response<JoinBroadcastResponse>

    @POST("live-broadcast/remove-participant")
    suspend fun removeParticipant(@Body body: RequestBody): Response<BaseResponse>

    /**
     * The only typed body here, so the Retrofit instance needs a converter factory that can
     * serialize it; a RequestBody is sent as it is.
     */
    @POST("live-broadcast/battle/invite")
    suspend fun sendBattleInvite(@Body body: BattleInviteRequestModel): Response<SendBattleInviteResponse>

    @POST("live-broadcast/battle/join")
    suspend fun joinBattle(@Body body: RequestBody): Response<BaseResponse>

    /**
     * Leaving a battle gives its own LeaveMatchResponse, whereas joining and kicking give only
     * BaseResponse.
     */
    @POST("live-broadcast/battle/leave")
    suspend fun leaveBattle(@Body body: RequestBody): Response<LeaveMatchResponse>

    @POST("live-broadcast/battle/kick")
    suspend fun kickFromBattle(@Body body: RequestBody): Response<BaseResponse>

    /** The gift contents changed since the given gift timestamp (all of them for null): AppViewModel's featureFlags. */
    @GET("gift-contents")
    suspend fun send(@Query("timestamp") timestamp: String?): Response<GiftContentResponse>
}
