/*
 * Fetches one page of userId's profile videos and passes each result to a VideosPageCollector that
 * also receives forceRefresh.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.ellatro.core.data.video.model.GetProfileVideoRequest
import kotlinx.coroutines.CoroutineScope

class LoadProfileVideos(
    private val viewModel: ProfileViewModel,
    private val userId: String,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each page holds 9 items, and the page starts from videosNextPageToken as it stands when
        // the request is built.
        viewModel.profileVideosUseCase.D(
            GetProfileVideoRequest(pageSize = 9, userId = userId, nextPageToken = viewModel.videosNextPageToken),
        ).collect(VideosPageCollector(viewModel, forceRefresh))
    }
}
