package com.app.ellatro.features.gifts.presentation.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.R
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner

/**
 * N3 exchange from the coin screen: its Exchange row opens ComposeCoinExchangeFragment, whose CoinExchangeViewModel
 * comes out of the DI graph through Hilt's view-model factory and shows the LIVE rewards and the packs they buy.
 */
@RunWith(ProgramTestRunner::class)
class CoinExchangeScreenTest {

    @Test
    fun exchangeRowOpensTheExchangeScreen() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.composeCoinFragment) }, null)
        FriendsScreens.waitFor("the coin screen") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeCoinFragment)?.view != null }
        val coins = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("the packs") { "120" in ComposeSemantics.texts(coins) }

        // The Exchange row's icon (described as "Back" in the first commit) opens the exchange screen.
        ComposeSemantics.click(coins, "Back")

        FriendsScreens.waitFor("the exchange screen") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeCoinExchangeFragment)?.view != null }
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("the exchange packs") { "$ 1.26" in ComposeSemantics.texts(view) }
        val shown = ComposeSemantics.texts(view)
        assertTrue(shown.toString(), "Coin exchange" in shown && "LIVE rewards: $ 152.4" in shown && "100" in shown)
    }
}
