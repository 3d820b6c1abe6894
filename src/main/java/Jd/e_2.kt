package Jd

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Invented name for ui-graphics' ColorFilter.Companion: y is tint(color) (ScreenComposable's icons). */
object e_2 {
    @JvmStatic
    fun y(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
