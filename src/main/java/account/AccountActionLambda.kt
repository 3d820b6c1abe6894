package account

import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import kotlinx.coroutines.launch

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda case 8, the account details' action,
 * which CoinsScreenKt.AccountContent takes as deleteAccountScreen's onDeleteAccount): kind 9 deletes the account
 * through the screen's view model.
 */
class AccountActionLambda(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = (target as AccountDetailsFragment).viewModel
        viewModel.viewModelScope.launch(viewModel.launchContext()) { viewModel.deleteAccount() }
    }
}
