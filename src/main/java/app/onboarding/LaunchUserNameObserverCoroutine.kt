/*
 * While the fragment is at least STARTED, shows each NameError message as the error on
 * binding.codeInput and ignores other registration events. repeatOnLifecycle stops collecting when
 * the fragment stops and starts again when it restarts.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserNameFragment.launchUserNameObserverCoroutine() {
    this@launchUserNameObserverCoroutine.repeatOnLifecycle(Lifecycle.State.STARTED) {
        registrationViewModel.resultStateFlow.collectLatest { validationEvent ->
            when (validationEvent) {
                is RegistrationEvent.NameError -> {
                    binding.codeInput.error = validationEvent.message
                }

                else -> Unit
            }
        }
    }
}
