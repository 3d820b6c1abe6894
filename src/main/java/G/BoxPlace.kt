@file:JvmName("BoxPlace")

package G

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The box's placement of one child at the alignment (foundation-layout's placeInBox is private); o_2.b hands on here. */
fun placeInBox(
    scope: Placeable.PlacementScope, placeable: Placeable, layoutDirection: LayoutDirection,
    boxWidth: Int, boxHeight: Int, alignment: Alignment
) {
    val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
    with(scope) { placeable.place(position) }
}
