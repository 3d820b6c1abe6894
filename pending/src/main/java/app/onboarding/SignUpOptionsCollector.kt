package app.onboarding

import app.flow.collectWhileStarted
import com.app.ellatro.features.onboarding.presentation.register.fragments.SignUpOptionsFragment

internal suspend fun SignUpOptionsFragment.observeLoginStore() {
    // Each click state shows the loader, and only ProfileCreated hides it. Error only shows the
    // message, and Idle does nothing.
    socialSignupViewModel.value.loginState.collectWhileStarted { loginData ->
        when (loginData) {
            is LoginState.CreateProfileClicked -> showLoader()
            is LoginState.GuestBrowseClicked -> showLoader()
            is LoginState.GoogleSignInClicked -> showLoader()
            is LoginState.FacebookSignInClicked -> showLoader()
            is LoginState.ProfileCreated -> hideLoader()
            is LoginState.Error -> showErrorMessage(loginData.message)
            is LoginState.Idle -> Unit
        }
    }
}
