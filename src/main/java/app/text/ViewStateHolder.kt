package app.text

/** Written from DispatchLambda kind 1: whether the view's input is active. */
class ViewStateHolder(private val active: Boolean) {
    fun isActive(): Boolean = active
}
