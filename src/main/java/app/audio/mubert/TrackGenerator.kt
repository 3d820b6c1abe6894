/*
 * Requests new tracks for a category and turns the returned tasks into entries appended to the
 * category's cached playlist. TrackRequester runs on the IO dispatcher, and
 * repository.requestTasks turns its result into tasks. Each task URL becomes one track with a
 * random id and a length converted from configured seconds to milliseconds, so 60 becomes 60000.
 * The cache is not written here; the caller stores the returned list.
 */
package app.audio.mubert

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import app.audio.browser.DataState
import app.audio.browser.EmptyCategory
import app.audio.browser.FailureState
import app.audio.browser.TrackResult
import app.audio.browser.Unknown
import app.music3.DurationTrackData
import app.music3.TrackCategory
import app.music3.TrackSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class TrackGenerator(
    private val category: TrackCategory?,
    private val repository: TrackRepository,
) {

    suspend fun generate(): TrackResult {
        val category = category ?: return FailureState(Unknown())

        val startTime = SystemClock.elapsedRealtime()
        val requestResult = withContext(Dispatchers.IO) {
            TrackRequester(category, repository).request()
        }
        Log.d("MubertTrackLoader", "Generate tracks. Time = ${SystemClock.elapsedRealtime() - startTime} ms")

        // Failures from either the request or the task step are passed on with their original
        // exception.
        return when (requestResult) {
            is DataState -> {
                val tasks = repository.requestTasks(requestResult)
                when (tasks) {
                    is DataState -> {
                        // An empty task list is reported as EmptyCategory rather than as an
                        // unchanged playlist.
                        if (tasks.data.isNotEmpty()) {
                            val prevPlaylist = repository.trackCache[category]
                            val playlist = prevPlaylist?.toMutableList() ?: mutableListOf()
                            // playlist.size is read before addAll, so numbering continues from the
                            // old list. Two cached tracks plus three tasks give the titles Track 3
                            // to Track 5 in a list of five.
                            val addPlaylist = tasks.data.mapIndexed { index, task ->
                                DurationTrackData(
                                    UUID.randomUUID(),
                                    "Track ${playlist.size + index + 1}",
                                    Uri.parse(task.url),
                                    TimeUnit.SECONDS.toMillis(repository.config.generatedTrackDurationSec.toLong()),
                                    TrackSource.REMOTE, null, null, 96
                                )
                            }
                            playlist.addAll(addPlaylist)
                            Log.d("MubertTrackLoader", "Tracks ${playlist.size} loaded. Time = ${SystemClock.elapsedRealtime() - startTime} ms")
                            DataState(playlist)
                        } else {
                            FailureState(EmptyCategory())
                        }
                    }
                    is FailureState -> FailureState(tasks.exception)
                }
            }
            is FailureState -> FailureState(requestResult.exception)
        }
    }

}
