/*
 * Shows the social sign-up login state while the fragment is started: the loader while loading,
 * loader hidden on success, and an error dialog on failure.
 */
package app.onboarding

import app.flow.collectWhileStarted
import auth.result.*
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment

internal suspend fun SignUpOptionsFragment.observeLoginStore() {
    socialSignupViewModel.loginState.collectWhileStarted { loginData ->
        when (loginData) {
            is LoadingState -> showLoader()
            is ApiResultSuccess -> hideLoader()
            is ApiResultError -> showErrorDialog(loginData.message)
            else -> Unit
        }
    }
}
