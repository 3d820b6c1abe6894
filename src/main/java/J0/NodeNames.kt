package J0

/**
 * A layout node's coordinator as MultiCaseLambda case 14 reads it (compose-ui's NodeCoordinator, internal): [a0] its
 * layout node, [s0_3] whether its layer must be updated once it is attached.
 */
abstract class o0_2 {
    abstract val a0: LayoutNodeRef

    @JvmField var s0_3 = false

    /** drawContainedDrawModifiers (`P0`): draws the node's draw modifiers on the canvas in the layer (B.r_2 kind 8). */
    abstract fun P0(canvas: s0.t_2, layer: v0.b_2)
}

/** A layout node: [V] whether it is attached, [owner] the owner that observes its reads. */
interface LayoutNodeRef {
    fun V(): Boolean

    val owner: Any?
}

/** requireOwner (`a`): the node's owner. */
object N_2 {
    @JvmStatic fun a(node: LayoutNodeRef): Any = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** The coordinator's layer-update callback (`Y`) that its observed reads call on a change. */
object f_2 {
    @JvmField val Y: (Any?) -> Unit = { }

    /** Before a layout pass (B.r_2 kind 7): a child's alignment lines are not yet used by its parent's layout. */
    @JvmField val R: (Any?) -> Unit = { (it as Q_2).usedDuringParentLayout = false }

    /** After it: what the parent's layout used is kept as the previous pass's. */
    @JvmField val S: (Any?) -> Unit = { (it as Q_2).previousUsedDuringParentLayout = (it as Q_2).usedDuringParentLayout }
}
