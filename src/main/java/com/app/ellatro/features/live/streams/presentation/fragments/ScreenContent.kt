package com.app.ellatro.features.live.streams.presentation.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.live.join.UserUiState
import com.app.ellatro.R
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel
import kotlinx.coroutines.launch

/** The user card of the live (SwitchUserFragment): the user's name and followers, and the follow/unfollow button. */
@Composable
fun ScreenContent(viewModel: SwitchUserViewModel) {
    val state by viewModel.user.collectAsState()
    val user = state.user
    Column(Modifier.padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        Text(user.userName ?: "")
        Text("${user.followers}")
        Button(onClick = {
            // The card shows the new state at once; the call follows.
            val updated = user.copy(isFollowing = !user.isFollowing)
            viewModel.user.value = UserUiState(false, updated)
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                if (updated.isFollowing) viewModel.follow(updated) else viewModel.unfollow(updated)
            }
        }) {
            Text(stringResource(if (user.isFollowing) R.string.live_unfollow else R.string.live_follow))
        }
    }
}
