/*
 * Restarts a pager refresh at 0 for every value from the host's source, collecting in the given
 * context, or in the caller's own context when that context is EmptyCoroutineContext.
 */
package app.session3

import app.paging.PagingRefreshContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

// Thu thập nguồn dữ liệu; đổi context nếu khác EmptyCoroutineContext
class SyncBranchCoroutine(private val effectRenderer: CoroutineContext, private val screenHost: ScreenHost) {
    suspend fun invoke() {
        // A newer source value cancels the refresh block still running for the previous one.
        if (effectRenderer == EmptyCoroutineContext) screenHost.source.collectLatest {
            screenHost.store.pager.execute(0, PagingRefreshContinuation(screenHost.store))
        } else withContext(effectRenderer) {
            screenHost.source.collectLatest { screenHost.store.pager.execute(0, PagingRefreshContinuation(screenHost.store)) }
        }
    }
}
