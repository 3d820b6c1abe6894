package app.flow

import kotlinx.coroutines.flow.Flow

/** Collects a use case's result flow (d_2.D), handing each result to action. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<*>.collectResults(action: suspend (T) -> Unit) = collect { action(it as T) }
