package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * The base of the session's events (SessionManager.onTriggerEvent), under the first commit's name; its static
 * members are kotlinx.coroutines' flow operators as SessionManager calls them.
 */
abstract class LazyKt {
    companion object {
        @JvmStatic
        fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

        /** kotlinx.coroutines' launchIn and onEach, as the music library's view model calls them. */
        @JvmStatic
        fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onEach(flow: Flow<*>, action: Function2<*, *, *>): Flow<Any?> =
            (flow as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)

        @JvmStatic
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        @Suppress("UNCHECKED_CAST")
        fun transformLatest(flow: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> =
            (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
    }
}
