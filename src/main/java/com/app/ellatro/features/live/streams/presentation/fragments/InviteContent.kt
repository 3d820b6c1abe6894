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
import androidx.compose.runtime.currentComposer
import app.livestreams.coroutines.InviteContentLambda
import com.ellatro.core.data.auth.model.UserData
import app.display.AnalyticsClickEvent as ViewEvent
import com.app.ellatro.R
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

/**
 * The invite sheet's content (LiveStreamInviteFragment's setContent): the first commit's compiled form,
 * InviteContentLambda kind 1 (the card of kind 0 in a MaterialTheme with the app's type scale), for the sheet that
 * composes it. The view model is the sheet's own; the card's answer goes through the sheet (EventHandler kind 19).
 */
@Composable
fun InviteContent(viewModel: LiveStreamsViewModel) {
    val fragment = LocalView.current.findFragment<LiveStreamInviteFragment>()
    InviteContentLambda(fragment, 1).invoke(currentComposer, 0)
}

/**
 * The invitation card (BaseImageDecoder.InvitationCard), written from its call in InviteContentLambda: the signed-in
 * user and the inviter (id, full name and photo from the sheet's arguments); accept and decline hand the answer
 * (ViewEvent ACCEPT/DECLINE) to onEvent.
 */
@Composable
fun InvitationCard(user: UserData, inviter: UserData, onEvent: (Any?) -> Any?) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.live_invite_received, inviter.fullName ?: inviter.id))
        Row {
            Button(onClick = { onEvent(ViewEvent.ACCEPT) }) { Text(stringResource(R.string.live_match_accept)) }
            OutlinedButton(onClick = { onEvent(ViewEvent.DECLINE) }) { Text(stringResource(R.string.live_match_decline)) }
        }
    }
}
