/*
 * Shows the OTP view model's states on the email screen while the fragment is started. A loading
 * state shows the loader, success attaches the listeners and shows a checking alert, and an error
 * shows a dialog. Verification success moves on to password creation, and a failed check shows an
 * invalid-code alert.
 */
package app.onboarding

import app.flow.collectWhileStarted
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailFragment
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel

/** The email step's start of [collectEmailOtp] (the screen's code states), as EmailFragment runs it. */
internal suspend fun EmailFragment.launchEmailOtp() = collectEmailOtp()

private suspend fun EmailFragment.collectEmailOtp() {
    // The cast throws ClassCastException if otpViewModel is any other type.
    val usernameViewModel = otpViewModel as OtpVerificationViewModel
    usernameViewModel.otpStateFlow.collectWhileStarted {
        when (it) {
            is auth.result.LoadingState<*> -> {
                showLoader()
            }

            is auth.result.ApiResultSuccess<*> -> {
                hideLoader()
                // Listeners are set up here, after a success result, not before.
                setupListeners()
                showAlert(message = getString(R.string.otp_checking))
            }

            is auth.result.ApiResultError<*> -> {
                hideLoader()
                showErrorDialog(it.message)
            }

            is OtpState.VerificationSuccess -> {
                showAlert("OTP verified successfully! All Good;")
                viewModel.navigateToCreatePasswordScreen(requireFinishingActivity())
                // The loader is hidden only after navigation to the password screen has been
                // requested.
                hideLoader()
            }

            is OtpState.VerificationFailed -> {
                hideLoader()
                showAlert(
                    title = getString(R.string.otp_failed),
                    message = getString(R.string.otp_invalid)
                )
            }

            else -> {

            }
        }
    }
}
