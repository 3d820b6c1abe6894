/*
 * Replaces the cached profile videos with the given list, with each video flagged as liked before
 * it is saved.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarkVideosLiked(
    private val viewModel: ProfileViewModel,
    private val videos: List<VideoItem>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Joining makes the clear finish first, so it cannot run after the save and wipe the new
        // list.
        scope.launch { ClearVideoCache(viewModel)(this) }.join()
        // Sets the flag on the caller's own VideoItem objects.
        videos.forEach { video -> video.isLikedVideo = true }
        viewModel.profileVideoRepository.saveProfileVideos(videos)
    }
}
