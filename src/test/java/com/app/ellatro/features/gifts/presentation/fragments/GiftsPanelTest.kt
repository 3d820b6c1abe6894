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
}
