package login

import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The login call's collector (the owner whose emit `LoginContinuation` re-enters): each result goes to the view
 * model's state, a sign-in's answer kept first as the base keeps one.
 */
class PreviewImageListener(private val viewModel: LoginViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel._state.value = if (value is ApiResultSuccess<*>) viewModel.signedIn(value) else value
    }
}
