package app.settings.flows

import com.app.ellatro.features.settings.presentation.fragments.SettingsFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun settingsProfileCollector(fragment: SettingsFragment) {
    // collectLatest drops unfinished handling of a stale follow state when it changes.
    fragment.profileViewModel.followState.collectLatest(SettingsProfileHandler(fragment))
}
