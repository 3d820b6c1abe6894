/*
 * Replaces the cached profile videos with the given list as it stands, clearing the old ones
 * first.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileListSync(private val viewModel: ProfileViewModel, private val videos: List<VideoItem>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val clearJob = scope.launch { ClearVideoCacheAndWait(viewModel)(this) }
        // The join makes the clear finish before the save, so the launched clear cannot run
        // afterwards and empty the freshly saved list.
        clearJob.join()
        viewModel.profileVideoRepository.saveProfileVideos(videos)
    }
}
