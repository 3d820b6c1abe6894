/*
 * Clears the stored profile videos through the view model's profile video repository and suspends
 * until that call returns.
 */
package app.profile3

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class ClearVideoCache(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileVideoRepository.clearProfileVideos()
    }
}
