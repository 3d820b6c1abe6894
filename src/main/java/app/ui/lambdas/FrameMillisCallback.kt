package app.ui.lambdas

/**
 * Written from B.MagnifierFrameLoop (the first commit's B.s0_2): a frame callback lambda chosen by x. Kind 7 is withFrameMillis' own
 * (nanoseconds handed to y as milliseconds); no other kind is made.
 */
class FrameMillisCallback(@JvmField val x: Int, @JvmField val y: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = when (x) {
        7 -> (y as (Long) -> Any?).invoke(frameTimeNanos / 1_000_000L)
        else -> throw IllegalStateException("FrameMillisCallback kind $x is made by no line")
    }
}
