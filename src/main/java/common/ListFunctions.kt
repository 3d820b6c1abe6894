package common

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda kind 3: the items, then
 * those of [others] that are not among them, in [comparator]'s order (a stable sort: equal ones keep that order).
 */
object ListFunctions {
    @JvmStatic
    fun merge(items: List<*>, others: List<*>, comparator: Comparator<Any?>): List<Any?> =
        (items + others.filterNot { it in items }).sortedWith(comparator)
}
