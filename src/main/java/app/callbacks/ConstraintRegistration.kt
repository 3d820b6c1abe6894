package app.callbacks

import app.sync2.ConstraintController
import app.sync2.ConstraintEmitter

/**
 * The block that a constraint controller's tracking flow runs when it closes (kind 23, the only kind any file makes):
 * the emitter leaves the controller's tracker, which stops tracking once it has no listener.
 */
class ConstraintRegistration(
    private val controller: ConstraintController,
    private val kind: Int,
    private val emitter: ConstraintEmitter,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> {
                @Suppress("UNCHECKED_CAST")
                (controller.tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>).removeListener(emitter)
            }
            else -> throw IllegalStateException("ConstraintRegistration kind $kind")
        }
    }
}
