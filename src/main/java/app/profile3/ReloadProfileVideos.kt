/*
 * Requests a 9-item page of userId's videos through the reload use case and passes each result to
 * ProfileResponseCollector, together with the scope, forceRefresh and 0.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.ellatro.core.data.video.model.GetProfileVideoRequest
import kotlinx.coroutines.CoroutineScope

class ReloadProfileVideos(
    private val viewModel: ProfileViewModel,
    private val userId: String,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reloadVideosUseCase
            .D(
                GetProfileVideoRequest(
                    pageSize = 9,
                    userId = userId,
                    nextPageToken = viewModel.likedVideosNextPageToken,
                ),
            )
            .collect(ProfileResponseCollector(viewModel, scope, forceRefresh, 0))
    }
}
