/*
 * Builds the sign-in form: fixed texts and icon, a link into the forgot-password choice, and a
 * debounced submit that passes both fields to LoginViewModel.loginUserApi when AppViewModel's
 * connection check passes. Two collectors started on the view lifecycle redraw the form, one on
 * each login state emission and one on each connectivity change. The skip label goes through
 * ProfileSetupCompleteHandler with the registration steps destination.
 */
package com.app.ellatro.features.onboarding.presentation.login

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.home.config.AppViewModel
import app.ui.binding.FormScreenBinding
import kotlinx.coroutines.launch
import login.HiltFragment
import shared.SharedViewModel

class LoginFragment : HiltFragment() {

    /**
     * Scoped to this fragment rather than to the activity.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Activity-scoped, so its connectivity check and state are shared with the activity's other
     * fragments.
     */
    val appViewModel: AppViewModel by activityViewModels()

    override fun setupBinding(view: FormScreenBinding) {
        //Close Button
        (view as FormScreenBinding).crossImageView.setOnClickListener(DebouncedClickListener { backToParent() })
        binding.apply {
            //Login Title
            subtitleText.text = getString(R.string.welcome_back)
            //Login Subtitle
            hintText.text = getString(R.string.sign_in_to_continue)
            //Button Text
            submitButton.text = getString(R.string.continueText)
            //Text Input Hint
            codeInput.hint = getString(R.string.enter_refer_id)
            valueText.text = getString(R.string.forgot_password)
            iconImage.setImageResource(R.drawable.refer_icon)
            errorTextView.visibility = View.INVISIBLE

            val termsFullText = getString(R.string.terms_text)
            // Clicking the linked span opens the email-or-phone choice with isForgotPassword true,
            // where EmailPhoneSelectionFragment shows its reset title and forwards the flag.
            commonUtils.linkifySpan(valueText, termsFullText, resources.getColor(R.color.textColor2C2E59, null)) {
                openFragment(FragmentData(ScreenType.EMAIL_PHONE_SELECTION, isForgotPassword = true), this@LoginFragment)
            }
        }

        //Handle UI state Changes
        viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
            // Each emission only re-runs loginStateCollector with the fragment; the emitted value
            // itself is not handed over.
            loginViewModel.state.collect {
                binding.loginStateCollector(this@LoginFragment)
            }
        }

        //Submit Button Click
        binding.submitButton.setOnClickListener(DebouncedClickListener {
            // No request is made while checkConnectionRefreshData returns false; codeInput
            // supplies the user name and inputField the password.
            if (appViewModel.checkConnectionRefreshData()) {
                loginViewModel.loginUserApi(binding.codeInput.text.toString(), binding.inputField.text.toString())
            }
        })
        //Skip button clicks
        binding.labelText.setOnClickListener {
            ProfileSetupCompleteHandler.Builder(navController)
                .nextFragment(R.id.registrationStepsFragment)
        }

        // Activity-scoped view model shared with the base fragment
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        //Handle resultView.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel.connectivityState.collect { connectivityState ->
                binding.loginResumeCollector(this@LoginFragment, connectivityState)
            }
        }
    }
}
