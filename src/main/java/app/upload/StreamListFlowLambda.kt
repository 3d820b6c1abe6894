/*
 * Flow body that emits the given list once, as a single value rather than element by element.
 */
package app.upload

import kotlinx.coroutines.flow.FlowCollector

class StreamListFlowLambda(
    val list: ArrayList<*>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {
        collector.emit(
            list
        )
    }
}
