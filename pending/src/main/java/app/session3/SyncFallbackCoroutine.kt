/*
 * Collects the store's state flow, passed through w_2 with 4, into an ActionDispatcher for the
 * host with 2, switching to the given context unless it is EmptyCoroutineContext.
 */
package app.session3

import app.dispatch.ActionDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import O1.w_2

// Thu thập luồng trạng thái; đổi context nếu khác EmptyCoroutineContext
class SyncFallbackCoroutine(private val effectRenderer: CoroutineContext, private val screenHost: ScreenHost) {
    suspend fun invoke() {
        if (effectRenderer == EmptyCoroutineContext) w_2(screenHost.store.stateFlow, 4).collect(ActionDispatcher(screenHost, 2))
        else withContext(effectRenderer) { w_2(screenHost.store.stateFlow, 4).collect(ActionDispatcher(screenHost, 2)) }
    }
}
