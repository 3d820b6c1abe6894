/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element plus the rest of
 * the context in left, and the innermost left is a single element. plus merges contexts so that a
 * newer element replaces any older one with the same key. get, size and equals walk the chain with
 * loops, while fold recurses so that elements are visited from the innermost left outward.
 */
package og

import java.io.Serializable

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) {
            this
        } else {
            // Each incoming element first removes any entry with the same key and is then placed
            // at the outer end. If nothing else remains, the element alone becomes the context, so
            // a node is never built around an empty left.
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element
                else CombinedContext(element, removed)
            }
        }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because the innermost left is not a CombinedContext but still holds
        // one element. For example, a chain of two nodes gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Sizes are compared first because the loop only checks that each of this chain's elements
        // appears in other. With equal counts and unique keys, that is enough to prove the two
        // contexts hold the same elements.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return other.contains(next as Element)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override operator fun get(key: Key): Element? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key): CoroutineContext {
        // When this node's element has the key, removing it leaves exactly left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids building a new chain.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
