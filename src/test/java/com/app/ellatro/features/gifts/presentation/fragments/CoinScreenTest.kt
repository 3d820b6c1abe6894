package com.app.ellatro.features.gifts.presentation.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.R
import host.HostActivity
import host.HostApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.routes.AuthRoutes

/**
 * N3 from its destination in nav_main: the coin screen (ComposeCoinFragment, its CoinViewModel out of the DI graph
 * through Hilt's view-model factory) shows the signed-in user's coins from the wallet route and the coin packs.
 */
@RunWith(RobolectricTestRunner::class)
class CoinScreenTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun coinScreenShowsTheWalletAndThePacks() {
        FriendsScreens.signIn("ivy")
        val server = StandInServer.current()
        AuthRoutes.tokens(server)["ivy"] = "ivy"
        (server.store.getOrPut("wallet.balances") { java.util.concurrent.ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["ivy"] = 250

        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.composeCoinFragment) }, null)

        FriendsScreens.waitFor("the coin screen") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeCoinFragment)?.view != null }
        val view = (nav.childFragmentManager.primaryNavigationFragment as ComposeCoinFragment).requireView() as ComposeView
        FriendsScreens.waitFor("the wallet and the packs") { ComposeSemantics.texts(view).let { "250.0" in it && "120" in it } }
        val shown = ComposeSemantics.texts(view)
        assertTrue(shown.toString(), "Coins" in shown && "Exchange" in shown && "Recharge" in shown && "100" in shown && "$ 1.05" in shown)
    }
}
