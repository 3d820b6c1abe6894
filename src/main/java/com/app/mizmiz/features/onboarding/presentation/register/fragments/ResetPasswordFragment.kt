/*
 * Runs the new-password step of the password reset. The submit button checks locally that both
 * fields are filled and match. It then sends the password with ResetPasswordSubmitter on the view
 * model's scope and IO dispatcher, for the identity named in the navigation arguments. resetState
 * is collected, and a success opens the completion screen and drops this one from the back stack.
 * showSuccessMessage and showErrorMessage give the rest of the flow a way to report back through
 * this screen.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.onboarding2.ResetPasswordSubmitter
import com.app.ellatro.R
import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SignInBinding
import lifecycleutils.collectInLifecycle
import app.onboarding.HiltResetPasswordFragment
import app.onboarding.ResetPasswordFragmentArgs
import app.session.ui.BaseBottomSheetFragment
import app.util.MessageType

@AndroidEntryPoint
class ResetPasswordFragment :
    HiltResetPasswordFragment() {

    private val navArgs: ResetPasswordFragmentArgs by navArgs()
    val resetViewModel: ResetPasswordViewModel by viewModels()

    override fun setupBinding(viewBinding: SignInBinding) {
        binding.apply {
            labelText.text = resources.getString(R.string.placeholderText)
            helperText.text = resources.getString(R.string.your_password_must_be_different_from_previous_password)
            submitButton.text = resources.getString(R.string.continue_text)
            errorText.visibility = View.INVISIBLE
            // Both fields must be filled and match; the new password is then sent for the account the code named.
            submitButton.setOnClickListener {
                val password = passwordField.text.toString()
                val confirmPassword = inputField.text.toString()
                // Checks run in order and the first failure wins: an empty password gives
                // enter_new_password even if the confirmation is empty too, and "abc" with "abd"
                // gives passwords_do_not_match.
                val error = when {
                    password.isEmpty() -> R.string.enter_new_password
                    confirmPassword.isEmpty() -> R.string.confirm_new_password
                    password != confirmPassword -> R.string.passwords_do_not_match
                    else -> null
                }
                if (error != null) {
                    // The error stays visible after a later valid submit, because nothing here
                    // hides it again.
                    errorText.visibility = View.VISIBLE
                    errorText.text = getString(error)
                } else {
                    // Launched on the view model's scope rather than the view's, so the request
                    // keeps running until the view model is cleared, even if this view is
                    // destroyed first.
                    resetViewModel.viewModelScope.launch(resetViewModel.ioDispatcher()) {
                        ResetPasswordSubmitter(resetViewModel, navArgs.verificationIdentity, password).submit()
                    }
                }
            }

            iconImage.setOnClickListener {
                requireActivity().finish()
            }

            collectInLifecycle {
                resetViewModel.resetState.collect {
                    // Only a success acts here; loading and error states pass through this
                    // collector without effect.
                    if (it is ApiResultSuccess<*>) {
                        // Popping up to this screen inclusively removes it, so back from the
                        // completion screen does not return to the password form.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.resetPasswordViewFragment, inclusive = true)
                            .build()

                        findNavController().navigate(R.id.action_resetPasswordViewFragment_to_passwordCompletedViewFragment, null, navOptions)
                    }
                }
            }
        }
    }


    /** The step's view model, as the first commit's other collector (`collectViewModel`) reads it. */
    internal val viewModel get() = resetViewModel

    /** [message] in the step's snackbar; with [navigateBack] the step then goes back. */
    fun showSuccessMessage(message: String, navigateBack: Boolean) {
        // MessageType.UNKNOWN is passed for every message shown this way.
        BaseBottomSheetFragment.showSnackbar(this, message, MessageType.UNKNOWN)
        if (navigateBack) backToParent()
    }

    /**
     * A null message is passed straight on to showErrorDialog.
     */
    fun showErrorMessage(message: String?) = showErrorDialog(message)
}
