/*
 * Writes effects into the session file, then runs the callback in the context from the default
 * config's settings.
 */
package app.editor

import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.effects6.ConfigHolder
import kotlinx.coroutines.withContext

public class FileCacheLoader(
    private val viewModel: EditorViewModel,
    private val callback: () -> Unit
) {
    suspend fun run() {
        // The cast throws if the view model's session helper is not an EditorSessionHelper.
        val file = (viewModel.sessionHelper as EditorSessionHelper).getSessionFile()
        SessionJsonSerializer.writeEffects(file, EditorLazyAction(viewModel, 1) as () -> app.editor3.SerializedEditorEffects?)
        val settings = ConfigHolder.defaultConfig.settings
        // Starts only after writeEffects returns, with the callback wrapped as a suspend block.
        withContext(settings, RunBlockAction(callback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
