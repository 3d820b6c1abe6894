@file:JvmName("ProfileTabRow")

package tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.feed.compose.DelayedCall
import app.feed.compose.VideoIconType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The profile's tabs: one icon tab for each entry; a tap scrolls the pager to it (the first commit's DelayedCall) and refreshes that tab's list. */
@Composable
fun tabs(tabEntries: List<VideoIconType>, pagerState: PagerState, scope: CoroutineScope, refreshTab: (VideoIconType) -> Unit) {
    tabEntries.forEachIndexed { index, entry ->
        Tab(selected = pagerState.currentPage == index, onClick = {
            scope.launch { DelayedCall(pagerState, index) }
            refreshTab(entry)
        }, icon = { Icon(painter = painterResource(entry.drawableResId), contentDescription = null) })
    }
}

/** The indicator under the selected tab, which follows the pager's current page. */
@Composable
fun indicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
    if (pagerState.currentPage < tabPositions.size) {
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
    }
}
