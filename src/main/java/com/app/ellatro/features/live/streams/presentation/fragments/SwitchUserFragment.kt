/*
 * Shows one user's screen in Compose. On creation it reads the user id from the navigation
 * arguments and sets the state's first field to true while keeping the current user. It then
 * fetches that user on the view model's IO dispatcher. ScreenContent reads everything from the
 * view model.
 */
package com.app.ellatro.features.live.streams.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livestreams.coroutines.SwitchUserFragmentArgs
import app.livestreams.coroutines.SwitchUserFragmentBase
import app.live.join.UserUiState

class SwitchUserFragment : SwitchUserFragmentBase() {

    val viewModel: SwitchUserViewModel by viewModels()
    private val args: SwitchUserFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null userId argument falls back to an empty string, which is still passed to
        // fetchUser.
        val userId = args.userId ?: ""
        // Applied before the fetch launches, so the first composed frame already sees the true
        // flag.
        viewModel.user.update { UserUiState(true, it.user) }
        // viewModelScope lets the fetch outlive view recreation. Calling it from onCreate keeps it
        // from repeating when only the view is rebuilt.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) { viewModel.fetchUser(userId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ScreenContent(viewModel)
        }
        return composeView
    }
}
