package flowtransforms

import java.util.Stack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow made from another (nowhere in the first commit; written from AudioBrowserViewModel, whose only kind is 3): kind
 * 3 hands on the top of each navigation stack that the upstream emits, the state that the browser shows.
 */
class FlowTransform(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 3) { "kind $kind" }
        upstream.collect { collector.emit((it as Stack<*>).peek()) }
    }
}
