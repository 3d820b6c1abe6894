package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** kotlinx.coroutines' coroutineScope under the first commit's name (mediaTypeResolveCoroutine): runs the block in a child scope and answers its result. */
suspend fun <T> runSuspendBlock(block: suspend (CoroutineScope) -> T): T = coroutineScope { block(this) }
