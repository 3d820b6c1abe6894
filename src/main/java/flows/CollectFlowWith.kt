package flows

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** Collects the flow with a compiled suspend lambda (value, continuation) as its collector: each value runs it to its end. */
suspend fun <T> Flow<T>.collectFlowWith(collector: (Any?, Any?) -> Any?) =
    collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector(value, cont) } }

/** RefreshBroadcastState's form (written from it): collects the flow with a suspend block as its collector. */
suspend fun <T> collectWith(flow: Flow<T>, block: suspend (T) -> Unit) = flow.collect { block(it) }
