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
 * button that clears it (CloseableUtils.TopBarTitle).
 */
@Composable
fun AmountTitle(amount: String, onClear: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        Text(amount, Modifier.weight(1f))
        TextButton(onClick = onClear) { Text("X") }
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
