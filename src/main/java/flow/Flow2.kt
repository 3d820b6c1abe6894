package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Invented name for the flow that kotlinx.coroutines' Flow.catch(action) returns. */
class Flow2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
