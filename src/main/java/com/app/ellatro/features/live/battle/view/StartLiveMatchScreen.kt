package com.app.ellatro.features.live.battle.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.live.battle.CoHostingListSender
import app.work3.DecodeUtils
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start-live-match dialog (StartLiveMatchDialog): the host and the co-hosts on the stage; a tap on a co-host makes
 * them the host's teammate and clears the others (EventHandler kind 15); start sends the battle invite with the two
 * teams (CoHostingListSender) for the stage's live (the co-hosts' liveBroadcastId), and the dialog closes once the
 * battle id is back. The live streams view model is handed in by the dialog; nothing here reads it.
 */
@Composable
fun StartLiveMatchScreen(
    startMatchViewModel: StartMatchViewModel,
    coHostingViewModel: CoHostingViewModel,
    liveStreamsViewModel: LiveStreamsViewModel,
    onDismiss: () -> Unit
) {
    val info by startMatchViewModel.coHosts.collectAsState()
    val loading by coHostingViewModel.loading.collectAsState()
    Column(Modifier.padding(16.dp)) {
        // The stage's users in the co-hosts panel (the first commit's content draws DecodeUtils' panel); a tap on a co-host makes them the teammate.
        info?.let { DecodeUtils.coHostPanel(it, false, {}, !loading, { tapped: Any? -> val coHost = tapped as UserInfo
            (startMatchViewModel.coHosts as MutableStateFlow<CoHostsInfo?>).update { current ->
                current?.copy(coHosts = current.coHosts.map { c -> c.copy(isTeammate = c.userId == coHost.userId) })
            } }, {}, currentComposer, 8, 0) }
        Button(enabled = !loading && info != null, onClick = {
            val current = info ?: return@Button
            val me = current.myData.userId
            val teams = listOf(
                listOf(me) + current.coHosts.filter { it.isTeammate }.map { it.userId },
                current.coHosts.filter { !it.isTeammate }.map { it.userId }
            )
            val liveBroadcastId = current.coHosts.firstNotNullOfOrNull { it.liveBroadcastId?.takeIf(String::isNotEmpty) }
            coHostingViewModel.viewModelScope.launch(coHostingViewModel.ioDispatcher) {
                CoHostingListSender(coHostingViewModel, liveBroadcastId ?: "", me, teams)(this)
                if (coHostingViewModel.lastSenderId.isNotEmpty()) withContext(Dispatchers.Main) { onDismiss() }
            }
        }) { Text(stringResource(R.string.live_match_start)) }
    }
}
