/*
 * Reads the current registerDataState, builds SignupParams from it and sends them through
 * registerUseCase. Every emitted value is collected by a RegisterResultCollector built with this
 * view model and the given scope.
 */
package app.onboarding2

import app.auth2.SignupParams
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RegisterSubmitter(
    private val scope: CoroutineScope,
    private val viewModel: RegistrationViewModel
) {
    suspend fun submit() {
        // Email and phone are sent as null when empty, so a user who gave only one of them sends
        // just that one. The other fields are passed exactly as stored.
        viewModel.registerUseCase.D(
            SignupParams(
                viewModel.registerDataState.value.fullName,
                viewModel.registerDataState.value.username,
                viewModel.registerDataState.value.password,
                viewModel.registerDataState.value.dob,
                viewModel.registerDataState.value.email.takeIf { it.isNotEmpty() },
                viewModel.registerDataState.value.phone.takeIf { it.isNotEmpty() },
                viewModel.registerDataState.value.countryCode
            )
        ).collect(RegisterResultCollector(viewModel, scope) as FlowCollector<Any?>)
    }
}
