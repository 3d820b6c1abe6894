/*
 * Requests profile details for userId and collects that flow with collectLatest, suspending until
 * it completes while ignoring each emitted value.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FetchProfileDetails(private val viewModel: ProfileViewModel, private val userId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileDetailsUseCase.get(userId)
            .collectLatest { }
    }
}
