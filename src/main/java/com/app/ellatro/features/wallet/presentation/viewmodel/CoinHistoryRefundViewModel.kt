/*
 * Exposes refund-history UI state as a read-only StateFlow, seeded with an empty
 * CoinsHistoryRefund, an empty string and false. On creation it launches a single coroutine that
 * runs CoinHistoryRefundLambda for this view model.
 */
package com.app.ellatro.features.wallet.presentation.viewmodel

import Nh.P_2
import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.wallet.data.CoinsHistoryRefund
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.presentation.events.CoinHistoryRefundLambda
import app.presentation.events.CoinHistoryRefundUiState
import app.wallet.usecases.CoinsHistoryRefundFunction

class CoinHistoryRefundViewModel(
    private val refundRepository: CoinsHistoryRefundFunction,
) : SessionViewModel() {

    @JvmField val uiState =
        MutableStateFlow(CoinHistoryRefundUiState(CoinsHistoryRefund(), "", false))
    val state = uiState.asStateFlow()
    val coinHistoryRefundUseCase get() = refundRepository

    init {
        viewModelScope.launch(P_2.b) {
            // The lambda receives the launched coroutine's scope, so its work is cancelled along
            // with viewModelScope.
            CoinHistoryRefundLambda(this@CoinHistoryRefundViewModel)(this)
        }
    }
}
