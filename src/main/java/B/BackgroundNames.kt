package B

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

/** foundation's BackgroundNode (private) as r_2 kind 0 reads it: [f0] its shape. */
abstract class s_2 {
    abstract val f0: Shape
}

/** Shape.createOutline (`b`) with the size packed (width's bits high, height's low). */
fun Shape.b(size: Long, layoutDirection: LayoutDirection, density: Density) =
    createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)

/** Epoxy's sticky-header manager laying its children out (r_2 kind 12, the body of its onLayoutChildren). */
fun s1(manager: StickyHeaderLinearLayoutManager, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
    manager.onLayoutChildren(recycler, state)
