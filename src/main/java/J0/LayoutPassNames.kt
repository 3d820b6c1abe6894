package J0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureResult

/*
 * compose-ui's layout-node internals as the first commit's B.r_2 kinds 0 and 7 read them (the library's are internal
 * and have no public form): LayoutNodeDrawScope, LayoutNode, its layout delegate and measure-pass delegate, its
 * coordinators and their lookahead delegates.
 */

/** LayoutNodeDrawScope: [x] the canvas draw scope it draws through. */
abstract class M_2 : DrawScope {
    abstract val x: CanvasDrawScope
}

/** DrawScope.size (`g`), packed as a Size is: width's bits high, height's low. */
fun DrawScope.g(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** MeasureResult.placeChildren (`b`). */
fun MeasureResult.b() = placeChildren()

/** LayoutNode's UsageByParent. */
enum class I_2 { InMeasureBlock, InLayoutBlock, NotUsed }

/** LayoutNode: [s] its layout delegate, [K] its children as a vector, [o] as a list, [m0] its node chain. */
abstract class K_2 {
    abstract fun s(): Delegate
    abstract fun K(): Vector
    abstract fun o(): List<Any?>
    abstract val m0: Chain

    /** LayoutNodeLayoutDelegate: [a] its node, [j] its children that read coordinates while placed, [s] its measure pass. */
    abstract class Delegate {
        abstract val a: K_2
        @JvmField var j = 0
        @JvmField var s: Q_2? = null
    }

    /** MutableVector: [x] its content, [R] its size. */
    class Vector(@JvmField val x: Array<Any?>, @JvmField val R: Int)

    /** NodeChain: [c] its inner coordinator. */
    abstract class Chain {
        abstract val c: Coordinator
    }

    /** NodeCoordinator: [B0] its lookahead delegate, [T0] the same, read through the chain. */
    abstract class Coordinator {
        @JvmField var B0: Lookahead? = null
        fun T0(): Lookahead? = B0
    }

    /** LookaheadDelegate: [W] whether it is placed under a lookahead root. */
    abstract class Lookahead {
        @JvmField var W = false
    }
}

/**
 * MeasurePassDelegate: [n0] the node's layout delegate, [V]/[W] its previous and current place order, [X] how its parent
 * uses it, [h] its inner coordinator; [E] runs a block over the alignment-line owners of the children; [v0] marks the
 * node and its subtree as not placed.
 */
abstract class Q_2 {
    abstract val n0: K_2.Delegate
    @JvmField var V = Int.MAX_VALUE
    @JvmField var W = Int.MAX_VALUE
    @JvmField var X = I_2.NotUsed
    @JvmField var usedDuringParentLayout = false
    @JvmField var previousUsedDuringParentLayout = false
    abstract fun h(): K_2.Coordinator
    abstract fun E(block: (Any?) -> Unit)
    abstract fun v0()
}

/** The node whose children a layout pass walks ([a]). */
abstract class V_2 {
    abstract val a: K_2
}

/** The inner coordinator: [E0] its measure result. */
abstract class Z_2 {
    abstract fun E0(): MeasureResult
}
