/*
 * Holds refund-transaction UI state in a MutableStateFlow seeded with null and 4. The state
 * property is that same flow typed as a read-only StateFlow, and nothing in this class loads data.
 */
package com.app.ellatro.features.wallet.presentation.viewmodel

import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.state.TransactionRefundUiState
import app.wallet.usecases.TransactionRefundListFunction

class TransactionHistoryRefundViewModel(
    val refundRepository: TransactionRefundListFunction,
) : SessionViewModel() {

    @JvmField val mutableState = MutableStateFlow(TransactionRefundUiState(null, 4))
    val state: StateFlow<TransactionRefundUiState> = mutableState
}
