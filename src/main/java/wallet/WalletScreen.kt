package wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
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

/*
 * The transaction screens' pieces that the first commit's restart blocks (app.wallet.ui.TransactionHistoryLambda,
 * WalletDetailLambda) draw again; their bodies stand nowhere, so each draws what its name and arguments say.
 */

/** A transaction's amount, large, with its currency. */
@Composable
fun TransactionAmountHeader(transactionHistory: TransactionHistory) {
    Text("${transactionHistory.transactionCurrency} ${transactionHistory.transactionAmount}", Modifier.padding(vertical = 10.dp), color = Color.White)
}

/** A transaction's details: its id, type, status, date and time, and service fee. */
@Composable
fun TransactionDetails(transactionHistory: TransactionHistory) {
    Column(Modifier.fillMaxWidth()) {
        TransactionDetailsCard(Modifier, stringResource(R.string.wallet_transaction_id), transactionHistory.transactionId)
        TransactionDetailsCard(Modifier, stringResource(R.string.wallet_transaction_type), transactionHistory.transactionType)
        TransactionDetailsCard(Modifier, stringResource(R.string.wallet_transaction_status), transactionHistory.status)
        showDateTime(Modifier, transactionHistory.transactionDate, transactionHistory.transactionTime)
        ServiceFeeRow(Modifier, stringResource(R.string.wallet_service_fee), transactionHistory.serviceFee)
    }
}

/** One transaction in a card of its own. */
@Composable
fun TransactionHistoryCard(transactionHistory: TransactionHistory) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).background(colorResource(R.color.up_light_blue)).padding(10.dp)) {
        TransactionRow(transactionHistory)
    }
}

/** One transaction's page: its amount over its details. */
@Composable
fun TransactionHistoryContent(transactionHistory: TransactionHistory) {
    Column(Modifier.fillMaxWidth().padding(15.dp)) {
        TransactionAmountHeader(transactionHistory)
        TransactionDetails(transactionHistory)
    }
}

/** A transaction's reward and the coins it moved. */
@Composable
fun TransactionHistoryRow(transactionHistory: TransactionHistory) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(transactionHistory.transactionReward, Modifier.weight(1f), color = Color.White)
        Text(transactionHistory.coins, color = Color.White)
    }
}

/** A date and a time side by side. */
@Composable
fun showDateTime(modifier: Modifier, date: String, time: String) {
    Text("$date $time", modifier.padding(vertical = 4.dp), color = Color.White)
}

/** The service fee's label and amount. */
@Composable
fun ServiceFeeRow(modifier: Modifier, label: String, value: String) {
    TransactionDetailsCard(modifier, label, value)
}

/** A label and its value on one row. */
@Composable
fun TransactionDetailsCard(modifier: Modifier, label: String, value: String) {
    Row(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f), color = Color.White)
        Text(value, color = Color.White)
    }
}

/** A user's header row (name, label and count), clickable; nowhere in the first commit: written from its restart lambda, WalletActionLambda kind 1. */
@Composable
fun UserHeader(name: String, onClick: () -> Unit, label: String, count: Int, extra: Int) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(name)
            Text(label)
        }
        Text(count.toString())
    }
}
