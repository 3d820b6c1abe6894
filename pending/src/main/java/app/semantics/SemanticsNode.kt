/*
 * Models one node of a semantics tree built over layout nodes. Its children come from a walk of
 * the layout tree that keeps descendants whose nodes has(8) and passes through the rest. When
 * merging is enabled and the config asks for descendant merging, the node hides its subtree:
 * children's properties are folded into a copied config, and only nested merging nodes are exposed
 * as children. Sorted child lists can also gain fake nodes, which reach their creator through
 * fakeParent and borrow its coordinator for bounds.
 */
package app.semantics

import app.actions.DescriptionAction
import app.config.valueOrNull
import app.geometry.Bounds
import androidx.compose.ui.semantics.SemanticsOwner
import app.node.BoardActionCallback
import androidx.compose.ui.node.NodeCoordinator
import app.node.TimeLineCallback
import app.properties.PropertyAction
import app.util.findAncestor
import app.util.nodeCoordinator
import app.util.semanticsModifierNode

internal class SemanticsNode(
    val owner: SemanticsOwner,

    val mergingEnabled: Boolean,

    val layoutNode: TimeLineCallback,

    val config: SessionStateCallback,
) {

    @JvmField
    val id: Int = layoutNode.semanticsId

    /**
     * Set only by fakeNode. A fake node reports no children and takes its coordinator from its
     * parent.
     */
    var isFake: Boolean = false

    var fakeParent: SemanticsNode? = null

    /**
     * Real nodes use the coordinator of their semantics modifier node, or the owner's when there
     * is none.
     */
    val coordinator: NodeCoordinator?
        get() = if (isFake) {

            parentSemanticsNode?.coordinator
        } else {

            BoardActionCallback.coordinatorOf(
                layoutNode.semanticsModifierNode() ?: owner,
                8
            )
        }

    val boundsInRoot: Bounds
        get() {
            var coordinator = coordinator

            if (coordinator != null) {

                // A coordinator whose tail is not attached counts as absent, so the result falls
                // back to Bounds.Empty instead of being measured.
                if (!coordinator.tail().isAttached) {
                    coordinator = null
                }

                if (coordinator != null) {
                    return androidx.compose.ui.layout.a_2.e(coordinator)
                        .X(coordinator, true)
                }
            }

            return Bounds.Empty
        }

    val boundsInWindow: Bounds
        get() {
            var coordinator = coordinator

            if (coordinator != null) {

                if (!coordinator.tail().isAttached) {
                    coordinator = null
                }

                if (coordinator != null) {
                    return androidx.compose.ui.layout.a_2.d(coordinator)
                }
            }

            return Bounds.Empty
        }

    /**
     * By default, fakes are included only when merging is off. Deactivated layout children are
     * left out.
     */
    fun getChildren(
        includeFake: Boolean = !mergingEnabled,
        sortedByBounds: Boolean = false,
    ): List<SemanticsNode> = getChildrenForTraversal(
        includeFake = includeFake,
        sortedByBounds = sortedByBounds,
        ignoreClearSemantics = false,
    )

    fun getChildrenForTraversal(
        includeFake: Boolean,
        sortedByBounds: Boolean,
        ignoreClearSemantics: Boolean,
    ): List<SemanticsNode> {

        // A clearing node hides its children unless fakes are requested. For example,
        // includeFake=false with isClearingSemantics=true gives an empty list.
        if (!includeFake && config.isClearingSemantics) {
            return emptyList()
        }

        // In merging mode, sortedByBounds and ignoreClearSemantics have no effect. Only nested
        // merging nodes are returned.
        if (isMergingSemantics()) {
            val mergedChildren = mutableListOf<SemanticsNode>()
            collectMergedDescendants(mergedChildren)
            return mergedChildren
        }

        return collectChildren(
            sortedByBounds = sortedByBounds,
            ignoreClearSemantics = ignoreClearSemantics,
        )
    }

    private fun collectChildren(
        sortedByBounds: Boolean,
        ignoreClearSemantics: Boolean,
    ): List<SemanticsNode> {
        if (isFake) {
            return emptyList()
        }

        val childSemanticsNodes = mutableListOf<SemanticsNode>()
        layoutNode.addMergedNodes(childSemanticsNodes, ignoreClearSemantics)

        // Both fake nodes need a non-empty child list and descendant merging. The role node is
        // appended and the description node is inserted at 0, so with both present the order is
        // description, the real children, then role.
        if (sortedByBounds) {
            val prioritizedSiblingSortKey = ThumbResult.roleKey
            val role: NodeRole? = config.valueOrNull(prioritizedSiblingSortKey)
            if (
                role != null &&
                config.isMergingSemanticsOfDescendants &&
                childSemanticsNodes.isNotEmpty()
            ) {
                val fakeNode = fakeNode(
                    role,
                    PropertyAction(role, 20)
                )
                childSemanticsNodes.add(fakeNode)
            }

            val traversalSortKey = ThumbResult.descriptionKey
            if (
                config.props.containsKey(traversalSortKey) &&
                childSemanticsNodes.isNotEmpty() &&
                config.isMergingSemanticsOfDescendants
            ) {
                @Suppress("UNCHECKED_CAST")
                val firstTraversalValue = (config.props[traversalSortKey] as List<String>?)
                    ?.firstOrNull()

                if (firstTraversalValue != null) {
                    val fakeNode =
                        fakeNode(null, DescriptionAction(firstTraversalValue, 5)
                        )
                    childSemanticsNodes.add(0, fakeNode)
                }
            }
        }

        return childSemanticsNodes
    }

    /**
     * Depth-first walk over placed children that pass the deactivation check. A child whose nodes
     * has(8) becomes a node; any other child is searched through, so it adds its matching
     * descendants in its place. The size > 0 guard keeps the do-while from reading an empty array.
     */
    private fun TimeLineCallback.addMergedNodes(
        nodes: MutableList<SemanticsNode>,
        ignoreClearSemantics: Boolean,
    ) {

        val children = childNodes()
        val size = children.size

        if (size > 0) {
            val array = children.content
            var i = 0

            do {
                val child = array[i] as TimeLineCallback
                if (child.isPlaced() &&
                    (ignoreClearSemantics || !child.isDeactivated)
                ) {
                    if (child.nodes.has(8)) {
                        nodes.add(child.nodeCoordinator(mergingEnabled))
                    } else {
                        child.addMergedNodes(nodes, ignoreClearSemantics)
                    }
                }
            } while (++i < size)
        }
    }

    /**
     * With merging, the nearest ancestor matching mergingPredicate is used and semanticsPredicate
     * is the fallback. Without merging, only semanticsPredicate is tried. If nothing matches, the
     * result is null.
     */
    val parentSemanticsNode: SemanticsNode?
        get() {
            fakeParent?.let { return it }

            val parent = layoutNode
            val predicate = CameraFragment.mergingPredicate
            val mergingSemantics = CameraFragment.semanticsPredicate

            val ancestor = if (mergingEnabled) {
                parent.findAncestor(predicate)
                    ?: parent.findAncestor(mergingSemantics)
            } else {
                parent.findAncestor(mergingSemantics)
            } ?: return null

            return ancestor.nodeCoordinator(mergingEnabled)
        }

    private fun fakeNode(
        sortKey: NodeRole?,
        callback: (SessionStateCallback) -> Unit,
    ): SemanticsNode {
        // Both flags are cleared before the callback runs, so only the callback's writes shape the
        // fake config.
        val config = SessionStateCallback()
        config.isMergingSemanticsOfDescendants = false
        config.isClearingSemantics = false
        callback(config)

        // Fake nodes get ids offset far beyond those of real layout nodes.
        val previousId = id
        // Example: a parent with id 42 gives a role fake the id 1_000_000_042 and a description
        // fake 2_000_000_042, so the two fakes of one parent never share an id.
        val increment = if (sortKey != null) 1_000_000_000 else 2_000_000_000

        val node = SemanticsNode(
            owner = CameraUtils(callback),
            mergingEnabled = false,
            layoutNode = TimeLineCallback(
                previousId + increment,
                useHitTest = true
            ),
            config = config
        )

        node.isFake = true
        node.fakeParent = this
        return node
    }

    fun isMergingSemantics(): Boolean {
        return mergingEnabled && config.isMergingSemanticsOfDescendants
    }

    fun getUnmergedConfig(): SessionStateCallback {
        return config
    }

    fun getMergedConfig(): SessionStateCallback {
        // A non-merging node returns its own config object. A merging node gets a copy, so merging
        // never writes into config.
        if (!isMergingSemantics()) {
            return config
        }

        val result = SessionStateCallback()
        result.isMergingSemanticsOfDescendants = config.isMergingSemanticsOfDescendants
        result.isClearingSemantics = config.isClearingSemantics
        result.props.putAll(config.props)

        mergeConfigInto(result)
        return result
    }

    private fun mergeConfigInto(config: SessionStateCallback) {
        // A clearing node adds nothing, and its descendants are not visited.
        if (this.config.isClearingSemantics) return

        val children = collectChildren(
            sortedByBounds = false,
            ignoreClearSemantics = false
        )

        for (i in children.indices) {
            val child = children[i]

            // A child that merges itself is skipped along with its whole subtree, because it
            // stands as its own node.
            if (child.isMergingSemantics()) continue

            val childProps = child.config.props.entries
            for (entry in childProps) {
                @Suppress("UNCHECKED_CAST")
                val key = entry.key as SessionConfigCallback<Any?>
                val value = entry.value

                val propertyValues = config.props
                val existing = propertyValues[key]

                // existing holds what this node or earlier descendants already supplied. If the
                // policy returns null, that value is kept unchanged.
                val newValue =
                    key.mergePolicy.invoke(existing, value)
                if (newValue != null) {
                    propertyValues[key] = newValue
                }
            }

            // The child's own properties are merged before its descendants', so deeper values
            // reach the policy later.
            child.mergeConfigInto(config)
        }
    }

    fun collectMergedDescendants(nodes: MutableList<SemanticsNode>) {
        val children = collectChildren(
            sortedByBounds = false,
            ignoreClearSemantics = false
        )

        for (i in children.indices) {
            val child = children[i]

            // Merging children are added as single nodes without descending. Clearing children
            // drop out with their subtree. Any other child is passed through to its own children.
            when {
                child.isMergingSemantics() -> nodes.add(child)

                !child.config.isClearingSemantics ->
                    child.collectMergedDescendants(nodes)
            }
        }
    }
}
