package broadcast

import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (UiLambda kind 14, launched again after each answered join request): collects the live's
 * join requests into the sheet's list, as JoinRequestsStateCollector does when the sheet starts (a copy of the
 * requests, which change in place on the IO thread).
 */
class JoinRequestsCollector(private val fragment: JoinRequestsFragment, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        JoinRequestsStateCollector(fragment, null).invoke(scope, continuation)
}
