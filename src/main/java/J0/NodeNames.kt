package J0

/**
 * A layout node's coordinator as MultiCaseLambda case 14 reads it (compose-ui's NodeCoordinator, internal): [a0] its
 * layout node, [s0_3] whether its layer must be updated once it is attached.
 */
abstract class o0_2 {
    abstract val a0: LayoutNodeRef

    @JvmField var s0_3 = false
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
}
