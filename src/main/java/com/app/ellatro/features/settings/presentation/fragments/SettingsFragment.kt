/*
 * Shows the settings screen in Compose, backed by two fragment-scoped view models. onCreate starts
 * loadSettings on settingsViewModel. onCreateView gives SettingsScreen this fragment and the
 * ComposeView. onViewCreated starts settingsProfileCollector under launchWhenStarted.
 * profileViewModel gets no load call from this class.
 */
package com.app.ellatro.features.settings.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import collectors.launchWhenStarted
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch
import app.settings.flows.SettingsFragmentBase
import app.settings.flows.settingsProfileCollector

class SettingsFragment : SettingsFragmentBase() {

    val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * viewModels() makes this a separate instance owned by this fragment, not one shared with
     * other fragments.
     */
    val profileViewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside with, viewModelScope and launchContext resolve against settingsViewModel, so the
        // load lives and is cancelled with that view model, not with profileViewModel.
        with(settingsViewModel) {
            viewModelScope.launch(launchContext()) { loadSettings() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                PreviewEllaTroTheme {
                    SettingsScreen(this@SettingsFragment, this@apply)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This starts after the ComposeView from onCreateView is in place, and again each time the
        // view is recreated.
        launchWhenStarted { settingsProfileCollector(this@SettingsFragment) }
    }
}
