package L

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * foundation's bring-into-view responder node (internal) as the first commit's B.r_2 kind 3 reads it: [c0] its
 * coordinator; [N0] the child's rect (from the provider) in the node's own coordinates, null while either is detached.
 */
abstract class j_2 {
    abstract val c0: Any?
    abstract val coordinates: LayoutCoordinates?

    companion object {
        @JvmStatic fun N0(node: j_2, child: LayoutCoordinates, rect: () -> Any?): Rect? {
            val parent = node.coordinates ?: return null
            if (!parent.isAttached || !child.isAttached) return null
            val local = rect() as Rect? ?: return null
            return Rect(parent.localPositionOf(child, local.topLeft), local.size)
        }
    }
}
