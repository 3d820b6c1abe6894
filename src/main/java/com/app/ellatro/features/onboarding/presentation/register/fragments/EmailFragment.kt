package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.util.Patterns
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import app.ui.binding.EditTextButtonBinding as EmailInputBinding
import app.onboarding.EmailFragmentArgs
import app.onboarding.EmailFragmentBase
import app.onboarding.EmailTextWatcher
import app.onboarding.EmailVerificationEventCollector
import app.onboarding.launchEmailOtp
import kotlinx.coroutines.flow.collectLatest
import lifecycleutils.collectInLifecycle
import extensions.hide
import extensions.makeVisible as show

class EmailFragment : EmailFragmentBase() {

    private val args: EmailFragmentArgs by navArgs()

    private val registrationViewModel: RegistrationDataViewModel by activityViewModels()

    internal val otpViewModel: OtpVerificationViewModel by viewModels()

    /** The sign-up's data, as `EmailOtpCollector` reads it. */
    internal val viewModel get() = registrationViewModel

    /** The form's text listener, attached again (once) when `EmailOtpCollector` sees a code sent. */
    internal fun setupListeners() = binding.inputEditText.run { removeTextChangedListener(emailTextWatcher); addTextChangedListener(emailTextWatcher) }

    /** A message (under its title, when given) in the screen's snackbar. */
    internal fun showAlert(message: String, title: String? = null) = app.session.ui.BaseBottomSheetFragment.showSnackbar(this, listOfNotNull(title, message).joinToString("\n"))

    internal fun requireFinishingActivity() = requireActivity()

    /**
     * The watcher is created once per fragment instance, so the same object can be removed in
     * onDestroyView.
     */
    private val emailTextWatcher = EmailTextWatcher(this)

    override fun setupBinding(view: EmailInputBinding) {

        (view as EmailInputBinding).imageView.setOnClickListener(DebouncedClickListener {
            backToParent()
        })

        binding.apply {
            // Attach the TextWatcher
            inputEditText.addTextChangedListener(emailTextWatcher)

            // Set the SetOnClickListener for the submit button
            actionButton.setOnClickListener(DebouncedClickListener {
                //submit button click
                inputEditText.text?.toString()?.let {
                    registrationViewModel.updateEmailPhone(
                        emailPhone = it
                    )
                    // The code goes to a well-formed address only; any other shows the field's error.
                    if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                        otpViewModel.sendOtp(requireActivity(), it, "email", if (args.isForgotPassword) "FORGOT_PASS" else "REGISTER")
                    } else {
                        setErrorState(this@EmailFragment, false)
                    }
                }
            })

            // The send's result: once the code is sent, the code screen opens for this email.
            collectInLifecycle {
                otpViewModel.otpState.collectLatest(EmailVerificationEventCollector(this@EmailFragment, null) as suspend (Any?) -> Unit)
            }
            collectInLifecycle { launchEmailOtp() }

        }
    }

    // Remove the TextWatcher in onDestroyView to avoid memory leaks
    override fun onDestroyView() {
        // Removal happens before super.onDestroyView, while the binding is still reachable.
        binding.inputEditText.removeTextChangedListener(emailTextWatcher)
        super.onDestroyView()
    }

    companion object {
        // Utility function to set the UI state based on the email's validity
        @JvmStatic
        fun setErrorState(fragment: EmailFragment, isValid: Boolean) {
            fragment.binding.apply {
                // Extract common elements into local variables for cleaner code
                val emailErrorText = subtitleText
                val labelTextView = titleText
                val emailInputEditText = inputEditText

                if (!isValid) {
                    // Error state
                    labelTextView.setTextColor(ResourcesCompat.getColor(emailInputEditText.resources, R.color.error_stroke_color, null))
                    emailInputEditText.setBackgroundResource(R.drawable.input_field_error)
                    emailInputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.warning_icon, 0) // Set error icon
                    emailErrorText.text = fragment.getString(R.string.email_error)
                    emailErrorText.show()
                } else {
                    // Default state
                    labelTextView.setTextColor(ResourcesCompat.getColor(fragment.resources, R.color.textColor50515E, null))
                    emailInputEditText.setBackgroundResource(R.drawable.input_field_focused)
                    emailInputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0) // Remove error icon
                    // The text is cleared as well as hidden, so an old message cannot reappear
                    // when the view is shown again.
                    emailErrorText.text = ""
                    emailErrorText.hide()
                }
            }
        }
    }

}
