package app.collect

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** What ProgressPoller drives: it gets each frame's time and the progress scale read when polling began. */
interface ProgressOwner {
    fun onFrame(frameTimeNanos: Long, progress: Float)
}

/** The context's animation duration scale (MotionDurationScale), 1 when it has none. */
fun progressOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

/** One frame's callback of ProgressPoller: hands the frame time and the progress on to the owner. */
class ProgressUpdate(private val owner: ProgressOwner, private val progress: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = owner.onFrame(frameTimeNanos, progress)
}
