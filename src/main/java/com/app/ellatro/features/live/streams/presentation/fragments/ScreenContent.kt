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
import app.display.AnalyticsClickEvent as ViewEvent

/** The user card of the live (SwitchUserFragment): the user's name and followers, and the follow/unfollow button. */
@Composable
fun ScreenContent(viewModel: SwitchUserViewModel) {
    val state by viewModel.user.collectAsState()
    val user = state.user
    val fragment = androidx.compose.ui.platform.LocalView.current.let { androidx.fragment.app.FragmentManager.findFragment<SwitchUserFragment>(it) }
    Column(Modifier.padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        Text(user.userName ?: "")
        Text("${user.followers}")
        Button(onClick = {
            // The card's answer goes to the first commit's handler (EventHandler kind 20): the card shows the new state
            // at once, the call follows (a private account's follow is a request).
            app.audio.selection.EventHandler(fragment, 20)(if (user.isFollowing) ViewEvent.UNFOLLOW_CLICK else ViewEvent.FOLLOW_CLICK)
        }) {
            Text(stringResource(if (user.isFollowing) R.string.live_unfollow else R.string.live_follow))
        }
    }
}
