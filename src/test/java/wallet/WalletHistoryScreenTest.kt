package wallet

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.chat.nav.WithdrawNavigator
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import app.util2.CommonUtils
import app.wallet.ui.CoinHistoryRefundScreenKt
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner

/**
 * The wallet's history destination as its graph opens it (CommonUtils.TransactionHistoryContent with the view models
 * left to the host's Hilt view-model factory, and the Withdraw / CoinExchange navigations). WalletHomeActivity, which
 * holds the graph, is native; the withdraw and payment-method routes' screens exist nowhere, so the graph here only
 * names them, on a navigator that keeps the back stack.
 */
@RunWith(ProgramTestRunner::class)
class WalletHistoryScreenTest {
    private lateinit var nav: NavHostController

    private fun open(content: @androidx.compose.runtime.Composable () -> Unit = {
        CommonUtils.TransactionHistoryContent(null, null, null, WithdrawNavigator(nav, 3), WithdrawNavigator(nav, 4), currentComposer, 0, 7)
    }): ComposeView {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        nav = NavHostController(activity)
        val routes = Routes()
        nav.navigatorProvider.addNavigator(routes)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for (name in listOf("History", "Withdraw", "CoinExchange", "ManageMethodScreen", "AddPaymentMethod")) graph.addDestination(NavDestination(routes).apply { route = name })
        graph.setStartDestination("History")
        nav.graph = graph
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        return view
    }

    /** N4: the history's first pass loads the transactions and the type filters; rows and totals show. */
    @Test
    fun historyShowsTransactionsFiltersAndTotals() {
        val view = open()
        FriendsScreens.waitFor("the rows") { "Purchased 1000 Coins" in ComposeSemantics.texts(view) }
        val shown = ComposeSemantics.texts(view)
        assertTrue(shown.toString(), "In 7.5 · Out 8.75" in shown && "All types" in shown && "$ 1.25" in shown)
        assertEquals(13, shown.count { it == "$ 1.25" })
    }

    /**
     * N6: Withdraw and Coin exchange open their routes; back returns to the history. The refund destination (the
     * graph's CoinHistoryRefundScreen, its view model from the host's factory) opens the payment-method routes.
     */
    @Test
    fun withdrawAndExchangeOpenTheirRoutes() {
        val view = open()
        ComposeSemantics.click(view, "Withdraw")
        assertEquals("Withdraw", nav.currentDestination!!.route)
        assertTrue(WithdrawNavigator(nav, 2).invoke() as Boolean)
        ComposeSemantics.click(view, "Coin exchange")
        assertEquals("CoinExchange", nav.currentDestination!!.route)

        val refunds = open {
            CoinHistoryRefundScreenKt.CoinHistoryRefundScreen(null, WithdrawNavigator(nav, 5), WithdrawNavigator(nav, 6), currentComposer, 0, 1)
        }
        ComposeSemantics.click(refunds, "Manage")
        assertEquals("ManageMethodScreen", nav.currentDestination!!.route)
        ComposeSemantics.click(refunds, "add_button")
        assertEquals("AddPaymentMethod", nav.currentDestination!!.route)
    }
}

@Navigator.Name("route")
private class Routes : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
