package analytics

import android.util.Log
import app.analytics.external.AnalyticsEvent

/**
 * Where the export's analytics events go (nowhere in the first commit; written from ExportAndPreviewCoroutine, which
 * tracks the export's finish with its videos' infos): each is logged, as the SDK's external analytics receiver
 * (EmptyAnalyticsReceiver) logs what it is handed.
 */
object EventTracker {
    fun track(event: AnalyticsEvent) {
        Log.d("EventTracker", "track = $event")
    }
}
