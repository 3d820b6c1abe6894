package app.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that moves an animated offset to its target (EventDispatcher kind 0; written from that caller): the
 * animatable ends on the target.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OffsetAnimationBlock(animatable: A.d_2, targetOffset: Long, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    animatable.e(r0.c_2(targetOffset))
}
