package wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.wallet.ui.RefreshTransactionsContinuation
import com.app.ellatro.R
import com.app.ellatro.features.wallet.data.TransactionHistory
import com.app.ellatro.features.wallet.data.TransactionRefund
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The wallet's transaction history destination (the wallet graph's history route, which the first commit opens through
 * CommonUtils.TransactionHistoryContent with its three view models left to their defaults): the wallet's coins, the
 * Withdraw and Coin exchange actions, the type filters, the totals in and out, and one row a transaction. Its first
 * pass starts both loads (RefreshTransactionsContinuation). The view models come from the host's view-model factory.
 */
@Composable
fun TransactionHistoryScreen(
    historyViewModel: TransactionHistoryViewModel = viewModel(),
    refundViewModel: TransactionHistoryRefundViewModel = viewModel(),
    walletViewModel: WalletViewModel = viewModel(),
    onWithdraw: () -> Unit,
    onCoinExchange: () -> Unit,
) {
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (RefreshTransactionsContinuation(historyViewModel, refundViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val history by historyViewModel.state.collectAsState()
    val filters by refundViewModel.state.collectAsState()
    val wallet by walletViewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().background(colorResource(R.color.up_light_blue)).verticalScroll(rememberScrollState()).padding(15.dp)) {
        Text(stringResource(R.string.wallet_coins, wallet.coinsWallet?.coinRewards ?: 0), color = Color.White)
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
            Button(onWithdraw, Modifier.padding(end = 10.dp)) { Text(stringResource(R.string.wallet_withdraw)) }
            Button(onCoinExchange) { Text(stringResource(R.string.coin_exchange_title)) }
        }
        Row(Modifier.fillMaxWidth()) {
            for (filter in filters.transactionRefundList) {
                Text((filter as TransactionRefund).transactionRefund, Modifier.padding(end = 8.dp), color = Color.White)
            }
        }
        Text(stringResource(R.string.wallet_totals, history.totalIn, history.totalOut), Modifier.padding(vertical = 10.dp), color = Color.White)
        for (transaction in history.transactionHistoryList) {
            TransactionRow(transaction as TransactionHistory)
        }
    }
}

/** One transaction: what it was, its date and time, and its amount. */
@Composable
fun TransactionRow(transactionHistory: TransactionHistory) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Column(Modifier.weight(1f)) {
            Text(transactionHistory.transactionReward, color = Color.White)
            Text("${transactionHistory.transactionDate} ${transactionHistory.transactionTime}", color = Color.White)
        }
        Text("${transactionHistory.transactionCurrency} ${transactionHistory.transactionAmount}", color = Color.White)
    }
}
