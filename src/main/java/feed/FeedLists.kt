package feed

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda kind 3 (the effects list
 * merged with the names listed first): the order that [common.ListFunctions.merge] sorts by; DEFAULT keeps the
 * order the lists come in.
 */
object FeedComparators {
    @JvmField
    val DEFAULT: Comparator<Any?> = Comparator { _, _ -> 0 }
}
