package app.captions.throttle

// Missing from the first commit, written from their one user, SemaphoreGuardedCall (which nothing in the first
// commit makes): a call run under a semaphore's permit, the owner whose action it runs with the service, and the
// action's result. No member beyond what SemaphoreGuardedCall calls.

/** A call that runs and answers its result. */
interface SuspendAction {
    suspend fun run(): ActionResult?
}

/** The owner of a guarded call: its action, run with the call and the service while the permit is held. */
interface SemaphoreOwner {
    fun action(call: SemaphoreGuardedCall, service: AudioCraftService): ActionResult?
}

/** The service that a guarded action uses. */
interface AudioCraftService

/** The scope that a guarded call is made in. */
interface CallScope

/** What a guarded action answers. */
interface ActionResult
