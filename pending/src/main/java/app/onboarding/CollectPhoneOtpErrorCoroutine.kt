package app.onboarding

import com.app.ellatro.features.onboarding.presentation.register.fragments.PhoneNumberFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PhoneNumberFragment.collectPhoneOtpErrorCoroutine() {
    // The view model is read once. A newer event cancels handling of an older one.
    val viewModel = otpViewModel.value
    viewModel.resendStateFlow.collectLatest { event ->
        PhoneNumberEventCollector(this@collectPhoneOtpErrorCoroutine).collectOtpEvents(event)
    }
}
