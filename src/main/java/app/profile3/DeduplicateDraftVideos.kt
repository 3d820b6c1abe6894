/*
 * Loads the saved drafts, keeps only the first draft for each video id, and runs VideosListUpdater
 * with the kept list on the view model's dispatcher.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.ellatro.core.data.videopost.model.DraftVideoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DeduplicateDraftVideos(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val drafts = viewModel.draftVideoRepository.loadDrafts()
        // Keep only the first draft for each video id
        val seenVideoIds = HashSet<String?>()
        val uniqueDrafts = ArrayList<DraftVideoData?>()
        for (draft in drafts) {
            val videoId = draft.videoId
            // add returns false for an id already in the set, so ids a, b, a keep only the first
            // two drafts; a null id counts as one id.
            if (seenVideoIds.add(videoId)) {
                uniqueDrafts.add(draft)
            }
        }
        withContext(viewModel.dispatcher, VideosListUpdater(viewModel, uniqueDrafts, null) as suspend CoroutineScope.() -> Any?)
    }
}
