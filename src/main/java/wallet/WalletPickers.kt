/*
 * These composables draw a plain list picker and two bottom sheets. None holds state of its own:
 * the caller owns the selection, the visibility flag and the SheetState, and learns of a choice
 * only through onSelect.
 */
package wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.app.ellatro.features.gifts.data.Coins

// The bodies of CommonUtils.PickerColumn, CloseableUtils.GiftSheet and MathUtils.GiftPicker, nowhere in the first
// commit: written from their restart lambdas (WalletActionLambda kind 2, GiftContentLambda kinds 0 and 1).

@Composable
fun PickerColumnBody(items: List<*>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    // The selection is tracked by index. If selected matches no row, for example -1, every row is
    // drawn in the normal weight.
    Column(modifier) {
        items.forEachIndexed { i, item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { onSelect(i) }.padding(8.dp),
                fontWeight = if (i == selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftSheetBody(isVisible: Boolean, sheetState: SheetState, coins: Coins, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
    // When isVisible is false, this returns before ModalBottomSheet, so the sheet leaves the
    // composition. Dismissing only calls onDismiss, so the caller must set isVisible to false to
    // close it.
    if (!isVisible) return
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // The header joins the coin count, the currency and the balance. For example, totalCoins
        // 120, currency "$" and balance 4.99 give "120 $4.99".
        Text("${coins.totalCoins} ${coins.coinCurrency}${coins.totalBalance}", Modifier.padding(16.dp))
        // Each recharge pack gets one clickable row, and onSelect receives the pack object itself
        // rather than its position.
        coins.rechargeCoinList.forEach { pack ->
            Text(
                "${pack.coins}  ${pack.coinCurrency}${pack.coinPrice}",
                Modifier.fillMaxWidth().clickable { onSelect(pack) }.padding(16.dp),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftPickerBody(isVisible: Boolean, sheetState: SheetState, onDismiss: () -> Unit, onSelect: (Any?) -> Unit, items: List<*>) {
    if (!isVisible) return
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // Rows are labelled by toString(). Unlike PickerColumnBody, this sheet hands onSelect the
        // item itself, not its index.
        items.forEach { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp))
        }
    }
}
