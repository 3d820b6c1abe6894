package com.app.ellatro.features.gifts.presentation.viewmodel

import app.gifts.CoinPackagesLoader
import app.coins.state.CoinUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.session.ui.SessionViewModel
import app.wallet.usecases.RepositoryPassthroughFunction

class CoinViewModel @Inject constructor(
    val repository: CoinPackagesLoader,
    private val preferences: RepositoryPassthroughFunction
) : SessionViewModel() {

    /**
     * Only this class writes mutableState; observers see the read-only state, starting from a
     * default CoinUiState().
     */
    private val mutableState: MutableStateFlow<CoinUiState> = MutableStateFlow(CoinUiState())
    val state: StateFlow<CoinUiState> = mutableState
}
