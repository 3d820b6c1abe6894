/*
 * Keeps coin UI state in a StateFlow that starts from a default CoinUiState. On creation it starts
 * one load, and coinExchangeUseCase exposes the same injected function.
 */
package com.app.ellatro.features.wallet.presentation.viewmodel

import Nh.P_2
import androidx.lifecycle.viewModelScope
import app.coins.state.CoinUiState
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.wallet.usecases.CoinRechargeListFunction
import app.dispatch.ActionDispatcher

class CoinExchangeViewModel(
    val coinRepository: CoinRechargeListFunction,
) : SessionViewModel() {

    @JvmField val uiState = MutableStateFlow( CoinUiState())
    val state = uiState.asStateFlow()
    /** The use case under the name the screen's load lambda reads. */
    val coinExchangeUseCase get() = coinRepository

    init {
        viewModelScope.launch(P_2.b) {
            // Each value from the injected function's flow goes to an ActionDispatcher built with
            // this view model and 26. Collection stops when viewModelScope is cancelled.
            coinRepository().collect(ActionDispatcher(this@CoinExchangeViewModel, 26))
        }
    }
}
