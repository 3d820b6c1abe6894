package app.flow

/** Written from DispatchLambda kind 1: an action waiting for its signal. */
interface PendingAction

/** Written from DispatchLambda kind 1: a pending action that takes the signal sent to it. */
fun interface ActionReceiver : PendingAction {
    fun send(value: Any?)
}
