package com.app.ellatro.features.live.streams.presentation.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import app.livestreams.coroutines.LiveStreamInviteFragmentArgs
import app.audio.selection.EventHandler
import app.display.AnalyticsClickEvent as ViewEvent
import com.app.ellatro.R
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

/**
 * Written from its caller (LiveStreamInviteFragment, the sheet a live:invite opens on the host screen): the view model
 * holds no invitation, so the card reads the inviter from the sheet's arguments (LiveStreamInviteFragmentArgs). Accept
 * and decline are the first commit's answer, EventHandler kind 19 (as the pending InviteContentLambda hands it to the
 * card): the answer goes to the view model's invite events and the sheet closes.
 */
@Composable
fun InviteContent(viewModel: LiveStreamsViewModel) {
    val fragment = LocalView.current.findFragment<LiveStreamInviteFragment>()
    val args = LiveStreamInviteFragmentArgs.fromBundle(fragment.requireArguments())
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.live_invite_received, args.fullName ?: args.invitedBy))
        Row {
            Button(onClick = { EventHandler(fragment, 19)(ViewEvent.ACCEPT) }) { Text(stringResource(R.string.live_match_accept)) }
            OutlinedButton(onClick = { EventHandler(fragment, 19)(ViewEvent.DECLINE) }) { Text(stringResource(R.string.live_match_decline)) }
        }
    }
}
