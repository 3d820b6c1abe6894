/*
 * Runs the owner's blocking action only while holding a permit of the given semaphore, which caps
 * how many of these calls run at once.
 */
package app.captions.throttle

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuardedCall(
    val owner: SemaphoreOwner,
    val service: AudioCraftService,
    val semaphore: Semaphore,
    val scope: CallScope,
) : SuspendAction {

    // Holds a semaphore permit while the blocking action runs
    override suspend fun run(): ActionResult? {
        var result: ActionResult? = null

        semaphore.acquire()
        // Acquire sits outside try, so a cancelled wait never releases a permit it does not hold;
        // runInterruptible lets cancellation interrupt the blocking action.
        try {
            result = runInterruptible {
                owner.action(this, service)
            }
        } finally {
            semaphore.release()
        }

        return result
    }
}
