/*
 * Publishes the entered user name to the registration view model. Then, for each availability
 * emission, it collects the OTP state, showing the loader while loading, hiding it on success and
 * showing an error dialog on failure.
 */
package app.onboarding

import app.flow.collectWhileStarted
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel

internal suspend fun UserNameFragment.userNameSubmit(userName: String) {
    registrationViewModel.usernameFlow.value = userName
    registrationViewModel.usernameAvailabilityFlow.collect{
        // otpViewModel is read through value here, and the cast throws if it holds any other type.
        val usernameViewModel = otpViewModel.value as OtpVerificationViewModel
        usernameViewModel.otpStateFlow.collectWhileStarted {
            when (it) {
                is auth.result.LoadingState<*> -> {
                    showLoader()
                }

                is auth.result.ApiResultSuccess<*> -> {
                    hideLoader()

                }

                is auth.result.ApiResultError<*> -> {
                    hideLoader()
                   showErrorDialog(it.message)
                }
                else -> {

                }
            }
        }
    }
}
