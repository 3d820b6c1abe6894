package D

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Invented name for foundation's ScrollableNode as MultiCaseLambda case 1 (its scroll-by semantics action) runs it:
 * [B0] the node's coroutine scope, [scrollBy] its scroll by an offset (the library's node is internal).
 */
abstract class G0_2 {
    abstract fun B0(): CoroutineScope

    abstract suspend fun scrollBy(x: Float, y: Float)
}

/** The scroll-by action's launched block (`setScrollSemanticsActions$1$1`): scrolls the node by (x, y). */
class E0_2(private val node: G0_2, private val x: Float, private val y: Float, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { node.scrollBy(x, y) }).startCoroutineUninterceptedOrReturn(completion)
}
