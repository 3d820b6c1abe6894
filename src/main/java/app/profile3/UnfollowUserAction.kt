/*
 * Runs the unfollow use case for userId and collects its flow to completion, ignoring each value,
 * as FollowUserAction does for following.
 */
package app.profile3

import com.app.ellatro.features.friends.domain.UnFollowUseCase
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class UnfollowUserAction(
    private val viewModel: ProfileViewModel,
    private val userId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.unFollowUseCase.get(UnFollowUseCase.Params(userId)).collect { }
    }
}
