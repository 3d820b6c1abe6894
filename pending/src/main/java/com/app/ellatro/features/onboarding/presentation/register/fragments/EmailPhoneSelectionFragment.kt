package com.app.ellatro.features.onboarding.presentation.register.fragments

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import databinding.EmailPhoneSelectionBinding

class EmailPhoneSelectionFragment : EmailPhoneSelectionFragmentBase(EmailPhoneSelectionBinding::inflate) {

    private val args: EmailPhoneSelectionFragmentArgs by navArgs()

    override fun setupBinding(view: ViewBinding) {
        //close button click listener
        (view as EmailPhoneSelectionBinding).crossImageView.setOnClickListener(DebouncedClickListener { backToParent() })

        binding.apply {
            // This local shadows the subtitleText view, which is why the next line needs
            // this.subtitleText.
            val subtitleText: String = if (args.isForgotPassword) getString(R.string.reset_account) else
                getString((R.string.how_sign_in))
            subtitleText.also { this.subtitleText.text = it }
            //email button click
            emailButton.setOnClickListener(DebouncedClickListener { openFragment(FragmentData(ScreenType.REGISTER_EMAIL, args.isForgotPassword), this@EmailPhoneSelectionFragment) })
            //phone number button click
            phoneButton.setOnClickListener(DebouncedClickListener { openFragment(FragmentData(ScreenType.PHONE, args.isForgotPassword), this@EmailPhoneSelectionFragment) })
        }
    }
}
