/*
 * Collects updateState, passing every emission to one AccountPrivacyEventDispatcher, and suspends
 * until the flow ends or the caller is cancelled.
 */
package app.settings.flows

import com.app.ellatro.features.settings.presentation.fragments.AccountPrivacyFragment

internal suspend fun accountPrivacyCollector(fragment: AccountPrivacyFragment) {
    fragment.viewModel.updateState.collect(AccountPrivacyEventDispatcher(fragment))
}
