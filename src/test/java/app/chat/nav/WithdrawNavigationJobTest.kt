package app.chat.nav

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * N6 withdraw: the wallet's navigation lambdas open the Withdraw, CoinExchange, ManageMethodScreen and AddPaymentMethod
 * routes and go back. The routes' screens are not in the tree (their composables are missing), so the graph here only
 * names them, each on a navigator that just keeps the back stack.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawNavigationJobTest {
    @Test
    fun modesOpenTheirRoutesAndGoBack() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        val screens = Screens()
        nav.navigatorProvider.addNavigator(screens)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for (name in listOf("Wallet", "Withdraw", "CoinExchange", "ManageMethodScreen", "AddPaymentMethod")) {
            graph.addDestination(NavDestination(screens).apply { route = name })
        }
        graph.setStartDestination("Wallet")
        nav.graph = graph

        val opened = listOf(3, 4, 5, 6).map { mode ->
            WithdrawNavigator(nav, mode).invoke()
            nav.currentDestination!!.route
        }
        assertEquals(listOf("Withdraw", "CoinExchange", "ManageMethodScreen", "AddPaymentMethod"), opened)
        assertTrue(WithdrawNavigator(nav, 2).invoke() as Boolean)
        assertEquals("ManageMethodScreen", nav.currentDestination!!.route)
    }
}

@Navigator.Name("screen")
private class Screens : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
