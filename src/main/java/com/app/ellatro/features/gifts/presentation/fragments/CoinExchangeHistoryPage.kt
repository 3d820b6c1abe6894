package com.app.ellatro.features.gifts.presentation.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coins.CoinsScreenKt
import com.app.ellatro.R
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel

/**
 * ComposeCoinExchangeFragment's page (the coin exchange screen): its CoinExchangeViewModel comes from the fragment's
 * Hilt view-model factory; it shows the LIVE rewards balance and the packs that the rewards buy, as the coin screen
 * draws them. The first commit holds no exchange call, so a tapped pack is only marked.
 */
@Composable
fun CoinExchangeHistoryPage(viewModel: CoinExchangeViewModel = viewModel(), navigateBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val selected = remember { mutableIntStateOf(-1) }
    val coins = state.coins
    Column(Modifier.fillMaxSize().background(colorResource(R.color.up_light_blue)).padding(15.dp)) {
        CoinsScreenKt.LabelWithAction(0, 0, currentComposer, Modifier.fillMaxWidth(),
            stringResource(R.string.coin_exchange_title), navigateBack)
        Text(stringResource(R.string.coin_exchange_rewards, coins?.coinCurrency ?: "", coins?.totalBalance ?: ""),
            Modifier.padding(vertical = 12.dp), color = Color.White)
        CoinsScreenKt.RechargeCoinList(coins, selected.intValue, { index: Int -> selected.intValue = index },
            currentComposer, 0, 0)
    }
}
