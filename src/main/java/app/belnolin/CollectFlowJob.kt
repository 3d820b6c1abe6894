/*
 * Collects the given flow to its end with a CollectSourceCollector made from the source and the
 * number 3.
 */
package app.belnolin

import composestate.CollectSourceCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

class CollectFlowJob(
    private val flow: Flow<Any?>,
    private val source: Any,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        flow.collect(CollectSourceCollector(source, 3))
    }
}
