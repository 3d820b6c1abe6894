/*
 * Builds the name step of sign-up, with Google One Tap as a second way in. onCrossClick sets up
 * the view: the texts, the terms link, the name input with its watcher, and Continue, which stores
 * the name in RegistrationDataViewModel and opens the phone step. Only when Play services are
 * available are oneTapClient and signInRequest built; otherwise the Google button is hidden. The
 * action button starts One Tap, and handleOneTapResult, given the result of request 8999, passes
 * an ID token to SocialSignupViewModel.loginWithGoogle. loginRepoSuccess then leads to the same
 * phone step as Continue.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.SocialSignupViewModel
import com.app.mizmiz.features.onboarding.presentation.utils.ContentType
import app.data.register.loginWithGoogle
import app.display.LinkUtils
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import signin.Identity
import signin.SignInClient
import com.google.android.gms.common.ConnectionResult
import signin.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.onboarding.Hilt_SignUpOptionsFragment
import app.onboarding.SignUpOptionsTextWatcher
import app.onboarding.startObserving
import extensions.hide
import extensions.makeVisible
import extensions.makeVisible as show

@AndroidEntryPoint
class SignUpOptionsFragment : Hilt_SignUpOptionsFragment() {

    /**
     * Activity-scoped, so a name typed here is still present when the user comes back to this
     * step.
     */
    private val registrationViewModel: RegistrationDataViewModel by activityViewModels()
    internal val socialSignupViewModel: SocialSignupViewModel by viewModels()
    /**
     * lateinit and set only when Play services are available; reading it before then throws
     * UninitializedPropertyAccessException. The button that uses it is hidden in that case, but
     * handleOneTapResult also reads it.
     */
    lateinit var oneTapClient: SignInClient
    lateinit var signInRequest: BeginSignInRequest
    /**
     * One instance for the fragment's life, so onDestroyView removes exactly the watcher
     * onCrossClick added.
     */
    private val passwordWatcher = SignUpOptionsTextWatcher(this)

    /**
     * Does the whole view setup: texts, listeners, One Tap configuration and the observers.
     */
    override fun onCrossClick() {

        binding.apply {
            label5.text = getString(R.string.what_will_we_call_you)
            label4.text = getString(R.string.you_il_be_able_to_edit_your_info_later_on)
            button.text = getString(R.string.continue_text)
            input.hint = getString(R.string.full_name)
            input.addTextChangedListener(passwordWatcher)

            label3.apply {
                text = getString(R.string.by_tapping_continue_you_agree_to_our_terms_and_policies)
                // Tapping the terms span opens the read-text screen with ContentType.TERMS.
                // Popping this fragment inclusively means back from the terms does not return
                // here.
                LinkUtils.linkifySpan(this, getString(R.string.terms_and_policies), resources.getColor(R.color.appColor, null)) {
                    val bundle = Bundle()
                    bundle.putSerializable("content", ContentType.TERMS)
                    findNavController().navigate(
                        R.id.action_signIn_to_read_text,
                        bundle,
                        navOptions {
                            popUpTo(R.id.signUpOptionsFragment) {
                                inclusive = true
                            }
                        })
                }
            }
            footer.makeVisible()
            image.setOnClickListener(DebouncedClickListener {
                // An information dialog whose button only closes it.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Reason")
                    .setMessage(
                        "To make sure your account is yours, we need to \n\n" +
                                "validate your registered mobile number via OTP"
                    )
                    .setPositiveButton("Okay") { _, _ ->

                    }
                    .show()
            })
            // INVISIBLE rather than GONE, so the error label keeps its space and the layout does
            // not shift when it appears.
            label2.visibility = View.INVISIBLE
            button.makeVisible()
            // Prefills from the shared view model, so a name entered earlier is shown again.
            input.setText(registrationViewModel.firstNameField.value)
            button.setOnClickListener(DebouncedClickListener {
                // Blank input, whitespace such as "  " included, is refused and the input is
                // marked as in error; otherwise the raw text is stored and the phone step opens.
                if (input.text.toString().isNotBlank()) {
                    registrationViewModel.firstNameField.value = input.text.toString()
                    input.requestFocus()
                    findNavController().navigate(
                        R.id.action_signUpForgotPasswordFragment_to_mobile_registration_fragment,
                        registrationViewModel.getFragmentData()
                    )
                } else {
                    input.setBackgroundResource(R.drawable.bg_input_error)
                    label2.text = "Write correct Email Address as per given example like (user@example.com)"
                    label2.show()
                }
            })
            actionButton.setOnClickListener(DebouncedClickListener {
                // On success the returned pending intent is started for result with request code
                // 8999, the code handleOneTapResult matches. On failure the message is only
                // logged.
                oneTapClient.beginSignIn(signInRequest)
                    .addOnSuccessListener(requireActivity()) { result ->
                        try {
                            startIntentSenderForResult(
                                result.pendingIntent.intentSender, 8999,
                                null, 0, 0, 0, null
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            Log.e("SignUpOptionsFragment", "Couldn't start One Tap UI: ${e.localizedMessage}")
                        }
                    }
                    .addOnFailureListener(requireActivity()) { e ->
                        // No Google Accounts found or an error occurred
                        Log.d("SignUpOptionsFragment", e.localizedMessage.toString())
                    }
            })
            // The One Tap client and request exist only on devices that report Play services as
            // SUCCESS; otherwise the footer and the Google button are hidden.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
                oneTapClient = Identity.getSignInClient(requireActivity())
                // Both saved passwords and Google ID tokens are offered, across all accounts on
                // the device (filterByAuthorizedAccounts false), with auto-select on.
                signInRequest = BeginSignInRequest.builder()
                    .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build())
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(getString(R.string.gmail_client_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                    .setAutoSelectEnabled(true)
                    .build()
            } else {
                footer.hide()
                actionButton.hide()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // A successful social login leads to the same phone step as Continue, with the
                // current registration data.
                socialSignupViewModel.loginRepoSuccess {
                    findNavController().navigate(R.id.action_signUpForgotPasswordFragment_to_mobile_registration_fragment,
                        registrationViewModel.getFragmentData())
                }
            }
            // The sign-in's states on the loader and the error snackbar (the first commit's SignUpOptionsStarter).
            viewLifecycleOwner.lifecycleScope.launch { startObserving() }

            subtitle.hide()
        }
    }

    /**
     * Only request 8999 is handled. An ID token starts loginWithGoogle on the view model's scope
     * with its exceptionHandler, and a password credential is only logged. The ID token is checked
     * first, so a credential carrying both never reaches the password branch. An ApiException
     * thrown while reading the credential is printed and otherwise ignored.
     */
    fun handleOneTapResult(requestCode: Int, data: Intent?) {
        if (requestCode == 8999) {
            try {
                val googleCredential = oneTapClient.getSignInCredentialFromIntent(data)
                val username = googleCredential.id
                val idToken = googleCredential.googleIdToken
                val password = googleCredential.password

                when {
                    idToken != null -> {
                        Log.d("SignUpOptionsFragment", "Got ID token.")
                        val viewModel = socialSignupViewModel
                        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                            viewModel.loginWithGoogle(idToken)
                        }
                    }

                    password != null -> {
                        Log.d("SignUpOptionsFragment", "Got password.")
                    }

                    else -> {
                        Log.d("SignUpOptionsFragment", "No ID token or password!")
                    }
                }
                Log.d("SignUpOptionsFragment", "displayName " + googleCredential.displayName)
                Log.d("SignUpOptionsFragment", "Given Name " + googleCredential.givenName)
                Log.d("SignUpOptionsFragment", "Family Name " + googleCredential.familyName)
                Log.d("SignUpOptionsFragment", "id =  " + username)
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * false marks the input in red and shows errorMessage. true restores bg_input and hides the
     * label with INVISIBLE, keeping its space.
     */
    fun setPasswordError(errorMessage: String, isValid: Boolean) {

        with(binding) {
            val errorView = input
            val errorTextView = label2
            if (!isValid) {
                errorView.setBackgroundResource(R.drawable.bg_input_error)
                errorTextView.text = errorMessage
                errorTextView.show()
            } else {
                errorView.setBackgroundResource(R.drawable.bg_input)
                errorTextView.text = ""
                errorTextView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // The watcher is removed before the base teardown runs, while binding is still reachable.
        binding.input.removeTextChangedListener(passwordWatcher)
        super.onDestroyView()
    }

}
