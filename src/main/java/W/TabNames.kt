/*
 * Wraps material3's TabRowDefaults.Indicator behind one shared instance. Callers pass the height
 * as a raw float and the colour as a packed long, and a turns them into Dp and Color.
 */
package W

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3's TabRowDefaults (`a` the instance; its `a` the indicator line of a height and colour). */
class b2_2 private constructor() {
    fun a(modifier: Modifier, height: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            @Suppress("DEPRECATION")
            TabRowDefaults.Indicator(modifier, Dp(height), Color(color.toULong()))
        }
        // Runs the lambda in its JVM form, with the given composer and a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        @JvmField val a = b2_2()
    }
}
