/*
 * Keeps the per-frame work of the object y going as a suspending block: each pass suspends on y's
 * channel, then, if y.o0 is set, hands a FrameMillisCallback to what E_2.B returns for this
 * coroutine and calls d on y.o0.
 */
package B

import Fg.E_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import app.ui.lambdas.FrameMillisCallback
import kotlin.coroutines.coroutineContext

class MagnifierFrameLoop(@JvmField val y: t0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits on the channel, then runs one frame and updates the node; repeats forever.
        var channel: Channel<Unit>? = y.t0
        channel?.receive()
        while (true) {
            if (y.o0 != null) {
                val clock = E_2.B(coroutineContext)
                clock.Q(FrameMillisCallback(7, u_2.S))
                (y.o0 as G0_2?)?.d()
            }
            // Reading t0 again each pass picks up a replaced channel; when t0 is null, receive is
            // skipped and the loop goes on without suspending.
            channel = y.t0
            channel?.receive()
        }
    }
}
