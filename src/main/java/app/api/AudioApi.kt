package app.api

import com.ellatro.core.data.audio.model.AudioRequest
import com.ellatro.core.data.audio.model.AudioResponse
import com.ellatro.core.data.audio.model.AudioSearchRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's music library (AudioRepositoryImpl): one page of tracks, and a search, each paged by
 * the track UUID that the previous page gave as nextPageToken.
 */
interface AudioApi {
    @POST("audio/streams")
    suspend fun loadStreams(@Body request: AudioRequest): Response<AudioResponse>

    @POST("audio/search")
    suspend fun search(@Body request: AudioSearchRequest): Response<AudioResponse>
}
