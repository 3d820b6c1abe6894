package app.sync2

import app.callbacks.ConstraintRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RegisterListenerJob(
    private val controller: ConstraintController,
) {
    suspend fun run(producerScope: ProducerScope<Any?>) {
        val emitter = ConstraintEmitter(controller, producerScope)
        val tracker = controller.tracker
        // The tracker's addListener, under its lock:
        // A duplicate emitter adds nothing and is not sent the state again.
        // Only the first listener computes the state and starts tracking; later listeners
        // reuse the stored state.
        // Every newly added emitter gets the current state at once, still under the lock.
        @Suppress("UNCHECKED_CAST")
        (tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>).addListener(emitter)
        // Suspends until the producer closes or is cancelled, then runs ConstraintRegistration
        // with this emitter.
        producerScope.awaitClose(ConstraintRegistration(controller, 23, emitter))
    }
}
