package app.onboarding

import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PhoneNumberFragment.collectPhoneOtpStateCoroutine() {
    // The view model is read once, so every state comes from the same instance.
    val viewModel = otpViewModel
    viewModel.otpStateFlow.collectLatest { state ->
        PhoneNumberStateHandler(this@collectPhoneOtpStateCoroutine).handleOtpStateChange(state)
    }
}

/** The handler of one send result, in the form its collector names it. */
internal fun PhoneNumberStateHandler(fragment: PhoneNumberFragment) = PhoneNumberStateHandler(fragment, null)
