/*
 * Feeds each response state of the fragment's reportVideo to a ReportResultHandler; collectLatest
 * cancels a still-running handler call when a newer state arrives.
 */
package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the report view model's events.
 */
class ReportVideoCollector(
    val fragment: ReportVideoFragment
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        fragment.reportVideo
            .responseState.collectLatest(ReportResultHandler(fragment, null) as suspend (Any?) -> Unit)
    }
}
