@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package logging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer

/**
 * constraintlayout-compose's rememberConstraintLayoutMeasurePolicy, which the profile form inlines ConstraintLayout
 * around (ColorResources.rememberPresenter) and which the served 1.1.1 does not publish, written from its caller with
 * the library's public members: the policy measures the scope's inline constraint set through the measurer (standard
 * optimization) and places the children; the second half requests a remeasure when the scope's helpers change.
 */
@Composable
internal fun rememberConstraintPresenter(
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ColorResources.inlineConstraintSet(scope) }
    return remember {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) { val placement = this; with(measurer) { placement.performLayout(measurables) } }
        }
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            ColorResources.markDirty(constraintSet)
        }
        measurePolicy to onHelpersChanged
    }
}
