/*
 * Collects updateState and passes each emission to one FeedbackEventDispatcher, suspending until
 * the flow ends or the caller is cancelled.
 */
package app.settings.flows

import com.app.ellatro.features.settings.presentation.fragments.FeedbackFragment

internal suspend fun feedbackCollector(fragment: FeedbackFragment) {
    fragment.viewModel.updateState.collect(FeedbackEventDispatcher(fragment))
}
