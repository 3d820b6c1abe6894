/*
 * Follow action run as a suspend block: one user id goes into FollowUseCase params, sent through
 * the reels view model.
 */
package app.video.flow

import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follow user
 */
class FollowUserCoroutine(private val model: ReelsViewModel, private val userId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The empty collect drops every emitted value, so invoke only suspends until the stream
     * completes.
     */
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    analyticsTracker.D(
        FollowUseCase.Params(userId)
    ).collect { }
}
}
