/*
 * Asks the generation service for a batch of tracks for one playlist category. The playlist
 * identifier is built from the ids of the category's ancestors. The other request fields come from
 * the repository config and its stored access token. The response is handed to the repository's
 * status checker, which turns it into a LoadResult of generation tasks. Parameters and request
 * time go only to the debug log.
 */
package app.audio.mubert

import android.os.SystemClock
import android.util.Log
import app.audio.browser.LoadResult
import app.music3.TrackCategory
import app.music3.TrackCategoryType
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackParams
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackRequestParams
import com.fenriro.sdk.audiobrowser.mubert.RequestTrackResponse
import kotlinx.coroutines.coroutineScope

class TrackRequester(private val category: TrackCategory?, private val loader: TrackRepository) {
    private var requestStartTime = 0L

    suspend fun request(): LoadResult<List<GenerateTrackTask>> {
        // Only a non-null category of type TRACKS is accepted; anything else throws
        // IllegalArgumentException before any network call.
        require(category != null && category.type == TrackCategoryType.TRACKS)

        val parent = category.findOfType(TrackCategoryType.CATEGORY)
        val subParent = category.findOfType(TrackCategoryType.GROUPS)
        // Dotted id path, for example parent 3, group 7 and category 12 give "3.7.12"; a missing
        // ancestor appears as the text null.
        val playlist = "${parent?.id}.${subParent?.id}.${category.id}"

        val sb = StringBuilder("Generate tracks: category = ${parent?.title}, ")
        sb.append("group = ${subParent?.title}, playlist = $playlist, ")
        sb.append("duration = ${loader.config.generatedTrackDurationSec}")
        Log.d("MubertTrackLoader", sb.toString())

        val pat = loader.mubertPAT
        // Numeric config values are sent as strings, in the positional order the
        // RequestTrackParams constructor takes them.
        val params = RequestTrackParams(
            pat,
            playlist,
            loader.config.generatedTrackDurationSec.toString(),
            loader.config.generatedTrackFormat,
            loader.config.generatedTrackIntencity.toString(),
            loader.config.generateTrackBitrate.toString(),
            loader.config.generatedTracksAmount.toString(),
        )
        val requestParams = RequestTrackRequestParams(params = params)

        // Kept in a field only to measure the request round trip for the log line below.
        requestStartTime = SystemClock.elapsedRealtime()
        val response: RequestTrackResponse = coroutineScope { loader.mubertApi.requestTrack(requestParams) }
        Log.d(
            "MubertTrackLoader",
            "Request tracks : tracks number = ${loader.config.generatedTracksAmount}, " +
                    "time = ${SystemClock.elapsedRealtime() - requestStartTime} ms"
        )
        return loader.statusChecker.map(response)
    }
}
