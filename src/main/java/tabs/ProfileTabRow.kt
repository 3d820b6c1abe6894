/*
 * Draws the tab indicator at the pager's page; JvmName exposes it to Java as ProfileTabRow.
 */
@file:JvmName("ProfileTabRow")

package tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The indicator under the selected tab, which follows the pager's current page. */
@Composable
fun indicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
    // With three tabs, page 3 draws no indicator instead of tabPositions[3] throwing.
    if (pagerState.currentPage < tabPositions.size) {
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
    }
}
