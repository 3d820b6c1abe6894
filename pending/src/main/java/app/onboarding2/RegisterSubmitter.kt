package app.onboarding2

import app.auth2.SignupParams
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope

class RegisterSubmitter(
    private val scope: CoroutineScope,
    private val viewModel: RegistrationViewModel
) {
    /**
     * Reads the current registerDataState values. An empty email or phone is sent as null, so only
     * contacts that were entered are included.
     */
    suspend fun submit() {
        viewModel.registerUseCase.D(
            SignupParams(
                fullName = viewModel.registerDataState.value.fullName,
                userName = viewModel.registerDataState.value.username,
                password = viewModel.registerDataState.value.password,
                dob = viewModel.registerDataState.value.dob,
                email = viewModel.registerDataState.value.email.takeIf { it.isNotEmpty() },
                phone = viewModel.registerDataState.value.phone.takeIf { it.isNotEmpty() },
                countryCode = viewModel.registerDataState.value.countryCode
            )
        ).collect(RegisterResultCollector(viewModel, scope))
    }
}
