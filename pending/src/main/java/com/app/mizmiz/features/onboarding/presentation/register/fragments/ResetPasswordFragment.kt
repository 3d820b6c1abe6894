package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.mizmiz.R
import com.app.mizmiz.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SignInBinding
import lifecycleutils.collectInLifecycle
import app.onboarding.HiltResetPasswordFragment
import app.onboarding.ResetPasswordFragmentArgs

@AndroidEntryPoint
class ResetPasswordFragment :
    HiltResetPasswordFragment(SignInBinding::inflate) {

    private val navArgs: ResetPasswordFragmentArgs by navArgs()
    private val resetViewModel: ResetPasswordViewModel by viewModels()

    override fun setupBinding(viewBinding: SignInBinding) {
        binding.apply {
            body2.text = resources.getString(R.string.placeholderText)
            body.text = resources.getString(R.string.your_password_must_be_different_from_previous_password)
            submitButton.text = resources.getString(R.string.continue_text)
            // INVISIBLE rather than GONE keeps the error row's space so the layout doesn't shift.
            errorTextView.visibility = View.INVISIBLE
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
                resetViewModel.isPasswordChanged.collect {
                    if (it) {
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
