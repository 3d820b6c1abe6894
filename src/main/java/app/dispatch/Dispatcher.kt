package app.dispatch

import app.flow.PendingAction

/** Written from DispatchLambda kind 1: where the pending action is kept. */
interface DispatchTarget

/** Written from DispatchLambda kind 1. */
class Dispatcher(private val pendingAction: PendingAction?) : DispatchTarget {
    fun getPendingAction(): PendingAction? = pendingAction
}
