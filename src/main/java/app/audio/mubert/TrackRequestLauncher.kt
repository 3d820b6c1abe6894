/*
 * Runs a TrackRequest on the IO dispatcher, so the network call leaves the caller's thread. The
 * call suspends until the response arrives, and exceptions pass through to the caller.
 */
package app.audio.mubert

import com.fenriro.sdk.audiobrowser.mubert.RequestTrackRequestParams
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrackRequestLauncher(
    private val repository: TrackRepository,
    private val params: RequestTrackRequestParams,
) {

    suspend fun launch(): RequestTrackResponse {
        return withContext(Dispatchers.IO) {
            TrackRequest(repository, params).request()
        }
    }

}
