/*
 * Inflates nav_main with its start destination switched to composeCoinFragment, waits for that
 * fragment's ComposeView, then polls its semantics texts until the pack data have arrived before
 * checking headings and prices.
 */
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
 * N3 from its destination in nav_main: the coin screen (ComposeCoinFragment, its CoinViewModel out of the DI graph
 * through Hilt's view-model factory) shows the coin packs with their prices.
 */
@RunWith(ProgramTestRunner::class)
class CoinScreenTest {

    @Test
    fun coinScreenShowsThePacks() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The start destination is replaced before setGraph, so the coin screen opens directly
        // without navigating from another screen.
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.composeCoinFragment) }, null)

        FriendsScreens.waitFor("the coin screen") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeCoinFragment)?.view != null }
        val view = (nav.childFragmentManager.primaryNavigationFragment as ComposeCoinFragment).requireView() as ComposeView
        // The packs load asynchronously, so the check waits for one pack's amount rather than
        // reading the texts right away.
        FriendsScreens.waitFor("the packs") { "120" in ComposeSemantics.texts(view) }
        val shown = ComposeSemantics.texts(view)
        assertTrue(shown.toString(), "Coins" in shown && "Exchange" in shown && "Recharge" in shown)
        // Prices appear as the currency sign, a space, and the amount, for example "$ 1.05"; the
        // failure message lists every text shown.
        assertTrue(shown.toString(), "100" in shown && "$ 1.05" in shown && "$ 1.26" in shown)
    }
}
