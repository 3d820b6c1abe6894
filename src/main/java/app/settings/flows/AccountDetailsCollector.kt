/*
 * Collects accountEditFlow with collectLatest and builds a new AccountDetailsStateHandler for each
 * emission, so a newer value cancels the handling of the previous one.
 */
package app.settings.flows

import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun accountDetailsCollector(fragment: AccountDetailsFragment) {
    fragment.viewModel.accountEditFlow.collectLatest { AccountDetailsStateHandler(fragment, null).invoke(it, null) }
}
