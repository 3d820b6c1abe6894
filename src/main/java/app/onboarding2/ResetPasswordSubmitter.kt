/*
 * Sends the user name and new password as ChangePasswordParams to the view model's
 * resetPasswordUseCase. Each result is forwarded to a FilterViewHolder built on the same view
 * model.
 */
package app.onboarding2

import app.auth2.ChangePasswordParams
import app.flow.collectResults
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel

class ResetPasswordSubmitter(
    private val viewModel: ResetPasswordViewModel,
    private val userName: String,
    private val password: String
) {
    suspend fun submit() {
        viewModel.resetPasswordUseCase.D(ChangePasswordParams(userName, password))
            .collectResults(FilterViewHolder(viewModel)::emit)
    }
}
