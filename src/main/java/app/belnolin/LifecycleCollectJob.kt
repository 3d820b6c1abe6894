/*
 * Collects a flow for a source only while the lifecycle is at least minActiveState.
 */
package app.belnolin

import androidx.lifecycle.Lifecycle.State as F_2
import androidx.lifecycle.Lifecycle as G_2
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class LifecycleCollectJob(
    private val lifecycle: G_2,
    private val minActiveState: F_2,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
) {
    suspend fun run(source: Any) {
        val context = context
        val flow = flow
        // repeatOnLifecycle restarts CollectSourceJob each time that state is reached, cancels it
        // when the lifecycle drops below, and returns once destroyed.
        lifecycle.repeatOnLifecycle(minActiveState) {
            CollectSourceJob(context, flow, source).run(this)
        }
    }
}
