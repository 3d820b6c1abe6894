package app.onboarding

import com.app.ellatro.features.onboarding.presentation.register.fragments.PhoneNumberFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PhoneNumberFragment.collectPhoneOtpStateCoroutine() {
    // The view model is read once, so every state comes from the same instance.
    val viewModel = otpViewModel.value
    viewModel.otpStateFlow.collectLatest { state ->
        PhoneNumberStateHandler(this@collectPhoneOtpStateCoroutine).handleOtpStateChange(state)
    }
}
