package nav

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.app.ellatro.features.gifts.presentation.fragments.CoinExchangeHistoryPage
import app.profile.ui.ComposeUiUtils
import navigation.ComposableScreen

/**
 * Written from its caller, GoalsScreenLambda kind 3 (the wallet's NavHost, start route "Wallet"; nothing else names
 * this class): kind 28 builds the wallet's graph from the routes its screens open. "Wallet" is the wallet home
 * (ComposeUiUtils.WalletScreen on the activity's WalletViewModel: the level, the balance, the cards; its one callback
 * without a default, onUserLevelsClicked, is the graph's [onUserLevelsClicked]; its balance row opens the history),
 * "History" the first commit's history page (navigation.ComposableScreen kind 2: the wallet's coins, Withdraw and Coin
 * exchange), "Withdraw" its payout screen (kind 3, whose Manage and add buttons open "ManageMethodScreen" and
 * "AddPaymentMethod"), "CoinExchange" the exchange page, "ManageMethodScreen" the payout methods (the first commit's ComposeUiUtils.PreviewContent, a
 * composable of no arguments that no line calls: the methods, each a PayoutMethodRow, and a button). No line names
 * what AddPaymentMethod draws; it draws the first commit's payment account page (app.collect.ComposableContent kind 24,
 * a ConstraintLayout's content that no line makes: "You can add or manage payment methods…", "You haven't added any
 * payment account" and an add button), read as this route's, in a ConstraintLayout that fills the screen. The screens' view models are the host activity's (the wallet's screens share them), as its Hilt factory
 * makes them. [screenTitle] is kept as the caller hands it; no line says how the graph reads it.
 */
class NavGraphLambda(
    @JvmField val onUserLevelsClicked: Function0<*>,
    @JvmField val navController: NavHostController,
    @JvmField val screenTitle: MutableState<*>,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(1), (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        if (kind != 28) throw IllegalStateException("NavGraphLambda kind $kind: no caller makes it")
        graph.composable("Wallet") {
            ActivityOwned {
                ComposeUiUtils.WalletScreen(null, null, { navController.navigate("History") }, onUserLevelsClicked, null, null, currentComposer, 0, 0x33)
            }
        }
        graph.composable("History") { entry ->
            ActivityOwned { ComposableScreen(navController, 2).invoke(this, entry, currentComposer, 0) }
        }
        graph.composable("Withdraw") { entry ->
            ActivityOwned { ComposableScreen(navController, 3).invoke(this, entry, currentComposer, 0) }
        }
        graph.composable("CoinExchange") {
            ActivityOwned { CoinExchangeHistoryPage(navigateBack = { navController.popBackStack() }) }
        }
        graph.composable("ManageMethodScreen") { app.profile.ui.ComposeUiUtils.PreviewContent(currentComposer, 0) }
        graph.composable("AddPaymentMethod") {
            ConstraintLayout(Modifier.fillMaxSize().padding(16.dp)) {
                app.collect.ComposableContent(this, null, 0, 24).invoke(currentComposer, 0)
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun ActivityOwned(content: @androidx.compose.runtime.Composable () -> Unit) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides (LocalContext.current as ComponentActivity), content = content)
    }
}
