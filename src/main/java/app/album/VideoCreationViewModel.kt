package app.album

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Missing from the first commit; written from its one caller, ResultContinuation (the state of runLocked across a
 * suspension: the lock and a saved value): the value that it holds, read under its lock.
 */
class VideoCreationViewModel {
    private val lock = Mutex()

    @JvmField var savedValue: Any? = null

    suspend fun runLocked(): Any? = lock.withLock { savedValue }
}
