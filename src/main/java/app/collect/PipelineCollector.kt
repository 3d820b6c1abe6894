/*
 * Drains the channel until it closes, launching a child coroutine per element that hands it with
 * both states to target.BoardActionCallback. If another element is already buffered, that one is
 * used and the one just received is dropped.
 */
package app.collect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// region Extensions
suspend fun CoroutineScope.PipelineCollector(flow: Channel<Any>, target: DeviceStateCallback, sourceOne: MutableState<Any?>, sourceTwo: MutableState<Any?>) {
    flow.iterator().let { iterator ->
        while (iterator.hasNext()) {
            val initial = iterator.next()
            // Prefer the newest element already queued over the one just received
            val selectedName = flow.tryReceive().getOrNull()
            val name = selectedName ?: initial
            
            // Each callback runs in its own child coroutine, so the loop keeps receiving while
            // earlier callbacks are still running.
            launch {
                target.BoardActionCallback(name, sourceOne, sourceTwo)
            }
        }
    }
}
// endregion
