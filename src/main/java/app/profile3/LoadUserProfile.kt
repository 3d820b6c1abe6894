/*
 * Requests userId's profile through the user profile use case and passes each emission to a
 * ProfileResultCollector tagged 0, while LoadProfileStatus uses tag 1.
 */
package app.profile3

import com.app.ellatro.features.onboarding.domain.UserProfileUseCase
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class LoadUserProfile(private val viewModel: ProfileViewModel, private val userId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userProfileUseCase.get(UserProfileUseCase.Params(userId))
            .collect(ProfileResultCollector(viewModel, 0))
    }
}
