package app.wallet.ui

import androidx.compose.foundation.pager.PagerState
import app.feed.compose.DelayedCall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tab click's scroll (nowhere; written from HeaderOffsetAction's tab kind, which launches it with the pager and the
 * tab's index, as HeaderLayoutAction launches StartSignal): the pager goes to that page.
 */
class EditorViewModel(private val pagerState: PagerState, private val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedCall(pagerState, index)
    }
}
