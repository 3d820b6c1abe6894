package units

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Invented name for Compose's packed Constraints as ScreenContentLambda (a grid's column sizes) reads them: the
 * packed value of a boxed Constraints and its maxWidth; with the Dp calls Java can't name (Density.roundToPx,
 * Arrangement.spacing) and a boxed Size's packed value. Straight on to the library.
 */
object PackedConstraints {
    @JvmStatic
    fun valueOf(constraints: Any): Long = Constraints::class.java.getMethod("unbox-impl").invoke(constraints as Constraints) as Long

    @JvmStatic
    fun maxWidth(value: Long): Int = Constraints(value).maxWidth

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    @JvmStatic
    fun spacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value

    @JvmStatic
    fun sizeValue(size: Any): Long {
        val s = size as Size
        return (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
