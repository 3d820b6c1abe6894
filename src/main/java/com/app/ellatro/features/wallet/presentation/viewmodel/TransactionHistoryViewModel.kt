/*
 * Holds transaction-history UI state in a MutableStateFlow seeded with null and 4. The state
 * property is that same flow typed as a read-only StateFlow, and nothing in this class loads data.
 */
package com.app.ellatro.features.wallet.presentation.viewmodel

import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.state.TransactionHistoryUiState
import app.wallet.usecases.TransactionHistoryListFunction

class TransactionHistoryViewModel(
    val historyRepository: TransactionHistoryListFunction,
) : SessionViewModel() {

    @JvmField val mutableState = MutableStateFlow(TransactionHistoryUiState(null, 4))
    val state: StateFlow<TransactionHistoryUiState> = mutableState
}
