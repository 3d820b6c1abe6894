package composestate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a flow collected into Compose state (app.belnolin's jobs: collectAsStateWithLifecycle's
 * produceState body): each value becomes the state's value. kind tells the direct path (2) from the one inside the
 * given context (3); both do the same.
 */
class CollectSourceCollector(private val source: Any, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (source as MutableState<Any?>).value = value
    }
}
