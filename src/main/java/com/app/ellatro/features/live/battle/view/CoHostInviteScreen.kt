package com.app.ellatro.features.live.battle.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.live.battle.CoHostInviteCollector
import app.zaltarex.dialogs.CoHostInviteFragmentArgs
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import com.ellatro.core.data.friends.model.UserAvailableHost
import kotlinx.coroutines.launch

/** The co-host invite dialog (CoHostInviteFragment): loads the hosts on air that can be invited and lists them. */
@Composable
fun CoHostInviteScreen(viewModel: CoHostInviteViewModel, args: CoHostInviteFragmentArgs, onDismiss: () -> Unit) {
    LaunchedEffect(args.myHostBroadcastId) {
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) { CoHostInviteCollector(viewModel)(this) }
    }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        state.user.forEach { host -> Text((host as UserAvailableHost).hostName) }
        Button(onClick = onDismiss) { Text(stringResource(R.string.live_close)) }
    }
}
