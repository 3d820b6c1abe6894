/*
 * Shows the live stream goals in Compose. On creation the goals state is replaced by one whose
 * first field is true and which keeps the previous result, then a fetch starts on the view model's
 * IO dispatcher. The view redraws on each goals emission.
 */
package com.app.ellatro.features.live.streams.presentation.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.compose.content.HiltLiveStreamGoalsBase
import app.live.join.LiveStreamGoalsUiState

class LiveStreamGoalsFragment : HiltLiveStreamGoalsBase() {
    val viewModel: LiveStreamGoalsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the fetch launches, so the first state the UI collects already has the true
        // flag.
        viewModel.goals.update { LiveStreamGoalsUiState(true, it.livestreamGoalsResult) }
        // viewModelScope keeps the fetch running until the view model is cleared, not just while
        // this view exists.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) { viewModel.fetchGoals() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {

            // Starts from the flow's current value and recomposes on each new emission.
            val state by viewModel.goals.collectAsState()

            LiveStreamGoals(state)

        }
        return composeView
    }
}
