package host

/** A screen's host told of an action by its kind (nowhere in the first commit; drafts2's DispatchLambda kind 10). */
interface ScreenHost {
    fun onAction(kind: Int)
}
