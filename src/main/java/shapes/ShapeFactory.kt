package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Invented name for foundation's RoundedCornerShapeKt as the profile form calls it: roundedCorners(n) is RoundedCornerShape(n.dp). */
object ShapeFactory {
    @JvmStatic
    fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
