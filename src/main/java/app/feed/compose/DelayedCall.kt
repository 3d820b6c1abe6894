/*
 * Suspends while passing delayMs to the handle extension on the given PagerState.
 */
package app.feed.compose

import androidx.compose.foundation.pager.PagerState

// region Extensions
suspend fun DelayedCall(handler: PagerState, delayMs: Int) {
    handler.handle(delayMs)
}
// endregion
