package jvm

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Compose UI's value-class helpers as the Java lambdas call them (PreviewSwitchLambda variant 8; Constraints and Dp are
 * value classes whose members Java reaches only under mangled names): [offset] is ConstraintsKt.offset, [measure] is
 * Measurable.measure, [roundToPx] is Density.roundToPx of a dp value.
 */
object ConstraintOffsets {
    @JvmStatic
    fun offset(constraints: Any, horizontal: Int, vertical: Int): Any = (constraints as Constraints).offset(horizontal, vertical)

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}
