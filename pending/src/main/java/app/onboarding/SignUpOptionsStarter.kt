package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.onboarding.presentation.register.fragments.SignUpOptionsFragment

private suspend fun SignUpOptionsFragment.startObserving() {
    // Starts observeLoginStore each time the lifecycle reaches STARTED and cancels it when it
    // drops below.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeLoginStore()
    }
}
