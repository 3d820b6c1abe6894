package app.work2

import androidx.work.CoroutineWorker

/** Runs the worker and hands its result, or the failure, to the worker's future. */
class DoWorkCoroutine(val worker: CoroutineWorker) {
    suspend operator fun invoke() {
        try {
            val result = worker.g()
            worker.U.k(result)
        } catch (e: Throwable) {
            worker.U.l(e)
        }
    }
}
