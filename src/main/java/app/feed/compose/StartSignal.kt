package app.feed.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The tab click's scroll (nowhere; written from HeaderLayoutAction, which launches it with the pager and the tab's index): DelayedCall. */
class StartSignal(private val pagerState: PagerState, private val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedCall(pagerState, index)
    }
}
