package com.app.ellatro.features.wallet.presentation.viewmodel

import Nh.P_2
import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.presentation.events.WalletLoader
import app.presentation.events.WalletScreenUiState
import app.wallet.usecases.RepositoryPassthroughFunction

class WalletViewModel(
    val walletRepository: RepositoryPassthroughFunction,
) : SessionViewModel() {

    /**
     * Empty strings, null and false let the screen render before the first load ends.
     */
    val uiState = MutableStateFlow(WalletScreenUiState("",null,"",false))
    val state = uiState.asStateFlow()

    init {
        // Runs once per instance and is cancelled with viewModelScope: WalletLoader collects the wallet call into the
        // state (EventHandler signal 0).
        viewModelScope.launch(P_2.b) {
            WalletLoader(this@WalletViewModel).loadWallet()
        }
    }
}
