/*
 * Runs the code-entry step of onboarding. It shows the address the code went to, starts a resend
 * countdown, and sends the typed code to OtpVerificationViewModel once the code view reports it
 * complete. Two flows on that view model steer the screen: otpState tracks the resend, showing or
 * hiding the loader, restarting the countdown on success and showing errors in a snackbar, while
 * verifyState carries the check's answer to OtpResultHandler. The countdown is held in
 * countDownTimer, which is cancelled before every restart and again in onDestroyView, so a restart
 * never leaves the previous one running.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.os.CountDownTimer
import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.ellatro.R
import com.app.mizmiz.core.extensions.dismissCustomLoader
import com.app.mizmiz.core.extensions.showCustomLoader
import com.app.mizmiz.core.extensions.showSnackbar
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import kotlinx.coroutines.flow.filterIsInstance
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.OtpVerifyBinding
import lifecycleutils.collectInLifecycle
import onboarding.OtpCountDownTimer
import app.onboarding.OtpFragmentArgs
import app.onboarding.OtpFragmentBase
import app.onboarding.OtpResultHandler
import app.onboarding.OtpViewClickListener
import app.onboarding.collectOtpErrorCoroutine
import kotlinx.coroutines.flow.collectLatest
import extensions.makeVisible

@AndroidEntryPoint
class OtpFragment : OtpFragmentBase() {
    /**
     * Read lazily from the navigation arguments; verificationIdentity and verificationType feed
     * the title, the verify call and getFlowType.
     */
    val navArgs: OtpFragmentArgs by navArgs()
    internal val otpViewModel: OtpVerificationViewModel by viewModels()
    /**
     * The countdown this class starts itself; null before setupBinding runs and after
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /** The resend's countdown, as `OtpViewClickListener` restarts it. */
    internal var resendTimer: CountDownTimer? = null

    /** The step's view model, as `OtpClickListener` reads it. */
    fun getViewModel() = otpViewModel

    /**
     * Wires every listener and collector for one view; it can run again for a new view, which is
     * why the timer is reset first.
     */
    override fun setupBinding(binding: OtpVerifyBinding) {
        binding.run {
            titleText.text = getString(R.string.we_sent_a_code_to, navArgs.verificationIdentity)

            // A countdown left from an earlier view would otherwise keep ticking beside the new
            // one.
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = OtpCountDownTimer(this@OtpFragment).start()
            // The listener receives the whole code; verifyOtp also gets the flow type and the
            // identity, so the view model knows which check to run and for which number.
            otpView.setOtpCompletionListener { otp ->
                otpViewModel.verifyOtp(
                    verificationType = navArgs.verificationType,
                    otpCode = otp,
                    context = requireContext(),
                    mobileNumber = navArgs.verificationIdentity
                )
            }

            actionButton.setOnClickListener {
                OtpViewClickListener(this, this@OtpFragment).onClick(it)
            }

            // Leaves the step: pops the previous fragment when the back stack has one, otherwise
            // closes the activity, for example when this screen was the first entry.
            footerText.setOnClickListener {
                if (parentFragmentManager.backStackEntryCount > 0)
                    parentFragmentManager.popBackStack()
                else
                    requireActivity().finish()
            }
            // dialog is null unless the step is shown as a dialog; in that case its window is
            // asked to open with the keyboard visible.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            loadingIndicator.setOnClickListener {
                loadingIndicator.makeVisible()
            }

            subtitleText.setOnClickListener {
                OtpViewClickListener(this@OtpFragment, this).onClick(it)
                // LENGTH_INDEFINITE keeps this snackbar up until it is dismissed, with the
                // change-details action on it.
                requireView().showSnackbar(
                    getString(R.string.didnt_cath),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    action = getString(R.string.change_details)
                )
            }

            // Follows the resend: null is the idle state, loading shows the loader, success with
            // data restarts the countdown, and an error only closes the loader because the
            // collector further down shows the message.
            collectInLifecycle {
                otpViewModel.otpState.collect { state ->
                    when (state) {
                        null -> {
                            Log.d("OtpFragment","brAdadadada")
                        }

                        is LoadingState<*> -> {
                            Log.d("OtpFragment","brsacbsabdfdsgfdf")
                            requireContext().showCustomLoader()
                        }

                        is ApiResultSuccess<*> -> {
                            Log.d("OtpFragment","brAskjkldsahto")
                            // A success whose data is null changes nothing here, so the loader and
                            // the old countdown stay as they were.
                            if (state.data != null) {
                                Log.d("OtpFragment","brAskjkldsaww")
                                requireContext().dismissCustomLoader()
                                countDownTimer?.cancel()
                                countDownTimer = null

                                // A successful resend starts a full new countdown in place of the
                                // one that was running.
                                countDownTimer = OtpCountDownTimer(this@OtpFragment).start()
                                // When the server sends no message, the fixed text is shown
                                // instead.
                                requireView().showSnackbar(
                                    message = state.message?:"Otp resend successfully .",
                                    duration = Snackbar.LENGTH_INDEFINITE,
                                )
                            }
                        }

                        is ApiResultError<*> -> {
                            Log.d("OtpFragment","brAskjkldsasas")
                            requireContext().dismissCustomLoader()
                        }
                    }
                }
            }
            // The resend's answer (OtpStateHandler).
            collectInLifecycle { collectOtpErrorCoroutine() }
            // The code's check: a reset opens the new-password screen, a sign-up the user name step.
            collectInLifecycle {
                // The handler is cast to a suspend function type so it can be passed straight to
                // collectLatest; a newer answer cancels the handling of an older one.
                otpViewModel.verifyState.collectLatest(OtpResultHandler(this@OtpFragment, this, null) as suspend (Any?) -> Unit)
            }
            collectInLifecycle {
                // Subscribes to the same flow as the collector above but keeps only errors, so one
                // error both closes the loader there and raises this snackbar; a null msg gives an
                // empty snackbar.
                otpViewModel.otpState.filterIsInstance<ApiResultError<*>>().collect { error ->
                    Log.d("OtpFragment","brAskjkldsas")
                    requireView().showSnackbar(
                        message = error.msg.orEmpty(),
                        duration = Snackbar.LENGTH_INDEFINITE,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the base teardown so the countdown stops with the view, and the next
        // view starts from a fresh one.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Only FORGOT_PASSWORD maps to "FORGOT_PASS"; every other type, sign-up included, gives
     * "REGISTER". These are the same strings PhoneNumberFragment passes to sendOtp.
     */
    fun getFlowType(): String =
        when (navArgs.verificationType) {
            VerificationType.FORGOT_PASSWORD -> "FORGOT_PASS"
            else -> "REGISTER"
        }
}
