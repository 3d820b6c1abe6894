/*
 * Runs the follow use case for userId and collects its flow to completion, ignoring each value, so
 * the call suspends until that flow ends.
 */
package app.profile3

import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class FollowUserAction(private val viewModel: ProfileViewModel, private val userId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.followUseCase.get(FollowUseCase.Params(userId))
            .collect { }
    }
}
