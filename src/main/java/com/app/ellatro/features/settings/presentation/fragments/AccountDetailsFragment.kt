/*
 * Shows account details as a Compose screen. onCreate starts loadAccountDetails in the view
 * model's scope. onCreateView builds a ComposeView that renders AccountDetailsScreen inside the
 * theme, with this fragment passed in. onViewCreated then starts accountDetailsCollector under
 * launchWhenStarted, so the load begins before the view exists.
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
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel
import kotlinx.coroutines.launch
import app.settings.flows.AccountDetailsFragmentBase
import app.settings.flows.accountDetailsCollector

class AccountDetailsFragment : AccountDetailsFragmentBase() {

    /**
     * by viewModels() scopes the view model to this fragment, so it outlives a configuration
     * change while the fragment and its onCreate run again.
     */
    val viewModel: AccountDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // The load runs in viewModelScope, not in the view's lifecycle, so destroying the view
            // does not cancel it. It stops only when the view model is cleared.
            viewModelScope.launch(launchContext()) {
                loadAccountDetails()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return ComposeView(requireContext()).apply {
            setContent {
                PreviewEllaTroTheme {
                    AccountDetailsScreen(
                        this@AccountDetailsFragment
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        launchWhenStarted { accountDetailsCollector(this@AccountDetailsFragment) }
    }
}
