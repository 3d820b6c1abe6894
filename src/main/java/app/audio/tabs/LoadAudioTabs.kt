/*
 * Reads the audio-tabs.json asset, parses it with Gson, sets each tab's type from its English
 * name, and emits the resulting list once into the calling flow; a parse error or null pointer
 * emits an empty list instead.
 */
package app.audio.tabs

import app.util.AssetUtil
import com.google.gson.Gson
import com.google.gson.JsonParseException as q_2
import com.ellatro.core.data.audio.model.AudioTab
import com.ellatro.core.data.audio.remote.AudioTabsList
import com.ellatro.core.util.AUDIO_TYPE
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import io.sentry.b1_2
import kotlinx.coroutines.flow.FlowCollector
import java.io.StringReader

suspend fun FlowCollector<List<AudioTab>>.loadAudioTabs(
    repository: b1_2
) {
    val tabs = try {
        val gson = repository.gson as Gson
        val json = (repository.assetUtil as AssetUtil).readFromAssets("audio-tabs.json")
        val tabsResponse = GsonInstrumentation.fromJson(gson, StringReader(json), AudioTabsList::class.java)

        // The tab type is derived from the tab's English name
        val updatesResponse = tabsResponse.tabsList.map { tabDto ->
            tabDto.audioTabType = AUDIO_TYPE.valueOf(tabDto.nameEn.uppercase())
            // Each parsed tab is changed in place and returned, so the list holds the same objects
            // Gson built.
            tabDto
        }

        updatesResponse
    } catch (e: q_2) {
        // Malformed data yields no tabs
        emptyList<AudioTab>()
    } catch (e: NullPointerException) {
        // A null anywhere in reading or mapping also falls back to no tabs.
        emptyList<AudioTab>()
    }

    // Emit updates
    emit(ArrayList(tabs))
}
