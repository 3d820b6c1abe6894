/*
 * Returns the tracks of a category whose title matches exactly, generating new tracks first when
 * needed. generateAndCache runs TrackGenerator through ApiErrorHandler on the IO dispatcher and
 * stores the result. load then rereads the cache and filters it.
 */
package app.audio.mubert

import android.os.SystemClock
import app.audio.browser.DataState
import app.audio.browser.FailureState
import app.audio.browser.TrackResult
import app.audio.browser.Unknown
import app.music3.DurationTrackData
import app.music3.TrackCategory
import app.cache.EvictionLruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilteredTrackLoader(
    private val category: TrackCategory?,
    private val level: Int,
    private val repository: TrackRepository,
    private val title: String,
) {

    suspend fun load(): TrackResult {
        val category = category ?: return FailureState(Unknown())

        // A positive level always generates more tracks; otherwise only an empty cache does
        val playlist = if (level <= 0) repository.trackCache[category] else null
        // For example, level 0 with three cached tracks skips generation, while level 1 always
        // generates, even when tracks are already cached.
        if (playlist.isNullOrEmpty()) {
            val result = generateAndCache(category)
            if (result is FailureState) {
                return result
            }
        }

        // The title must match exactly. An empty match list is still returned as DataState.
        var list = repository.trackCache[category].orEmpty().filter { data ->
            data.title == title
        }
        return DataState(list)
    }

    private suspend fun generateAndCache(category: TrackCategory): FailureState<List<DurationTrackData>>? {
        val generationResult = withContext(Dispatchers.IO) {
            ApiErrorHandler(repository).handle {
                TrackGenerator(category, repository).generate()
            }
        }
        // A null return means success, so load only checks for FailureState. The stored list
        // already holds earlier cached tracks plus the new ones. Its expiry, now plus ttl, is
        // written together with the entry under the cache's lock.
        if (generationResult is FailureState) {
            return generationResult
        } else if (generationResult is DataState) {
            val cache = repository.trackCache
            // Store the tracks together with the time at which they expire
            synchronized(cache) {
                (cache.cache as EvictionLruCache).put(category, generationResult.data)
                (cache.expiries as HashMap<Any, Long>)[category] = SystemClock.elapsedRealtime() + cache.ttl
            }
        }
        return null
    }

}
