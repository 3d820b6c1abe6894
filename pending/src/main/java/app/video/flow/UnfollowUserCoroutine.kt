package app.video.flow

import com.app.ellatro.features.friends.domain.UnFollowUseCase
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel

/**
 * Unfollow User
 */
private suspend fun ReelsViewModel.unfollowUser(userId: String) {
    // Collected only for its effect; every emitted value is discarded.
    playbackTracker.D(UnFollowUseCase.Params(userId)).collect { }
}
