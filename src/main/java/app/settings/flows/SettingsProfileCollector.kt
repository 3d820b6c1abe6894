/*
 * Collects followState with collectLatest, so a new value cancels unfinished handling of the last
 * one. The unchecked cast lets SettingsEventCollector take values as Any?.
 */
package app.settings.flows

import com.app.ellatro.features.settings.presentation.fragments.SettingsFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun settingsProfileCollector(fragment: SettingsFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.profileViewModel.followState.collectLatest(SettingsEventCollector(fragment, null) as suspend (Any?) -> Unit)
}
