package Z

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Compose's Recomposer.State and Applier under the first commit's names. */
typealias H0_2 = Recomposer.State
typealias f_2 = androidx.compose.runtime.Applier<*>

/**
 * The Recomposer's internals as its apply observer (MultiCaseLambda case 10) reads them (private to the library):
 * [b] the state lock, [r] the state flow, [g] the snapshot invalidations, [u] the work continuation to resume
 * once invalidations are recorded (null when there is no waiting work loop).
 */
class N0_2 {
    @JvmField val b = Any()
    @JvmField val r = MutableStateFlow(Recomposer.State.Idle)
    @JvmField val g: MutableSet<Any?> = LinkedHashSet()
    @JvmField var workContinuation: Continuation<Unit>? = null

    fun u(): Continuation<Unit>? = workContinuation.also { workContinuation = null }
}
