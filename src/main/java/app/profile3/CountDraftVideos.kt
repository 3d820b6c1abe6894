/*
 * Reads the draft count from the view model's draft video repository and emits that number once to
 * the given collector.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class CountDraftVideos(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        collector.emit(viewModel.draftVideoRepository.getDraftCount())
    }
}
