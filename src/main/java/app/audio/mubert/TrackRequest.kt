/*
 * Sends one track request with the given parameters through the API provider and returns the raw
 * response. Exceptions are not caught here.
 */
package app.audio.mubert

import com.fenriro.sdk.audiobrowser.mubert.RequestTrackRequestParams
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackResponse

internal class TrackRequest(
    private val repository: TrackRepository,
    private val params: RequestTrackRequestParams,
) {

    suspend fun request(): RequestTrackResponse {
        return repository.apiProvider.get().requestTrack(params)
    }

}
