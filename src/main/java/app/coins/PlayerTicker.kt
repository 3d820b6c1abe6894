package app.coins

import app.editor.music.EditMusicPlayer
import app.editor.music.NoOpLongConsumer
import app.zenteto.MusicEffectEditor
import app.zenteto.RefreshLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The music editor's track dialogs call this as an extension (the first commit's `CoinsScreenKt.startTicker`
 * stays pending with that compose file): RefreshLoop on the default dispatcher every 1 ms, its job kept as the
 * editor's playerEvents (which the dialogs cancel on pause), each position handed to the listener. The job is
 * set before it starts, so the loop does not find playerEvents still null.
 */
fun EditMusicPlayer.startTicker(listener: (Long) -> Unit = NoOpLongConsumer.INSTANCE as (Long) -> Unit) {
    val editor = this as MusicEffectEditor
    val job = CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.LAZY) { RefreshLoop(editor, 1L, listener) }
    editor.playerEvents = job
    job.start()
}
