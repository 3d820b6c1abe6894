package gifts.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.app.ellatro.features.gifts.data.Coins

/**
 * Written from GiftSheetContent (the gift sheet's coin entry), its only caller: the amount typed so far, with a
 * button that puts in all of the wallet's coins and enables the send (CloseableUtils.TopBarTitle; its action is the
 * first commit's B.r_2 kind 19).
 */
@Composable
fun AmountTitle(amount: String, onAll: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        Text(amount, Modifier.weight(1f))
        TextButton(onClick = onAll) { Text("All") }
    }
}

/** Written from GiftSheetContent: the balance the entry is checked against (CoroutineLauncher.CoinsSummary). */
@Composable
fun CoinsSummary(coins: Coins, modifier: Modifier) {
    Text(coins.totalCoins, modifier)
}

/** Written from GiftSheetContent: a line under the keypad (CoroutineLauncher.Divider). */
@Composable
fun SheetDivider(modifier: Modifier) {
    HorizontalDivider(modifier)
}
