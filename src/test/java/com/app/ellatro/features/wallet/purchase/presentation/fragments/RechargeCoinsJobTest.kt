package com.app.ellatro.features.wallet.purchase.presentation.fragments

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ImageTextListLayout
import app.ui.binding.SectionListBinding
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ToolsFragment
import billing.BillingService
import com.app.ellatro.features.wallet.purchase.presentation.viewmodel.PurchaseViewModel
import host.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** N2 buy coin packs: the Tools sheet's coins row opens the recharge sheet, which lists the packs, steps through them, and its buy button finds nothing paid. */
@RunWith(ProgramTestRunner::class)
class RechargeCoinsJobTest {
    @After
    fun clearStore() = BillingService.clear()

    @Test
    fun packsStepAndBuyingFindsNothingPaid() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup().get()
        val nav = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The Tools sheet (which no line opens, see the README) over the feed: its coins rows open nav_main's coin packs.
        val tools = ToolsFragment()
        tools.show(nav.childFragmentManager, "tools")
        nav.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        ImageTextListLayout.bind(tools.requireView()).image.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rechargeCoinsFragment, nav.navController.currentDestination!!.id)
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<RechargeCoinsFragment>().single()

        val binding = SectionListBinding.bind(sheet.requireView())
        assertEquals(6, binding.recyclerView.adapter!!.itemCount)
        // The step row goes up from the first pack and back.
        binding.content.icon1.performClick()
        binding.content.icon1.performClick()
        assertEquals("200", binding.content.label.text.toString())
        assertEquals("AED 4.99", binding.content.label2.text.toString())
        binding.content.icon2.performClick()
        assertEquals("10", binding.content.label.text.toString())

        // Buying asks Play Billing (the stand-in) for the caller's purchases: none.
        val purchases = ViewModelProvider(activity)[PurchaseViewModel::class.java]
        purchases.billingClient.executorService.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowLog.clear()
        binding.icon.performClick()
        purchases.billingClient.executorService.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("processPurchases: 0 purchase(s)") })
    }
}
