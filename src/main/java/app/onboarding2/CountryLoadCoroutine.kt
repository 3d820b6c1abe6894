/*
 * Forwards every value from the repository flow started by D(null) to an ActionDispatcher for this
 * view model with 17.
 */
package app.onboarding2

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel

class CountryLoadCoroutine(private val viewModel: CountrySelectFragmentViewModel) {
    suspend fun invoke() {
        viewModel.repository.D(null).collect(ActionDispatcher(viewModel, 17))
    }
}
