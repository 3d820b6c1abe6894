package app.zenteto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Repeats the seek update on the main dispatcher while the editor's job is alive and the scope is active.
suspend fun CoroutineScope.RefreshLoop(editor: MusicEffectEditor, intervalMs: Long, block: (Long) -> Unit) {
    while (true) {
        val playerEvents = editor.playerEvents
        // Exits once the editor's player events are null or cancelled, or this scope is no longer
        // active.
        if (playerEvents == null || playerEvents.isCancelled || !isActive) return
        val player = editor.player
        if (player != null) {
            // Each tick launches a separate main-dispatcher coroutine, so the update does not run
            // inside this loop.
            launch(Dispatchers.Main, block = SeekPositionCoroutine(player, editor, block, null) as suspend CoroutineScope.() -> Unit)
        }
        kotlinx.coroutines.delay(intervalMs)
    }
}
