/*
 * Unfollow action: one user id goes into UnFollowUseCase params through the reels view model,
 * mirroring the follow block.
 */
package app.video.flow

import com.app.ellatro.features.friends.domain.UnFollowUseCase
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Unfollow User
 */
class UnfollowUserCoroutine(private val model: ReelsViewModel, private val userId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    // The empty collect ignores every value, so invoke returns once the stream ends.
    playbackTracker.D(UnFollowUseCase.Params(userId)).collect { }
}
}
