/*
 * Fetches the current user's profile through the view model's use case and collects the resulting
 * flow with a UserLevelCollector built for signal 2. The call suspends until that flow completes.
 */
package app.presentation.events

import com.app.ellatro.features.onboarding.domain.UserProfileUseCase
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel

class UserLevelCollector2(private val viewModel: UserLevelViewModel) {

    suspend fun loadUserLevel() {
        viewModel.userProfileUseCase(
            UserProfileUseCase.Params(
                viewModel.session.currentUserId,
            )
        )
            .collect(UserLevelCollector(viewModel, 2))
    }

}
