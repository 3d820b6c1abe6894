package account

import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import kotlinx.coroutines.launch

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda case 8, the account details' action;
 * the first commit's `app.actions.DispatchLambda` kind 9 refreshes the same view model): kind 9 loads the account
 * details again, as the fragment's start does.
 */
class AccountActionLambda(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = (target as AccountDetailsFragment).viewModel
        viewModel.viewModelScope.launch(viewModel.launchContext()) { viewModel.loadAccountDetails() }
    }
}
