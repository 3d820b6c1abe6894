package app.analytics.external

import app.effects6.ConfigHolder
import app.util2.CommonUtils
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's ReporterRegistry (the full file is in pending/: its reporter types
 * `ReportEvent`, `BaseEffect`, the event type `AudioSamplesSink` and the dispatch body `DispatchEventAction` are
 * nowhere). Only `register`, which the built ActivityStartupCoroutine calls, with the registry's reporters; the
 * event type is the built AnalyticsEvent. The first-commit file replaces this one when it compiles.
 */
object ReporterRegistry {

    /**
     * `+=` builds a new array, so readers holding an older reference keep a consistent snapshot.
     */
    @Volatile var reporters: Array<EventListener> = arrayOf()
        private set

    val scope = CommonUtils.createCoroutineScope(ConfigHolder.defaultConfig.resourceProvider)

    fun register(event: AnalyticsEvent) {
        // Returns at once; dispatch runs later on scope, to each reporter of the snapshot.
        scope.launch {
            for (reporter in reporters) {
                reporter.onEvent(event)
            }
        }
    }

}
