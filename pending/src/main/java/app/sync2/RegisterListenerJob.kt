package app.sync2

import app.callbacks.ConstraintRegistration
import app.trackers.ConstraintTrackerTag
import app.work.Workers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RegisterListenerJob(
    private val controller: ConstraintController,
) {
    suspend fun run(producerScope: ProducerScope<Any?>) {
        val emitter = ConstraintEmitter(controller, producerScope)
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            val wasRegistered = tracker.listeners.add(emitter)
            // A duplicate emitter adds nothing and is not sent the state again.
            if (!wasRegistered) {
                return@synchronized
            }
            // Only the first listener computes the state and starts tracking; later listeners
            // reuse the stored state.
            if (tracker.listeners.size == 1) {
                tracker.state = tracker.computeState()
                Workers.get().debug(ConstraintTrackerTag.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.state}")
                tracker.startTracking()
            }
            // Every newly added emitter gets the current state at once, still under the lock.
            emitter.onConstraintChanged(tracker.state)
        }
        // Suspends until the producer closes or is cancelled, then runs ConstraintRegistration
        // with this emitter.
        producerScope.awaitClose(ConstraintRegistration(controller, 23, emitter))
    }
}
