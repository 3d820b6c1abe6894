package com.app.ellatro.features.live.battle.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.live.battle.CoHostInviteCollector
import app.live.battle.CoHostInviteSender
import app.live.battle.InviteUiState
import app.zaltarex.dialogs.CoHostInviteFragmentArgs
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import com.ellatro.core.data.friends.model.UserAvailableHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The co-host invite dialog (CoHostInviteFragment): loads the hosts on air that can be invited and lists them, each in the first commit's host card with its invite button. */
@Composable
fun CoHostInviteScreen(viewModel: CoHostInviteViewModel, args: CoHostInviteFragmentArgs, onDismiss: () -> Unit) {
    LaunchedEffect(args.myHostBroadcastId) {
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) { CoHostInviteCollector(viewModel)(this) }
    }
    val state by viewModel.uiState.collectAsState()
    CoHostInviteContent(state, { host -> sendInvite(viewModel, host.id, host.hostId, args.myHostBroadcastId) }, onDismiss)
}

/** The invite list for a state (also CoHostInviteLambda's content, app.lazy.ScreenLambda kind 14): each host in the first commit's host card with its invite button. */
@Composable
fun CoHostInviteContent(state: InviteUiState, onInvite: (UserAvailableHost) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        state.user.forEach { host ->
            host as UserAvailableHost
            // The first commit's host card (SharedComposables.availableHostItem: avatar, name, @username, invite button).
            composables.SharedComposables.availableHostItem(Modifier.fillMaxWidth(), BorderStroke(1.dp, Color.LightGray),
                R.string.live_invite, R.string.live_invited, host,
                { onInvite(host) }, currentComposer, 0, 0)
        }
        Button(onClick = onDismiss) { Text(stringResource(R.string.live_close)) }
    }
}

/** The invite button (CoHostInviteLambda id 0): counts the invite, then sends it to the receiver's host and broadcast ids on the view model's dispatcher. */
private fun sendInvite(viewModel: CoHostInviteViewModel, receiverBroadcastId: String, receiverHostId: String, myHostBroadcastId: String) {
    (viewModel.uiState as MutableStateFlow<InviteUiState>).update {
        InviteUiState.copy(it, false, viewModel.uiState.value.inviteTotalCount + 1, null, null, 13)
    }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
        CoHostInviteSender(viewModel, receiverHostId, receiverBroadcastId, myHostBroadcastId)(this)
    }
}
