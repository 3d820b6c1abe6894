/*
 * Collects the profile status flow, requested with a null parameter, into a ProfileResultCollector
 * tagged 1, while LoadUserProfile uses tag 0.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class LoadProfileStatus(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileStatusUseCase.get(null).collect(ProfileResultCollector(viewModel, 1))
    }
}
