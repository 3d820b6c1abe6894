package app.onboarding

import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment
import app.audio.selection.UiCountdownTimer
import app.ui.binding.OtpVerifyBinding
import kotlinx.coroutines.launch
import app.config.AppConfigProvider as NetworkStatus
import auth.result.LoadingState

/**
 * Serves two OTP-screen buttons, chosen by the constructor used: (binding, fragment) sets mode 0,
 * and (fragment, binding) sets mode 1. Mode 0 submits the typed code through
 * otpViewModel.requestOtp. Any other mode is a resend: only when the device is online, it restarts
 * the fragment's countdown, launches resendOtp unless a request is already loading, and disables
 * and dims subtitleText.
 */
class OtpViewClickListener private constructor(
    private val mode: Int,
    private val binding: OtpVerifyBinding,
    private val fragment: OtpFragment
) : View.OnClickListener {

    constructor(binding: OtpVerifyBinding, fragment: OtpFragment) : this(0, binding, fragment)

    constructor(fragment: OtpFragment, binding: OtpVerifyBinding) : this(1, binding, fragment)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // An empty field makes the click do nothing at all.
                val otpInput = binding.otpView.text.toString().takeIf { it.isNotEmpty() }

                if (otpInput != null) {
                    fragment.otpViewModel.requestOtp(
                        fragment.navArgs.verificationIdentity,
                        fragment.navArgs.identityType,
                        otpInput,
                        fragment.getFlowType()
                    )
                }
            }

            else -> {
                // Reading the lateinit property fails fast when it was never injected
                fragment.networkUtil
                val connectivityManager =
                    EllaTroApp.instance.getSystemService("connectivity") as ConnectivityManager
                // When offline, nothing happens: no timer starts and subtitleText stays enabled.
                if (NetworkStatus.isOnline(connectivityManager)) {
                    // The old countdown is cancelled before it is replaced, so only one timer
                    // ticks at a time.
                    fragment.resendTimer?.cancel()
                    fragment.resendTimer = null
                    fragment.resendTimer = UiCountdownTimer(fragment).start()
                    val model = fragment.otpViewModel
                    val activity = fragment.requireActivity()
                    val identity = fragment.navArgs.verificationIdentity
                    val type = fragment.navArgs.identityType
                    val flowType = fragment.getFlowType()
                    // Skip a new request while one is still loading
                    if (model.otpRequestStateFlow.value !is LoadingState<*>) {
                        // The resend runs on the view model's scope and dispatcher, not on the
                        // fragment's.
                        model.viewModelScope.launch(model.dispatcher) {
                            model.resendOtp(activity, identity, type, flowType)
                        }
                    }
                    // These UI changes run even when the resend request was skipped because one
                    // was already loading.
                    val resendText: AppCompatTextView = binding.subtitleText
                    resendText.isEnabled = false
                    resendText.setTextColor(fragment.resources.getColor(2131099753, null))
                    resendText.alpha = 0.5f
                }
            }
        }
    }
}
