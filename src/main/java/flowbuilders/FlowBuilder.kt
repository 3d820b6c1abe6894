package flowbuilders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Invented name for kotlinx.coroutines' SafeFlow, the flow that flow { block } builds. */
class FlowBuilder<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
