package W

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Written from its one caller (`ContributionItemsContent`: `t1_2.a(colour, composer, 6)` gives its `CardColors`): Material3's
 * card colours with the given packed colour as the container's.
 */
object t1_2 {
    @JvmStatic
    @Composable
    fun a(color: Long): CardColors = CardDefaults.cardColors(containerColor = Color(color.toULong()))
}
