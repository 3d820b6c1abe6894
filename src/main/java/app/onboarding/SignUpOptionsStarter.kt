package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment

/**
 * Runs observeLoginStore each time the lifecycle reaches STARTED, cancelling it on stop and
 * starting it again on the next start.
 */
internal suspend fun SignUpOptionsFragment.startObserving() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeLoginStore()
    }
}
