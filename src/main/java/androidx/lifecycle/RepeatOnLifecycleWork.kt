package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * repeatOnLifecycle's work as LifecycleStateObserver launches it on its start event: the block, run in its own scope
 * while holding the mutex, so a new start waits for the previous run to end.
 */
class RepeatOnLifecycleWork(
    private val mutex: Mutex,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.withLock {
            coroutineScope(block as suspend CoroutineScope.() -> Unit)
        }
    }
}
