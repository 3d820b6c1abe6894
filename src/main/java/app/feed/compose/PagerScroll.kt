package app.feed.compose

import androidx.compose.foundation.pager.PagerState

/** DelayedCall's handle (nowhere; written from it and the tab row that launches it): scrolls the pager to the page. */
suspend fun PagerState.handle(page: Int) = animateScrollToPage(page)
