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
import app.display.AnalyticsClickEvent as ViewEvent

/**
 * The leave-match dialog (LeaveMatchDialog): leave (EventHandler kind 13's ACCEPT: the leave call with the dialog's
 * ids, on the view model's dispatcher) or stay (DECLINE: dismiss); onDismiss is no longer read. The dialog closes once the leave is back (its
 * collector watches selectedGift).
 */
@Composable
fun LeaveMatchScreen(viewModel: CoHostingViewModel, args: LeaveMatchDialogArgs, onDismiss: () -> Unit) {
    val loading by viewModel.loading.collectAsState()
    // The dialog's answers go to the first commit's handler (EventHandler kind 13): ACCEPT leaves with the dialog's ids
    // (the view model's leaveMatch), DECLINE dismisses.
    val dialog = androidx.compose.ui.platform.LocalView.current.let { androidx.fragment.app.FragmentManager.findFragment<LeaveMatchDialog>(it) }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.live_match_leave_title))
        Row {
            Button(enabled = !loading, onClick = {
                app.audio.selection.EventHandler(dialog, 13)(ViewEvent.ACCEPT)
            }) { Text(stringResource(R.string.live_match_leave)) }
            Button(onClick = { app.audio.selection.EventHandler(dialog, 13)(ViewEvent.DECLINE) }) { Text(stringResource(R.string.live_match_stay)) }
        }
    }
}
