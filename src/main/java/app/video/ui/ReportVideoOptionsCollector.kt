/*
 * Passes each report state from the fragment's reportViewModel to a ReportOptionsResultHandler;
 * with collectLatest, handling of an older state is cancelled if a newer one arrives before it
 * finishes.
 */
package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the report view model's UI state.
 */
class ReportVideoOptionsCollector(
    val fragment: ReportVideoOptionsFragment
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        fragment.reportViewModel
            .reportState
            .collectLatest(ReportOptionsResultHandler(fragment, null) as suspend (Any?) -> Unit)
    }
}
