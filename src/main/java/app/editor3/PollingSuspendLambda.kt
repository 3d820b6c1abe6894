/*
 * Repeats work on an ExoAudioPlayer while a coroutine scope stays active: each pass hands an
 * ActionLambda to runInScope and then waits 33 ms. PollingSuspendLambda wraps poll in the raw
 * (argument, continuation) function shape and treats its first argument as the scope.
 */
package app.editor3

import app.live.actions.ActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun ExoAudioPlayer.poll(coroutineScope: CoroutineScope) {
    while (coroutineScope.isActive) {
        runInScope(
            ActionLambda(
                this,
                20, coroutineScope
            )
        )
        // Cancelling the scope ends the loop here, since delay throws CancellationException, or at
        // the next isActive check.
        kotlinx.coroutines.delay(33L)
    }
}

/** The polling job that ExoAudioPlayer and the audio browser launch over a scope: [poll] in that scope. */
class PollingSuspendLambda(private val player: ExoAudioPlayer, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { player.poll(scope as CoroutineScope) }
        // Starts the body on the given continuation without a dispatcher and returns
        // COROUTINE_SUSPENDED while the body is waiting. An argument that is not a CoroutineScope
        // throws ClassCastException once the body runs.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
