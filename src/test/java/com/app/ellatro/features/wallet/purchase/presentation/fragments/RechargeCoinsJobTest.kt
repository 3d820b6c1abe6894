package com.app.ellatro.features.wallet.purchase.presentation.fragments

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SectionListBinding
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

/** N2 buy coin packs: the recharge sheet lists the packs, steps through them, and its buy button finds nothing paid. */
@RunWith(ProgramTestRunner::class)
class RechargeCoinsJobTest {
    @After
    fun clearStore() = BillingService.clear()

    @Test
    fun packsStepAndBuyingFindsNothingPaid() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = RechargeCoinsFragment()
        sheet.show(activity.supportFragmentManager, "recharge")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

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
