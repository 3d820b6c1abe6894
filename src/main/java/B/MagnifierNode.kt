// Written from B.MagnifierFrameLoop (the first commit's B.s0_2, foundation's magnifier frame loop), which reads these under invented names.
package B

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.channels.Channel

/** foundation's MagnifierNode as MagnifierFrameLoop reads it: t0 the draw-signal channel, o0 the platform magnifier (null: none). */
class t0_2 {
    @JvmField
    var t0: Channel<Unit>? = null

    @JvmField
    var o0: G0_2? = null
}

/** PlatformMagnifier: d updates its content. */
fun interface G0_2 {
    fun d()
}

/** The empty frame callback that withFrameMillis is given. */
object u_2 {
    @JvmField
    val S: (Long) -> Unit = {}
}

/** MonotonicFrameClock.withFrameNanos under the name MagnifierFrameLoop calls. */
suspend fun MonotonicFrameClock.Q(onFrame: (Long) -> Any?): Any? = withFrameNanos(onFrame)
