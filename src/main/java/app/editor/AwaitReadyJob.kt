/*
 * Loads the auto-cut themes as a suspend function object, so a caller holding a scope and a
 * continuation can start the load directly.
 */
package app.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** EditorEventHandler launches it as a compiled suspend block (view model, no continuation yet). */
class AwaitReadyJob(
    private val viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts run without dispatching and returns either its finished result or the suspension
     * marker, in which case the given continuation is resumed later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(scope: CoroutineScope) {
        viewModel.autoCutThemesLoader.loadThemes()
    }
}
