package app.flow

import kotlinx.coroutines.flow.Flow

/** Collects a use case's result flow (d_2.D), handing each result to action. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<*>.collectResults(action: suspend (T) -> Unit) = collect { action(it as T) }

/** Collects each value into [action]; its callers run it under `repeatOnLifecycle(STARTED)`, which stops it when the screen stops. */
suspend fun <T> Flow<T>.collectWhileStarted(action: suspend (T) -> Unit) = collect { action(it) }
