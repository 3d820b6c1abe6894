@file:JvmName("ActionClickJoins")

package app.audio.adapter

import androidx.lifecycle.viewModelScope
import app.onboarding2.ResetPasswordSubmitter
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.launch

/**
 * ActionClickListener kind 6's launch (the first commit starts `ResetPasswordSubmitter` as a compiled suspend lambda;
 * the built one is a class with a suspend `submit`): the new password sent for the user on the view model's IO
 * dispatcher, as `ResetPasswordFragment` sends it.
 */
fun submitPasswordReset(viewModel: ResetPasswordViewModel, userName: String, password: String) {
    viewModel.viewModelScope.launch(viewModel.ioDispatcher()) { ResetPasswordSubmitter(viewModel, userName, password).submit() }
}
