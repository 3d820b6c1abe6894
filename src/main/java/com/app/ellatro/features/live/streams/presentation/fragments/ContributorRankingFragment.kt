/*
 * Shows contributor rankings in Compose. A fetch starts when the fragment is created, and the
 * ComposeView redraws ContributorRankingScreen each time the view model's rankings flow emits.
 */
package com.app.ellatro.features.live.streams.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel
import kotlinx.coroutines.launch
import app.livestreams.coroutines.InjectableFragmentBase

class ContributorRankingFragment : InjectableFragmentBase() {

    val viewModel: ContributorRankingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher unless
        // fetchRanking switches threads. Starting it in onCreate means it does not run again when
        // only the view is rebuilt.
        viewModel.viewModelScope.launch { viewModel.fetchRanking() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Reads the current rankings immediately, so the screen first renders whatever the
            // flow holds before the fetch finishes.
            val state by viewModel.rankings.collectAsState()

            ContributorRankingScreen(state)
        }
        return composeView
    }
}
