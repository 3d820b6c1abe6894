package app.onboarding

import com.app.ellatro.features.onboarding.presentation.register.fragments.OtpFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OtpFragment.collectOtpErrorCoroutine() {
    otpViewModel.resendStateFlow.collectLatest {
        // A newer resend state cancels handling of the previous one.
        OtpStateHandler(this@collectOtpErrorCoroutine).handleOtpResendState(it)
    }
}
