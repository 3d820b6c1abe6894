package shapes

import androidx.compose.ui.graphics.Shape

/** Invented name for foundation's RoundedCornerShapeKt, as CornerShapes: rounded(n) is RoundedCornerShape(n.dp). */
object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Int): Shape = CornerShapes.rounded(radius)
}
