/*
 * Shows the password reset state while the fragment is started: the loader during LOADING, a
 * success message that also navigates back, or the error's message. Any other state does nothing.
 */
package app.onboarding

import app.flow.collectWhileStarted
import com.app.mizmiz.features.onboarding.presentation.register.fragments.ResetPasswordFragment

private suspend fun ResetPasswordFragment.collectViewModel() {
    viewModel.resetStateFlow.collectWhileStarted{ state ->
        when (state) {
            PasswordResetState.LOADING -> showLoader()

            is PasswordResetState.SUCCESS -> {
                hideLoader()
                showSuccessMessage("Password reset successful. You can now login with your new password.", navigateBack = true)
            }

            is PasswordResetState.ERROR -> {
                hideLoader()
                showErrorMessage(state.message)
            }
            else-> Unit
        }
    }
}
