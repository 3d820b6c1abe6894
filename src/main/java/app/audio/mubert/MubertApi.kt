/*
 * Declares the Retrofit service used through the track repository: four POST endpoints, each a
 * suspend call that sends one request body and returns the parsed response. Service access,
 * play-music lookup, track generation and track status are separate calls. TrackRequester uses
 * requestTrack and TrackStatusChecker uses fetchTrackStatus. Paths are relative, so they resolve
 * against the base URL the Retrofit instance is built with.
 */
package app.audio.mubert

import com.fenriro.sdk.audiobrowser.mubert.GetPATRequest
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicRequestParams
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicResponse
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackRequestParams
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackResponse
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusRequestParams
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MubertApi {
    @POST("GetServiceAccess")
    suspend fun fetchServiceAccess(@Body getPatRequestParams: GetPATRequest.GetPatRequestParams): GetPATRequest.GetPatResponse

    @POST("GetPlayMusic")
    suspend fun fetchPlayMusic(
        @Body getPlayMusicRequestParams: GetPlayMusicRequestParams,
    ): GetPlayMusicResponse

    @POST("RequestTrack")
    suspend fun requestTrack(
        @Body requestTrackRequestParams: RequestTrackRequestParams,
    ): RequestTrackResponse

    @POST("TrackStatus")
    suspend fun fetchTrackStatus(
        @Body trackStatusRequestParams: TrackStatusRequestParams,
    ): TrackStatusResponse
}
