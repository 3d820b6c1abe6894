package com.app.ellatro.features.live.battle.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coins.CoinsScreenKt
import com.app.ellatro.R
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

/**
 * The invite-creators dialog's content (InviteLiveCreatorsScreenDialog; InviteCreatorsContentLambda draws the dialog's
 * co-hosts): the creators on the stage; a selection closes the dialog. The first commit's invite and leave events
 * (EventHandler kind 12) go to a stream-events flow that the build's LiveStreamsViewModel does not hold.
 */
@Composable
fun InviteCreatorsContent(creatorsViewModel: LiveStreamsViewModel, coHosts: List<UserInfo>, onSelected: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        CoinsScreenKt.GiftList(coHosts, { _: Any? -> onSelected() }, currentComposer, 8, 0)
        Button(onClick = onSelected) { Text(stringResource(R.string.live_close)) }
    }
}
