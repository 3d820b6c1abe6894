package app.onboarding

import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PhoneNumberFragment.collectPhoneOtpErrorCoroutine() {
    // The view model is read once. A newer event cancels handling of an older one.
    val viewModel = otpViewModel
    viewModel.resendStateFlow.collectLatest { event ->
        PhoneNumberEventCollector(this@collectPhoneOtpErrorCoroutine).collectOtpEvents(event)
    }
}

/** The collector of one resend result, in the form its caller names it. */
internal fun PhoneNumberEventCollector(fragment: PhoneNumberFragment) = PhoneNumberEventCollector(fragment, null)
