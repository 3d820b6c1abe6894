package app.onboarding

import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OtpFragment.collectOtpErrorCoroutine() {
    otpViewModel.resendStateFlow.collectLatest {
        // A newer resend state cancels handling of the previous one.
        OtpStateHandler(this@collectOtpErrorCoroutine).handleOtpResendState(it)
    }
}

/** The handler of one resend result, in the form its collector names it. */
internal fun OtpStateHandler(fragment: OtpFragment) = OtpStateHandler(fragment, null)
