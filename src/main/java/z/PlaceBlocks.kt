package z

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

/** A placement block by kind (`z.t_2`, 1: the child at the origin in a layer that [layer] sets up). */
class t_2(private val placeable: Placeable, private val kind: Int, private val layer: (GraphicsLayerScope) -> Unit) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeWithLayer(0, 0, 0f, layer) }
}

/** A placement block by kind (`z.z_2`): the child at the origin (0 place, 7 placeRelative). */
class z_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (kind == 7) placeable.placeRelative(0, 0) else placeable.place(0, 0)
    }
}
