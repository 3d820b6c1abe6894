package app.onboarding

import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OtpFragment.collectOtpStateCoroutine(scope: CoroutineScope) {
    otpViewModel.verifyStateFlow.collectLatest { 
        // A newer result cancels handling of the previous one. Each result gets a new handler.
        OtpResultHandler(fragment = this@collectOtpStateCoroutine,scope = scope).handleOtpResult(it)
    }
}

/** The handler of one result, in the form its collector names it. */
internal fun OtpResultHandler(fragment: OtpFragment, scope: CoroutineScope) = OtpResultHandler(fragment, scope, null)
