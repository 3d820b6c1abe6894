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
import app.ui.goals.GoalsScreenLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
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
 * holds the graph, is native, so the graph is built here.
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
        FriendsScreens.waitFor("the rows, totals and filter") {
            ComposeSemantics.texts(view).let { "Purchased 1000 Coins" in it && "All types" in it && "In 7.5 · Out 8.75" in it }
        }
        val shown = ComposeSemantics.texts(view)
        assertTrue(shown.toString(), "In 7.5 · Out 8.75" in shown && "All types" in shown && "$ 1.25" in shown)
        assertEquals(13, shown.count { it == "$ 1.25" })
    }

    /**
     * N6: the wallet graph as the first commit builds it (GoalsScreenLambda kind 3: the NavHost at "Wallet" over
     * nav.NavGraphLambda kind 28, composed here on the test's controller): the history page (which the wallet home's
     * balance row opens: ToolsWalletJobTest)'s Withdraw opens the payout screen (navigation.ComposableScreen kind 3), whose Manage and add buttons open
     * their routes (Manage the payout methods, ComposeUiUtils.PreviewContent; add the payment account page,
     * app.collect.ComposableContent kind 24); Coin exchange opens the exchange page.
     */
    @Test
    fun withdrawOpensThePayoutScreenWhoseMethodsOpenTheirRoutes() {
        val view = open {
            val controller = androidx.navigation.compose.rememberNavController()
            nav = controller
            val title = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            GoalsScreenLambda(controller, {}, title, 3).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        FriendsScreens.waitFor("the wallet home") { nav.currentDestination?.route == "Wallet" }
        nav.navigate("History")
        FriendsScreens.waitFor("the history page") { "Withdraw" in ComposeSemantics.texts(view) }
        ComposeSemantics.click(view, "Withdraw")
        FriendsScreens.waitFor("the payout screen") { nav.currentDestination!!.route == "Withdraw" && "Manage" in ComposeSemantics.texts(view) }
        ComposeSemantics.click(view, "Manage")
        assertEquals("ManageMethodScreen", nav.currentDestination!!.route)
        FriendsScreens.waitFor("the payout methods") { ComposeSemantics.texts(view).containsAll(listOf("Payout methods", "Method 1", "Method 3 details")) }
        assertTrue(WithdrawNavigator(nav, 2).invoke() as Boolean)
        FriendsScreens.waitFor("the payout screen again") { "Manage" in ComposeSemantics.texts(view) }
        ComposeSemantics.click(view, "add_button")
        assertEquals("AddPaymentMethod", nav.currentDestination!!.route)
        FriendsScreens.waitFor("the payment account page") {
            ComposeSemantics.texts(view).containsAll(listOf("You haven’t added any payment account", "Add payment method"))
        }
        assertTrue(WithdrawNavigator(nav, 2).invoke() as Boolean)
        assertTrue(WithdrawNavigator(nav, 2).invoke() as Boolean)
        FriendsScreens.waitFor("the wallet page again") { "Coin exchange" in ComposeSemantics.texts(view) }
        ComposeSemantics.click(view, "Coin exchange")
        assertEquals("CoinExchange", nav.currentDestination!!.route)
    }
}

@Navigator.Name("route")
private class Routes : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
