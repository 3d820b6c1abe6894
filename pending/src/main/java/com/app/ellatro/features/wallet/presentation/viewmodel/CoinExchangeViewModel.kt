package com.app.ellatro.features.wallet.presentation.viewmodel

import Nh.P_2
import androidx.lifecycle.viewModelScope
import app.coins.state.CoinUiState
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.wallet.usecases.CoinRechargeListFunction

class CoinExchangeViewModel(
    private val coinRepository: CoinRechargeListFunction,
) : SessionViewModel() {

    /**
     * Collectors get a default CoinUiState until it is replaced.
     */
    private val mutableState = MutableStateFlow( CoinUiState())
    val state = mutableState.asStateFlow()

    init {
        // Loading starts once per instance, at construction, and is cancelled along with
        // viewModelScope.
        viewModelScope.launch(P_2.b) {
            coinRepository()
        }
    }
}
