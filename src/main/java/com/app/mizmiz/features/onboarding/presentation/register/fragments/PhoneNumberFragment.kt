/*
 * Collects the phone number, asks for a code, and moves to the code step once the code is sent.
 * The country code lives in the activity-scoped RegistrationDataViewModel: setup sets it to +971,
 * a "SELECTED_COUNTRY" fragment result replaces it, and it is prefixed to the typed number on
 * submit. Submitting calls OtpVerificationViewModel.sendOtp, and that view model's otpState then
 * drives the loader, the navigation to OtpFragment and the error snackbar. setErrorState switches
 * the input between its error and normal looks: an empty submit sets the error, and any later edit
 * clears it.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.ellatro.R
import com.app.mizmiz.core.extensions.dismissCustomLoader
import com.app.mizmiz.core.extensions.showCustomLoader
import com.app.mizmiz.core.extensions.showSnackbar
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import kotlinx.coroutines.flow.filterIsInstance
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FormScreenBinding as MobileRegistrationBinding
import lifecycleutils.collectInLifecycle
import app.onboarding.HiltPhoneNumberFragment
import app.onboarding.PhoneNumberFragmentArgs
import app.input2.DebouncedTextWatcher
import extensions.makeVisible

@AndroidEntryPoint
class PhoneNumberFragment : HiltPhoneNumberFragment() {
    private val navArgs: PhoneNumberFragmentArgs by navArgs()
    /** The same args as a lazy, as the first commit's other handlers read them. */
    @JvmField val args = navArgs<PhoneNumberFragmentArgs>()
    /**
     * Activity-scoped, so the name, phone and country code stay shared across the onboarding
     * fragments of the same activity.
     */
    val registrationViewModel: RegistrationDataViewModel by activityViewModels()
    /**
     * Fragment-scoped, so this instance and its otpState belong to this screen only; OtpFragment
     * creates its own.
     */
    internal val otpViewModel: OtpVerificationViewModel by viewModels()
    /** The code step's view model as a lazy, as the first commit's `PhoneNumberClickListener` reads it. */
    @JvmField val otpViewModelLazy = lazy { otpViewModel }

    override fun setupBinding(viewBinding: MobileRegistrationBinding) {
        // A result bundle without the key leaves the current country code unchanged.
        setFragmentResultListener("SELECTED_COUNTRY") { _, bundle ->
            bundle.getString("SELECTED_COUNTRY")?.let { countryCode ->
                registrationViewModel.countryCodeField.value = countryCode
            }
        }

        // On this screen the loading indicator acts as a back button.
        binding.loadingIndicator.setOnClickListener{
            findNavController().popBackStack()
        }

        // The flag opens the country picker (2131362825), as the first commit's other form of this click does.
        binding.imageView.setOnClickListener(app.onboarding.PhoneNumberClickListener(this, 0))

        binding.titleText.setOnClickListener{
            requireActivity().finish()
        }
        // Empty input only shows the error. Otherwise the number is stored and sent with the
        // country code in front, for example "+971" and "501234567" give "+971501234567", using
        // the same flow strings as OtpFragment.getFlowType.
        binding.submitButton.setOnClickListener{
            val phoneNumber = binding.inputField.text.toString()
            if (phoneNumber.isNotEmpty()) {
                registrationViewModel.phoneField.value = phoneNumber
                otpViewModel.sendOtp(requireActivity(),
                    registrationViewModel.countryCodeField.value.toString() + phoneNumber,
                    "mobile", if (navArgs.verificationType == VerificationType.FORGOT_PASSWORD) "FORGOT_PASS" else "REGISTER",
                )
            } else {
                setErrorState(false)
            }
        }
        // Any edit, after the debounce, clears the error shown by an empty submit (while the view lasts: once the code
        // screen has replaced it, there is no binding left to clear).
        binding.inputField.addTextChangedListener(DebouncedTextWatcher(viewLifecycleOwner.lifecycle) {
            // Passing true clears the error look; after the debounce this does nothing when no
            // error is showing.
            setErrorState(true)
        })

        val context = requireContext()
        // The flag is loaded with the "ae" argument to country_flag_url, which goes with the +971
        // default set just below.
        Glide.with(context)
            .load(resources.getString(R.string.country_flag_url, "ae"))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageView)
        // Runs on every setup, so each new view starts from +971.
        registrationViewModel.countryCodeField.value = "+971"

        collectInLifecycle {
            // Loading shows the loader. Success moves to the code step with the registration data
            // for this verification type. An error only closes the loader; its message comes from
            // the collector further down.
            otpViewModel.otpState.collect { state ->
                when (state) {
                    null -> {
                        Log.d("OtpFragment", "brAdadadada")
                    }

                    is LoadingState<*> -> {
                        Log.d("OtpFragment", "brsacbsabdfdsgfdf")
                        requireContext().showCustomLoader()
                    }

                    is ApiResultSuccess<*> -> {
                        Log.d("OtpFragment", "brAskjkldsahto")
                        findNavController().navigate(
                            R.id.action_phone_nember_to_OtpFragment,
                            registrationViewModel.getFragmentData(navArgs.verificationType)
                        )
                        // Used once, so back from the code screen stays on the number.
                        otpViewModel.otpState.value = null
                        // The loader is closed only when the success carries data.
                        if (state.data != null) {
                            Log.d("OtpFragment", "brAskjkldsaww")
                            requireContext().dismissCustomLoader()

                        }
                    }

                    is ApiResultError<*> -> {
                        Log.d("OtpFragment", "brAskjkldsasas")
                        requireContext().dismissCustomLoader()
                    }
                }
            }
        }

        collectInLifecycle {
            // A second subscriber to the same flow, kept to errors, so each error both closes the
            // loader above and shows this snackbar.
            otpViewModel.otpState.filterIsInstance<ApiResultError<*>>().collect { error ->
                Log.d("OtpFragment", "brAskjkldsas")
                requireView().showSnackbar(
                    message = error.msg.orEmpty(),
                    duration = Snackbar.LENGTH_INDEFINITE,
                )
            }
        }

    }

    /**
     * false shows the error: red background, the not-filled icon, and the helper text. true
     * restores the normal look and empties the helper text.
     */
    fun setErrorState(isValid: Boolean) {
        val errorTextView = binding.helperText
        // Clearing while the helper is hidden is a no-op. Once an error has been shown, the helper
        // stays visible with empty text, so every later clear runs in full.
        if (isValid && !errorTextView.isVisible) {
            return
        }
        binding.inputField.apply {
            if (!isValid) {
                setBackgroundResource(R.drawable.bg_input_error)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_not_filled,
                    0
                )
            } else {
                setBackgroundResource(R.drawable.bg_input)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        if (!isValid) {
            errorTextView.text = getString(R.string.fetching_utilites_failed)
            errorTextView.makeVisible()
        } else {
            errorTextView.text = ""
        }
    }


}
