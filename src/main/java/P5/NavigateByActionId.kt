package P5

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's navigation by action id, launched on its lifecycle scope (app.lambda.DispatchLambda kind 27: the feed's
 * share click to the share sheet): the coroutine body `(scope, continuation)` navigates the fragment's controller.
 */
class NavigateByActionId(private val actionId: Int, private val fragment: Fragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { NavHostFragment.findNavController(fragment).navigate(actionId) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
