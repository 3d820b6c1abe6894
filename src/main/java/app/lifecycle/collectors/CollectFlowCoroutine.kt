/*
 * Collects with collectLatest, so a new value cancels a block still running.
 */
package app.lifecycle.collectors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [flow] with [block].
 */
suspend fun <T> collectFlow(flow: Flow<T>, block: suspend (T) -> Unit) {
    flow.collectLatest(block)
}
