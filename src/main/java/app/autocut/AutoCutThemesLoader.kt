package app.autocut

import app.autocut.data.AutoCutRepository
import app.autocut.data.AutoCutThemeRepository
import app.autocut.data.TrackDownloadCancelled
import app.autocut.data.TrackListPlaceholder
import app.autocut.data.TrackListState
import app.autocut.data.TrackListSuccess
import app.editor3.EditorEvents
import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.editor4.EditorEffectController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class AutoCutThemesLoader(
    val effectsRepository: EditorEffectController,
    val sessionHelper: EditorEvents,
    val dataSource: AutoCutRepository,
    val autoCutThemesRepository: AutoCutThemeRepository
) : app.autocut.processing.AutoCutProcessor {

    var themesJob: Job? = null
    /** The one theme download that runs (EditorOverlayClickListener2 cancels it before starting the next). */
    @JvmField var downloadJob: Job? = null
    val themesState: MutableStateFlow<TrackListState> = MutableStateFlow(TrackListPlaceholder.LOADING)
    val errorState: MutableStateFlow<app.autocut.data.AutoCutResult> = MutableStateFlow(TrackDownloadCancelled.DEFAULT)
    /** The theme download's states (ThemeSelectCoroutine through EventHandler 6), kept in errorState. */
    override val output get() = errorState
    /** The download states and the themes under the names the first commit's editor jobs read (CollectTracksJob, CollectTrackStateJob). */
    val tracksFlow get() = errorState
    val trackStateFlow get() = themesState
    /** The same two states as EditorViewModel reads them: its track list, and the starts and ends of a track's download. */
    val tracksState get() = themesState.map { it.asTracksState() }
    val downloadEvents get() = errorState.mapNotNull {
        when (it) {
            is app.autocut.data.TrackDownloading -> app.tracks.TrackDownloadStarted(it.trackId)
            is app.autocut.data.TrackDownloaded -> app.tracks.TrackDownloadFinished(it.trackId)
            else -> null
        }
    }

    suspend fun loadThemes() {
        themesState.emit(TrackListPlaceholder.LOADING)
        // The cast is outside the try, so a helper of another type throws to the caller instead of
        // emitting EMPTY.
        val sessionFile = (sessionHelper as EditorSessionHelper).sessionFile
        val themeParams = SessionJsonSerializer.readAutoCutThemes(sessionFile)
        // Without clip parameters there is nothing to fetch, so the list is reported empty
        // straight away.
        if (themeParams == null) {
            themesState.emit(TrackListPlaceholder.EMPTY)
            return
        }
        // Null when no effect is applied. The UUID of the first effect counts as the current
        // theme.
        val currentThemeId = effectsRepository.effects.firstOrNull()?.uuid?.uuid?.toString()
        // Only the first ten theme tracks are requested, plus the currently applied one
        val trackIds = themeParams.themes.map { it.trackId }.take(10).toCollection(ArrayList())
        if (currentThemeId != null) {
            // The current id is appended only if it is not already there. With 12 themes and the
            // current one at position 12, 11 ids are requested.
            if (!trackIds.contains(currentThemeId)) {
                trackIds.add(currentThemeId)
            }
        }
        try {
            val tracks = dataSource.fetchTracks(trackIds)
            val result = ArrayList(tracks)
            // The currently applied track is moved to the top of the list
            val activeTrack = result.firstOrNull { it.trackId == currentThemeId }
            if (activeTrack != null) {
                result.remove(activeTrack)
                result.add(0, activeTrack)
            }
            themesState.emit(TrackListSuccess(result))
        } catch (e: Exception) {
            themesState.emit(TrackListPlaceholder.EMPTY)
        }
    }
}

/** A themes list state as EditorViewModel's track list reads it (an empty list is its ERROR). */
@Suppress("UNCHECKED_CAST")
fun TrackListState.asTracksState(): app.tracks.AutoCutTracksState = when {
    this is TrackListSuccess -> app.tracks.AutoCutTracksLoaded(tracks as List<app.autocut.data.AutoCutTrack>)
    this === TrackListPlaceholder.LOADING -> app.tracks.AutoCutTracksStatus.LOADING
    else -> app.tracks.AutoCutTracksStatus.ERROR
}
