package app.audio.mubert

import android.content.Context
import android.os.SystemClock
import app.audio.browser.DataState
import app.audio.browser.ErrorMapper
import app.audio.browser.FailureState
import app.audio.browser.LoadResult
import app.audio.browser.MubertApiConfig
import app.audio.tree.Tree
import app.cache.TimedCache
import app.music3.DurationTrackData
import app.music3.ResponseMapper
import app.music3.TrackCategory
import app.music3.TrackCategoryRepository
import app.effects7.SortOrder
import app.actions.DispatchLambda
import com.fenriro.sdk.audiobrowser.mubert.BaseParams
import com.fenriro.sdk.audiobrowser.mubert.GetPATRequest
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusRequestParams
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.delay

/**
 * The music library's Mubert repository (the SDK's ServiceModule makes it, case 11, with the three mappers told apart by
 * their qualifiers): what its loaders share. The personal access token, the category tree once loaded, the generated
 * tracks of each category for a while, and the generation's tasks followed until Mubert has made them. It is the audio
 * browser's remote TrackCategoryRepository (MediaModule's "remoteTrackLoader"): categories, then a channel's tracks.
 */
@Suppress("UNCHECKED_CAST")
class TrackRepository(
    val context: Context,
    val mubertClient: MubertClient,
    val config: MubertApiConfig,
    playMusicMapper: ResponseMapper<*>,
    requestTrackMapper: ResponseMapper<*>,
    trackStatusMapper: ResponseMapper<*>,
    val errorMapper: ErrorMapper,
) : TrackCategoryRepository {
    /** GetPlayMusic's answer made into the category tree. */
    val trackMapper = playMusicMapper as ResponseMapper<Tree>
    /** RequestTrack's answer made into the requested tasks. */
    val statusChecker = requestTrackMapper as ResponseMapper<List<GenerateTrackTask>>
    /** TrackStatus's answer made into the tasks and their state. */
    val responseHandler = trackStatusMapper as ResponseMapper<List<GenerateTrackTask>>

    val apiProvider: Provider<MubertApi> = Provider { mubertClient.getMubertApi() }
    val mubertApi: MubertApi get() = mubertClient.getMubertApi()

    var mubertPAT: String = ""
    var categoriesTree: Tree? = null
    val trackCache = TimedCache<List<DurationTrackData>>(TRACKS_LIFETIME_MS)

    /** Asks Mubert for the access token of the configured licence once; the requests carry it. */
    suspend fun ensurePat() {
        if (mubertPAT.isNotEmpty()) return
        val response = mubertApi.fetchServiceAccess(
            GetPATRequest.GetPatRequestParams(params = GetPATRequest.RequestPATParams(null, config.mubertLicence, config.mubertToken))
        )
        val error = response.error
        mubertPAT = response.data?.pat ?: throw ApiException(error?.code ?: 0, error?.text)
    }

    /**
     * Follows the requested tasks through TrackStatus until each is done, and answers them with their links; a failed
     * status answer is handed back as it is.
     */
    suspend fun requestTasks(request: DataState<List<GenerateTrackTask>>): LoadResult<List<GenerateTrackTask>> {
        val ids = request.data.map { it.id }.toSet()
        val params = TrackStatusRequestParams(params = BaseParams(mubertPAT))
        val startTime = SystemClock.elapsedRealtime()
        var tasks = request.data
        while (tasks.any { it.status != TaskStatus.DONE }) {
            delay(STATUS_POLL_MS)
            when (val status = TrackStatusChecker(this, params, startTime, ids)()) {
                is DataState -> tasks = status.data.filter { it.id in ids }
                is FailureState -> return status
            }
        }
        return DataState(tasks)
    }

    /** The browser's categories: those under [trackCategory] whose title holds the query (the Mubert tree's levels). */
    override suspend fun createTrackDraft(trackCategory: TrackCategory?, str: String): Any = CategoryTracksLoader(this, trackCategory, str)()

    /** The browser's tracks: a channel's generated track of that title (FilteredTrackLoader). */
    override suspend fun addTrackToDraft(trackCategory: TrackCategory?, exportViewModel: SortOrder, str: String, index: Int): Any =
        FilteredTrackLoader(trackCategory, index, this, str).load()

    /** Nothing is watched, so nothing to release. */
    override fun clearCache() {}

    /** The browser opens Mubert at its categories. */
    override fun isSyncing(): Boolean = true

    /** Mubert's library doesn't change under the browser: no listener. */
    override fun setListener(dispatchLambda: DispatchLambda) {}

    private companion object {
        val TRACKS_LIFETIME_MS = TimeUnit.MINUTES.toMillis(30)
        const val STATUS_POLL_MS = 1000L
    }
}
