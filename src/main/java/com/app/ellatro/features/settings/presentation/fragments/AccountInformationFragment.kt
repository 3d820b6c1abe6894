/*
 * Shows account information as a Compose screen. onCreate starts loadAccountInformation in the
 * view model's coroutine scope. onCreateView returns a ComposeView that renders
 * AccountInformationScreen inside the theme. Unlike the other settings fragments that collect,
 * this one starts no collector.
 */
package com.app.ellatro.features.settings.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel
import kotlinx.coroutines.launch
import app.settings.flows.AccountInformationFragmentBase

class AccountInformationFragment : AccountInformationFragmentBase() {

    val viewModel: AccountInformationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // Each onCreate, including one after a configuration change, starts another load on
            // the same surviving view model instance.
            viewModelScope.launch(launchContext()) {
                loadAccountInformation()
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
                    AccountInformationScreen(this@AccountInformationFragment)
                }
            }
        }
    }
}
