package app.galmelor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from the first commit's First/Second/ThirdSourceCollector (nowhere else named): the state a collector
 * fills (the import line's raw `State`, which Kotlin rejects, is this alias), the owner of the source flow and its
 * one implementation, and the collector that gathers each value into the call's batch.
 */
typealias BatchState = androidx.compose.runtime.State<Any?>

interface SourceOwner

class SourceOwnerImpl(val flow: Flow<Any?>) : SourceOwner

/** Adds each value to the batch and shows the batch so far in the state, where the state can be set. */
class SourceCollectorAction(
    private val batch: MutableList<Any?>,
    private val state: BatchState,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        batch.add(value)
        (state as? MutableState<Any?>)?.value = batch.toList()
    }
}
