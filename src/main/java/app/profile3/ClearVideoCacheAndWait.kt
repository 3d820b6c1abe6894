/*
 * Suspends while the view model's profile video repository clears its stored videos;
 * ProfileListSync launches this and joins it before saving.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class ClearVideoCacheAndWait(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileVideoRepository.clearProfileVideos()
    }
}
