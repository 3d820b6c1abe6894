package app.work2

import X3.q_2
import androidx.work.CoroutineWorker

class WorkerResultCoroutine(val future: q_2, val worker: CoroutineWorker) {
    /**
     * invoke always throws IllegalStateException before anything is passed to future.
     */
    suspend operator fun invoke() {
        // The worker supplies no foreground info, so this always fails.
        val foregroundInfo: Any = throw IllegalStateException("Not implemented")
        future.x.k(foregroundInfo)
    }
}
