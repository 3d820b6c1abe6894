package broadcast

import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (UiLambda kind 14, launched again after each answered join request): collects the live's
 * join requests into the sheet's list, as JoinRequestsFlowCollector does when the sheet starts.
 */
class JoinRequestsCollector(private val fragment: JoinRequestsFragment, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        JoinRequestsFlowCollector(fragment, null).invoke(scope, continuation)
}
