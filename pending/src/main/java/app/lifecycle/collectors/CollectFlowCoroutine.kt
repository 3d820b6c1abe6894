package app.lifecycle.collectors

/**
 * Collects [flow] with [block].
 */
suspend fun <T> collectFlow(flow: Qh.g_2<T>, block: suspend (T) -> Unit) {
    // Suspends the caller for as long as the delegated collection runs.
    Nf.a_2.x(flow, block)
}
