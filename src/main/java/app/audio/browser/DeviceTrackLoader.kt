/*
 * Loads audio tracks from the device's external MediaStore and a second, excluded list, merges
 * them into one cache and answers title queries from it. setListener registers a content observer
 * on the audio URI and a file observer on the editor session file, and both receive the listener.
 * clearCache unregisters both observers. addTrackToDraft fills deviceTracks, excludedTracks and
 * allTracks on its first successful call. After that it only filters the cached list, so later
 * parent or order values have no effect while initialLoad stays false.
 */
package app.audio.browser

import android.content.Context
import android.os.Build
import android.os.FileObserver
import android.provider.MediaStore
import android.util.Log
import app.actions.DispatchLambda
import app.audio.MediaDurationReader
import app.effects7.EditorSessionStorage
import app.effects7.FileEventObserver
import app.effects7.MediaSource
import app.effects7.PathEventObserver
import app.effects7.SortOrder as TrackParent
import app.lazy.ScreenLambda
import app.music3.DurationTrackData
import app.music3.TrackCategory
import app.music3.TrackCategoryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Track repository that queries audio from device MediaStore.
 */
class DeviceTrackLoader(
    @JvmField val context: Context,
    @JvmField val draftManager: MediaSource,
    @JvmField val durationExtractor: MediaDurationReader
) : TrackCategoryRepository {

    companion object {
        private const val TAG = "DeviceTrackLoader"
        @JvmField val audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    @JvmField val projection = arrayOf(
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.ARTIST
    )

    private var observer: MediaObserver? = null
    private var fileObserver: FileObserver? = null
    private var deviceTracks: List<DurationTrackData> = emptyList()
    private var excludedTracks: List<DurationTrackData> = emptyList()
    private var allTracks: List<DurationTrackData> = emptyList()
    /**
     * Stays true until a load finishes without error, so a failed load is tried again on the next
     * call. Setting it back to true forces a fresh query.
     */
    @JvmField var initialLoad = true

    override suspend fun createTrackDraft(
        category: TrackCategory?,
        name: String
    ): TrackParent {
        throw UnsupportedOperationException("${DeviceTrackLoader::class.java.name} has no categories")
    }

    override fun setListener(listener: DispatchLambda) {
        // Call clearCache before calling this again: each call overwrites observer and
        // fileObserver, so observers registered earlier could no longer be removed here.
        val v = MediaObserver(listener, this)
        context.contentResolver.registerContentObserver(audioUri, true, v)
        val file = (draftManager.getSessionStore(null) as EditorSessionStorage).file
        val w = ScreenLambda(listener, 28, this)
        // The File-based FileObserver constructor exists only from Android Q, so older versions
        // watch the file by its absolute path.
        val f = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileEventObserver(file, w)
        } else {
            PathEventObserver(file.absolutePath, w)
        }
        f.startWatching()
        observer = v
        fileObserver = f
    }

    override fun clearCache() {
        observer?.let { o -> context.contentResolver.unregisterContentObserver(o) }
        observer = null
        fileObserver?.stopWatching()
        fileObserver = null
    }

    override fun isSyncing() = false

    override suspend fun addTrackToDraft(
        category: TrackCategory?,
        parent: TrackParent,
        query: String,
        index: Int
    ): Any = try {
        if (initialLoad) {
            excludedTracks = withContext(Dispatchers.IO) { queryExcludedTracks() }
            deviceTracks = withContext(Dispatchers.IO) { queryDeviceTracks(parent) }
            // Device tracks come first, so when two tracks share a uri the device entry is kept:
            // device [A uri1, B uri2] plus excluded [C uri2] gives [A, B].
            allTracks = (deviceTracks + excludedTracks)
                .distinctBy(DurationTrackData::uri)
            initialLoad = false
        }
        // The title must match exactly, including case, and no match yields DataState of an empty
        // list.
        allTracks.filter { track -> track.title == query }.let(::DataState)
    } catch (error: CancellationException) {
        // Rethrown so that cancellation still propagates instead of being turned into a failure by
        // the Throwable catch below.
        throw error
    } catch (error: Throwable) {
        Log.w(TAG, error)
        FailureState(Unknown())
    }

    /** The load from the device and the title filter under the name that its compiled frame (TracksContinuation) re-enters. */
    suspend fun tryLoadFromDeviceAndFilter(category: TrackCategory?, parent: TrackParent?, query: String?, index: Int): Any =
        addTrackToDraft(category, parent!!, query!!, index)

    // The two queries run as the coroutines LoadTracksCoroutine and QueryTracksCoroutine, which do not suspend.
    @Suppress("UNCHECKED_CAST")
    private fun queryExcludedTracks() = LoadTracksCoroutine(this, null).invokeSuspend(Unit) as List<DurationTrackData>

    @Suppress("UNCHECKED_CAST")
    private fun queryDeviceTracks(order: TrackParent) = QueryTracksCoroutine(this, order, null).invokeSuspend(Unit) as List<DurationTrackData>
}
