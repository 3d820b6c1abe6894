/*
 * Keeps a volatile array of reporters, which grows under a mutex, and a scope built from the
 * default config's resource provider. register wraps an event in a DispatchEventAction and passes
 * it with that scope to Wd.b_2.P0 without taking the lock.
 */
package app.analytics.external

import app.effects6.ConfigHolder
import app.util2.CommonUtils
import app.analytics.external.EventListener
import app.analytics.external.EventListener as ReportEvent
import app.analytics.external.AnalyticsEvent as AudioSamplesSink
import app.analytics.external.SwitchEventListener as BaseEffect
import kotlinx.coroutines.sync.Mutex

/**
 * ReporterRegistry - Thread-safe registry for reporters.
 *
 * Holds the current set of added reporters and launches event dispatch on its own scope.
 */
object ReporterRegistry {

    /**
     * Each add swaps in a new array rather than changing the old one, so readers see a whole array
     * through the volatile field.
     */
    @Volatile var reporters: Array<EventListener> = arrayOf()
        private set

    /**
     * Mutex for thread-safe operations
     */
    val mutex = Mutex()

    val defaultReporter = BaseEffect(1)

    val scope = CommonUtils.createCoroutineScope(ConfigHolder.defaultConfig.resourceProvider)

    fun register(event: AudioSamplesSink) {
        Wd.b_2.P0(scope, null, null, DispatchEventAction(event, null), 3)
    }

    suspend fun addReporter(reporter: ReportEvent) {
        val added: EventListener = reporter
        mutex.lock(null)
        try {
            // The check is by identity, so only the defaultReporter instance is refused, and any
            // other reporter added twice is appended twice.
            if (added === defaultReporter) {
                throw IllegalArgumentException("Cannot add reporter into itself.")
            }
            reporters += added
        } finally {
            // Unlocking in finally frees the mutex even when the add is refused.
            mutex.unlock(null)
        }
    }

}
