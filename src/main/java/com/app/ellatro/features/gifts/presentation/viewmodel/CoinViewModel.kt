package com.app.ellatro.features.gifts.presentation.viewmodel

import Nh.P_2
import androidx.lifecycle.viewModelScope
import app.gifts.CoinPackagesLoader
import app.gifts.coins.CoinFlowCollector
import app.gifts.coins.CoinSecondFlowCollector
import kotlinx.coroutines.launch
import app.coins.state.CoinUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.session.ui.SessionViewModel
import app.wallet.usecases.RepositoryPassthroughFunction

class CoinViewModel @Inject constructor(
    val repository: CoinPackagesLoader,
    val preferences: RepositoryPassthroughFunction
) : SessionViewModel() {

    /**
     * Only the collectors (CoinEmitter) write mutableState; observers see the read-only state, starting from a
     * default CoinUiState().
     */
    internal val mutableState: MutableStateFlow<CoinUiState> = MutableStateFlow(CoinUiState())
    val state: StateFlow<CoinUiState> = mutableState

    init {
        // The wallet and the coin packages load once per instance, cancelled with viewModelScope.
        viewModelScope.launch(P_2.b) { CoinFlowCollector(this@CoinViewModel).collect() }
        viewModelScope.launch(P_2.b) { CoinSecondFlowCollector(this@CoinViewModel).collect() }
    }
}
