package W

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Written from its one caller (`ContributionItemsContent`: `t1_2.a(colour, composer, 6)` gives a `J_2`): the current
 * text style in the given packed colour.
 */
object t1_2 {
    @JvmStatic
    @Composable
    fun a(color: Long): J_2 = J_2(LocalTextStyle.current.copy(color = Color(color.toULong())))
}
