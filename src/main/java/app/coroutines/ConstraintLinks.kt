@file:JvmName("ConstraintLinks")

package app.coroutines

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// constraintlayout-compose's anchorable linkTo(anchor, margin): its Dp margin mangles the name past Java's reach, so
// CoroutineLauncher's link helpers hand on here. Bit 2 of mask: no margin given (0.dp); the gone margin stays default.

fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
    anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)

fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
    anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
