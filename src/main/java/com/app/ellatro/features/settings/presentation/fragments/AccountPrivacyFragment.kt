/*
 * Shows privacy settings as a Compose screen. onCreate starts loadPrivacySettings in the view
 * model's scope. onCreateView first starts accountPrivacyCollector under launchWhenStarted, then
 * builds the ComposeView. AccountPrivacyScreen receives both this fragment and that ComposeView.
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
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel
import kotlinx.coroutines.launch
import app.settings.flows.AccountPrivacyFragmentBase
import app.settings.flows.accountPrivacyCollector

class AccountPrivacyFragment : AccountPrivacyFragmentBase() {

    internal val viewModel: AccountPrivacyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            viewModelScope.launch(launchContext()) {
                loadPrivacySettings()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every onCreateView, before the ComposeView exists, so rebuilding the view
        // makes this call again.
        launchWhenStarted { accountPrivacyCollector(this@AccountPrivacyFragment) }
        return ComposeView(requireContext()).apply {
            setContent {
                PreviewEllaTroTheme {
                    // this@apply is the ComposeView being built here, so the screen gets its own
                    // host view.
                    AccountPrivacyScreen(this@AccountPrivacyFragment, this@apply)
                }
            }
        }
    }
}
