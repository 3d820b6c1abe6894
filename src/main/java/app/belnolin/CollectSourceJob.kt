/*
 * Collects the state flow for the source, either directly or inside withContext through
 * CollectFlowJob when a context is given.
 */
package app.belnolin

import composestate.CollectSourceCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CollectSourceJob(
    private val context: CoroutineContext,
    private val state: Flow<Any?>,
    private val source: Any,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val collectSource = source
        val collectState = state
        // With EmptyCoroutineContext the collector gets 2 and no switch happens; any other context
        // runs CollectFlowJob, whose collector gets 3.
        if (context == EmptyCoroutineContext) {
            collectState.collect(CollectSourceCollector(collectSource, 2))
        } else {
            withContext(context) {
                CollectFlowJob(collectState, collectSource).run(this)
            }
        }
    }
}
