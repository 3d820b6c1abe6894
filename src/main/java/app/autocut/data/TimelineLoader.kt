/*
 * Builds auto-cut themes for the given video ranges and reports them as a flow of load states. The
 * ranges and the catalog's effect and transition ids go to the theme provider, which returns one
 * JSON line per theme. Each line's intervals become effect requests grouped under a track id.
 * Track metadata from the data source then fills in each theme, the list is stored on the editor,
 * and a success state follows the initial 0 progress. Parse and lookup failures throw out of load
 * rather than being emitted as a state.
 */
package app.autocut.data

import android.content.Context
import app.coins.getFilePath
import app.effects.model.VideoEffectDescriptor
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import app.effects.frame.VideoRecordRange
import app.effects.model.EffectCatalog
import app.effects.frame.EffectRequest
import app.video2.PositionIndex
import com.fenriro.sdk.core.effects.EffectFactory as VisualEffectDrawable
import com.fenriro.sdk.core.effects.VisualClipVideo as p_2
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class TimelineLoader(
    private val editor: AutoCutThemeRepository,
    private val sources: List<VideoRecordRange>,
    private val context: Context,
    private val callback: () -> Unit,
) {
    suspend fun FlowCollector<ThemeLoadState>.load() {
        emit(ThemeLoadProgress(0))
        val themeProvider = editor.themeProvider
        val dataSource = editor.dataSource
        val audioDataPath = dataSource.getCacheDirectory()
        val videos = sources.map {
            // Ranges are passed in seconds, so a playFromMs of 1500 becomes 1.5f; one source whose
            // path can't be resolved aborts the whole load.
            p_2(
                context.getFilePath(it.sourceUri)
                    ?: throw java.lang.Exception("Can't get absolute path to video"),
                it.playFromMs / 1000f,
                it.getLengthMs() / 1000f,
            )
        }
        val effectNames = EffectCatalog.getReducedEffects(context).map { (it as VideoEffectDescriptor).id }
        val transitionNames = EffectCatalog.createTransitionProviders(context).map { (it as TransitionEffectProvider).getId() }
        val lines = themeProvider.getThemesFile(videos, effectNames, transitionNames, audioDataPath)
        // Throws IllegalArgumentException when the provider returns null or no lines, after only
        // the 0 progress has been emitted.
        require(!lines.isNullOrEmpty())
        // At most the first 20 theme lines are parsed; a malformed line throws JSONException.
        val json = lines.map { JSONObject(it) }.take(20)
        // The catalogs are fetched again because effectNames and transitionNames kept only ids,
        // and the lookups below need the provider objects.
        val effects = EffectCatalog.getReducedEffects(context)
        val transitions = EffectCatalog.createTransitionProviders(context)
        val effectRequestsLocator = PositionIndex()
        // The locator gets the source sizes before any locate call; each request stores locate's
        // result for both bounds next to the raw milliseconds.
        effectRequestsLocator.setSizes(sources)
        val withIds =
            json.map<JSONObject, AutoCutThemeWithTrackId> { theme: JSONObject ->
                val intervals = theme.getJSONArray("intervals")
                val trackId = theme.getString("track")
                val requests = (0 until intervals.length()).map { index ->
                    val interval = intervals[index] as JSONObject
                    val from = interval.getDouble("from")
                    // Interval bounds are given in seconds
                    val fromMs = (from * 1000).toInt()
                    // Seconds are truncated to whole milliseconds, so 2.5 becomes 2500 and 1.2345
                    // becomes 1234.
                    val toMs = (interval.getDouble("to") * 1000).toInt()
                    // Only the first effect of each interval is used; an empty effects array
                    // throws.
                    val effect = interval.getJSONArray("effects")[0] as JSONObject
                    val name = effect.getString("name")
                    val type = effect.getString("type")
                    when (type) {
                        "visual" -> {
                            // An unknown effect name leaves null, and the cast to the non-null
                            // factory type then throws.
                            val factory =
                                (effects.find { (it as VideoEffectDescriptor).id == name } as VideoEffectDescriptor?)?.provide() as VisualEffectDrawable
                            EffectRequest(
                                factory,
                                effectRequestsLocator.locate(fromMs),
                                fromMs,
                                effectRequestsLocator.locate(toMs),
                                toMs
                            )
                        }
                        "transition" -> {
                            val factory =
                                (transitions.find { (it as TransitionEffectProvider).getId() == name } as TransitionEffectProvider?)?.provide() as VisualEffectDrawable
                            EffectRequest(
                                factory,
                                effectRequestsLocator.locate(fromMs),
                                fromMs,
                                effectRequestsLocator.locate(toMs),
                                toMs
                            )
                        }
                        else -> throw java.lang.Exception("can't parse effect of type - $type")
                    }
                }
                // Requests keep the interval order given in the JSON.
                AutoCutThemeWithTrackId(ArrayList(requests), trackId)
            }
        val trackIds = ArrayList(withIds.map { it.trackId })
        // All track ids go to one fetch.
        val tracks: MutableList<AutoCutTrack> = dataSource.fetchTracks(trackIds)
        val themes = withIds.map { theme ->
            val track =
                tracks.find { it.trackId == theme.trackId }
            // A theme whose track is missing from the fetch gets empty strings for name, artist,
            // image and URL.
            AutoCutTheme(
                theme.trackId,
                track?.trackName ?: "",
                track?.artist ?: "",
                track?.imageUrl ?: "",
                track?.trackUrl ?: "",
                theme.effects,
            )
        }
        // The editor keeps every parsed theme, up to 20, while only the first ten are emitted.
        editor.themes = themes
        val threeThemes = themes.take(10)
        emit(ThemeLoadSuccess(threeThemes))
    }
}
