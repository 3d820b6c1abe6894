package app.video.flow

import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel

/**
 * Follow user
 */
private suspend fun ReelsViewModel.followUser(userId: String) {
    // Collected only for its effect; every emitted value is discarded.
    analyticsTracker.D(
        FollowUseCase.Params(userId)
    ).collect { }
}
