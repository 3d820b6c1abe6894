package app.collect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import auth.result.ApiResult
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.gifts.data.Coins

/**
 * Missing from the first commit; written from ComposableContent's restart blocks, which call them under Wd.b_2's
 * names (kinds 20, 23): a call's result with a NavController (loading shows progress, an error its message, a success
 * goes back), and a coin balance (its total) in the modifier given.
 */
@Composable
fun ResultContent(result: ApiResult<*>, navController: androidx.navigation.NavController) {
    when (result) {
        is LoadingState -> Box(Modifier.padding(16.dp)) { CircularProgressIndicator() }
        is ApiResultError -> Text(result.message ?: "", Modifier.padding(16.dp))
        is ApiResultSuccess -> LaunchedEffect(result) { navController.popBackStack() }
        else -> Unit
    }
}

/** The coin balance with an action (CoinsScreenKt.CoinsBalance, ComposableContent kind 14): a tap runs it. */
@Composable
fun CoinsBalanceRow(onClick: () -> Unit, coins: Coins) {
    CoinBalance(coins, Modifier.clickable(onClick = onClick).padding(16.dp))
}

/**
 * The send screen's content (ComposeContentLambda kind 10, CoinsScreenKt.SendScreen's Scaffold): a Send button in the
 * padding given; its one-argument action gets the screen's NavController (nothing says which value it takes).
 */
@Composable
fun SendContent(padding: PaddingValues, onSendClicked: (Any?) -> Any?, navController: androidx.navigation.NavController) {
    Box(Modifier.padding(padding).padding(16.dp)) {
        Button(onClick = { onSendClicked(navController) }) { Text("Send") }
    }
}

@Composable
fun CoinBalance(coins: Coins, modifier: Modifier) {
    Text(coins.totalBalance, modifier)
}

/**
 * The payment methods screen's remembered constraint blocks (kind 24), made and stored in the composer's slot
 * (the caller reads the slot back when nothing changed): 12 the description below the header, 13 the title below
 * the image.
 */
object ConstraintLambdas {
    @JvmStatic
    fun create(ref: ConstrainedLayoutReference, kind: Int, composer: androidx.compose.runtime.Composer): (ConstrainScope) -> Unit {
        val block: (ConstrainScope) -> Unit = {
            it.top.linkTo(ref.bottom, margin = if (kind == 12) 8.dp else 16.dp)
            it.start.linkTo(it.parent.start)
            it.end.linkTo(it.parent.end)
        }
        composer.updateRememberedValue(block)
        return block
    }
}
