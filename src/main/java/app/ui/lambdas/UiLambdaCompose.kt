package app.ui.lambdas

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * Compose's members under the names the first commit's UiLambda calls (written from it; each hands on to the
 * served library's member).
 */

// The measure kinds (0, 1, 3): measure, the placeable's size, layout, isLookingAhead.
fun Measurable.w(constraints: Long): Placeable = measure(Constraints(constraints))
val Placeable.x_3 get() = width
val Placeable.y get() = height
fun MeasureScope.r(width: Int, height: Int, lines: Map<androidx.compose.ui.layout.AlignmentLine, Int>, place: Any): MeasureResult =
    @Suppress("UNCHECKED_CAST")
    layout(width, height, lines, place as Placeable.PlacementScope.() -> Unit)
fun MeasureScope.c0() = isLookingAhead
fun Measurable.w(constraints: Constraints): Placeable = measure(constraints)

/** Kind 0's layer block (a graphics layer's setup, as the measured child is placed in it). */
typealias F_2 = (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
