package com.app.ellatro.features.gifts.presentation.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.coins.CoinsScreenKt
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel

/**
 * ComposeCoinFragment's page: the coin screen drawn from the view model's state. The fragment gives no handler for a
 * recharged pack, so the screen's own default (none) stays.
 */
@Composable
fun CoinListPage(viewModel: CoinViewModel, navigateBack: () -> Unit, onCoinExchangeClicked: () -> Unit) {
    val state by viewModel.state.collectAsState()
    CoinsScreenKt.CoinScreen(navigateBack, null, onCoinExchangeClicked, state, currentComposer, 0, 2)
}
