package com.app.ellatro.features.gifts.presentation.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import com.app.ellatro.R
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import com.app.ellatro.features.live.gifting.model.GiftContent
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import gifts.ui.GiftViewHolder
import gifttab.GiftTabFragment
import server.StandInServer
import server.routes.AuthRoutes
import java.util.concurrent.ConcurrentHashMap

/**
 * L3 top-up from the gifts panel: GiftsHomeFragment at its destination in nav_main (its GiftsViewModel out of the DI
 * graph through Hilt's view-model factory, case 20); tapping the panel's title opens the coin screen (N3's CoinScreenTest checks its packs).
 */
@RunWith(ProgramTestRunner::class)
class GiftsPanelTest {

    @Test
    fun thePanelsTitleOpensTheCoinPacks() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.giftsHomeFragment) }, null)

        FriendsScreens.waitFor("the gifts panel") { (nav.childFragmentManager.primaryNavigationFragment as? GiftsHomeFragment)?.view != null }
        val panel = nav.childFragmentManager.primaryNavigationFragment as GiftsHomeFragment
        assertEquals(listOf("Gifts"), ViewModelProvider(panel.requireActivity())[GiftsViewModel::class.java].tabs.value)

        panel.binding.titleText.performClick()
        FriendsScreens.waitFor("the coin screen") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeCoinFragment)?.view != null }
        assertEquals(R.id.composeCoinFragment, nav.navController.currentDestination!!.id)
    }

    /**
     * The live's gifts panel (nav_live's liveGiftsFragment): a gift tapped twice that costs more than the panel's balance
     * (the wallet call's coins) is not sent; the tab opens the coin screen (ViewClickListener kind 2, destination
     * 0x7f0a017c, the coin screen's number as the panel's title opens it by name), and the backend's balance stays.
     */
    @Test
    fun aGiftDearerThanTheBalanceOpensTheCoinPacks() {
        val server = StandInServer.current()
        FriendsScreens.signIn("viewer")
        AuthRoutes.tokens(server)["viewer"] = "viewer"
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["viewer"] = 10
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_live).apply { setStartDestination(R.id.liveGiftsFragment) }, null)

        FriendsScreens.waitFor("the gifts panel") { nav.childFragmentManager.fragments.any { it is GiftsHomeFragment && it.view != null } }
        val panel = nav.childFragmentManager.fragments.single { it is GiftsHomeFragment }
        FriendsScreens.waitFor("the panel's tab") { panel.childFragmentManager.fragments.any { it is GiftTabFragment && it.view != null } }
        val tab = panel.childFragmentManager.fragments.first { it is GiftTabFragment } as GiftTabFragment
        // The live's gift list, where the live's gift load puts it.
        ViewModelProvider(host.get())[CoHostingViewModel::class.java].mutableGifts.value =
            listOf(GiftContent(9, "Rose", null, 25, 0, 0, true, true, "", 0, "", null))
        FriendsScreens.waitFor("the panel's balance") { tab.giftsViewModelLazy.value.mutableState.value.coins == 10 }
        val list = tab.getBinding().list
        FriendsScreens.waitFor("the gift's cell") { list.findViewHolderForAdapterPosition(0) != null }
        val cell = (list.findViewHolderForAdapterPosition(0) as GiftViewHolder).binding
        cell.container.performClick()
        cell.container.performClick()

        FriendsScreens.waitFor("the coin screen") { nav.childFragmentManager.fragments.any { it is ComposeCoinFragment && it.view != null } }
        assertEquals(R.id.composeCoinFragment, nav.navController.currentDestination!!.id)
        assertEquals(0x7f0a017c, R.id.composeCoinFragment)
        @Suppress("UNCHECKED_CAST")
        assertEquals(10, (server.store["wallet.balances"] as Map<String, Int>)["viewer"])
    }
}
