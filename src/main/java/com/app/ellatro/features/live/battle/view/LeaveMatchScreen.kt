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
import app.live.battle.CoHostingSender
import app.zaltarex.dialogs.LeaveMatchDialogArgs
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import kotlinx.coroutines.launch

/**
 * The leave-match dialog (LeaveMatchDialog): leave (EventHandler kind 13's ACCEPT: the leave call with the dialog's
 * ids, on the view model's dispatcher) or stay (DECLINE: dismiss). The dialog closes once the leave is back (its
 * collector watches selectedGift).
 */
@Composable
fun LeaveMatchScreen(viewModel: CoHostingViewModel, args: LeaveMatchDialogArgs, onDismiss: () -> Unit) {
    val loading by viewModel.loading.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.live_match_leave_title))
        Row {
            Button(enabled = !loading, onClick = {
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    CoHostingSender(viewModel, args.liveBroadcastId, args.hostId, args.battleId)(this)
                }
            }) { Text(stringResource(R.string.live_match_leave)) }
            Button(onClick = onDismiss) { Text(stringResource(R.string.live_match_stay)) }
        }
    }
}
