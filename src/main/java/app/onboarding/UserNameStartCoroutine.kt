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

/** What DispatchRunnable kind 3 launches once the user name's debounce window has passed: the name is observed. */
class UserNameStartCoroutine(
    private val fragment: UserNameFragment,
    private val userName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.startObserving(userName)
}
