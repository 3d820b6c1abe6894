/*
 * Offers the choice between email and phone for signing up or resetting a password, depending on
 * the isForgotPassword navigation argument; the title follows the flag and both buttons open the
 * next screen with it forwarded in FragmentData.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import app.ui.binding.ButtonsTextBinding as EmailPhoneSelectionBinding
import app.onboarding.EmailPhoneSelectionFragmentArgs
import app.onboarding.EmailPhoneSelectionFragmentBase

class EmailPhoneSelectionFragment : EmailPhoneSelectionFragmentBase() {

    /**
     * navArgs resolves lazily, so the arguments are read when first used in setupBinding, not at
     * construction.
     */
    private val args: EmailPhoneSelectionFragmentArgs by navArgs()
    /** The screen's arguments as a lazy, under the name the other form of its clicks (EmailPhoneClickListener) reads. */
    val selectionViewModel = navArgs<EmailPhoneSelectionFragmentArgs>()

    override fun setupBinding(view: EmailPhoneSelectionBinding) {
        //close button click listener
        (view as EmailPhoneSelectionBinding).imageView.setOnClickListener(DebouncedClickListener { backToParent() })

        binding.apply {
            // Forgot-password mode shows reset_account, otherwise how_sign_in; the login form's
            // forgot-password link requests this screen with isForgotPassword true.
            val subtitleText: String = if (args.isForgotPassword) getString(R.string.reset_account) else
                getString((R.string.how_sign_in))
            subtitleText.also { this.firstTextView.text = it }
            //email button click
            firstButton.setOnClickListener(DebouncedClickListener { openFragment(FragmentData(ScreenType.REGISTER_EMAIL, args.isForgotPassword), this@EmailPhoneSelectionFragment) })
            //phone number button click
            secondButton.setOnClickListener(DebouncedClickListener { openFragment(FragmentData(ScreenType.PHONE, args.isForgotPassword), this@EmailPhoneSelectionFragment) })
        }
    }
}
