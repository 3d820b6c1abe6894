package state

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda kind 3: the list a screen
 * shows and whether it is the first one sent since the list was asked for.
 */
data class FeedState(val items: List<Any?>, val isFirst: Boolean)
