/*
 * Draws the match's hosts from the start-match view model's coHosts flow and launches the chosen
 * answer on the view model's scope with its io dispatcher. Accept and decline each hand their job
 * the same three ids: the args' host broadcast id and battle id, and the session's current user
 * id.
 */
package com.app.ellatro.features.live.battle.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.live.battle.StartMatchCollector2
import app.live.battle.StartMatchSender
import app.zaltarex.dialogs.MatchInviteDialogArgs
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import kotlinx.coroutines.launch

/**
 * The match invite dialog (MatchInviteDialog), as the invited creator sees it: the match's hosts, and accept (joins the
 * battle) or decline (leaves it). The dialog closes once either answer is back (its collector watches starting).
 */
@Composable
fun MatchInviteScreen(viewModel: StartMatchViewModel, args: MatchInviteDialogArgs, onDismiss: () -> Unit) {
    // Null before the hosts load, so the names are skipped and only the buttons show.
    val coHosts by viewModel.coHosts.collectAsState()
    val me = viewModel.getSessionManager().currentUserId()
    Column(Modifier.padding(16.dp)) {
        // myData comes first, then each co-host in list order, one name per line.
        coHosts?.let { info -> (listOf(info.myData) + info.coHosts).forEach { Text(it.fullName) } }
        Row {
            Button(onClick = {
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) { StartMatchCollector2(viewModel, args.myHostBroadcastId, me, args.battleId)(this) }
            }) { Text(stringResource(R.string.live_match_accept)) }
            // Neither button is ever disabled, so each tap launches its own job.
            Button(onClick = {
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) { StartMatchSender(viewModel, args.myHostBroadcastId, me, args.battleId)(this) }
            }) { Text(stringResource(R.string.live_match_decline)) }
        }
    }
}
