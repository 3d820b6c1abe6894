package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.ellatro.R
import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SignInBinding
import lifecycleutils.collectInLifecycle
import app.onboarding.HiltResetPasswordFragment
import app.onboarding.ResetPasswordFragmentArgs

@AndroidEntryPoint
class ResetPasswordFragment :
    HiltResetPasswordFragment() {

    private val navArgs: ResetPasswordFragmentArgs by navArgs()
    private val resetViewModel: ResetPasswordViewModel by viewModels()

    override fun setupBinding(viewBinding: SignInBinding) {
        binding.apply {
            labelText.text = resources.getString(R.string.placeholderText)
            helperText.text = resources.getString(R.string.your_password_must_be_different_from_previous_password)
            submitButton.text = resources.getString(R.string.continue_text)
            // INVISIBLE rather than GONE keeps the error row's space so the layout doesn't shift.
            errorText.visibility = View.INVISIBLE
            // The submit button only pops back; it does not call the reset view model.
            submitButton.setOnClickListener {
                findNavController().popBackStack()
            }

            iconImage.setOnClickListener {
                requireActivity().finish()
            }

            // Navigates only on true; popping resetPasswordViewFragment inclusively keeps back
            // from returning to this screen.
            collectInLifecycle {
                resetViewModel.resetState.collect {
                    if (it is ApiResultSuccess<*>) {
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.resetPasswordViewFragment, inclusive = true)
                            .build()

                        findNavController().navigate(R.id.action_resetPasswordViewFragment_to_passwordCompletedViewFragment, null, navOptions)
                    }
                }
            }
        }
    }

}
