/*
 * Observes the profile use case for the current session's user id and forwards each emitted result
 * to onUserProfileResult.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel
import com.app.ellatro.features.onboarding.domain.UserProfileUseCase.Params

class UserProfileLoader(private val model: AppViewModel) {
    suspend operator fun invoke() {
        model.userProfileUseCase.observe(Params(model.sessionManager.getUserId())).collect { result ->
            model.onUserProfileResult(result)
        }
    }
}
