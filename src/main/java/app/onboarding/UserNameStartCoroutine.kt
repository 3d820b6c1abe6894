package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment

private suspend fun UserNameFragment.startObserving(userName: String) {
    // Each return to STARTED rewrites usernameFlow and restarts collection.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        userNameSubmit(userName)
    }
}
