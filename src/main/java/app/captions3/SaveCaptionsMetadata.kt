/*
 * Persists the captions state in order. It first dispatches an update for each excluded effect
 * that is still present, then saves the effects on the IO dispatcher. Finally it writes the chosen
 * language into the session file's "captionsMetadata" section, a step that is skipped when no
 * language is set.
 */
package app.captions3

import app.editor3.SessionJsonSerializer
import app.effects6.ConfigHolder
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun EffectEditorCaptionsViewModel.saveCaptionsMetadata() {
    excludedEffects.intersect(effects)
        .forEach {
            dispatchEffectUpdate(it)
        }
    // The list reference is captured before switching dispatchers, so saveEffects receives the
    // list as read here.
    val effects = effects
    withContext(ConfigHolder.dispatchers.io) {
        saveEffects(effects)
    }
    languageLiveData.value?.let {
        SessionJsonSerializer.writeJsonSection(
            file = (editorSessionHelper as app.editor3.EditorSessionHelper).getSessionFile(),
            section = "captionsMetadata",
            jsonObject = JSONObject(
                mapOf(
                    "captions_language" to it.toString(),
                )
            )
        )
    }
}
