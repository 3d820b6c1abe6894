package app.wallet.purchase

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import billing.BillingService
import com.android.billingclient.api.Purchase
import com.app.ellatro.features.wallet.purchase.presentation.viewmodel.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** N2 buy coin packs: the recharge screen's PurchaseViewModel connects to Play Billing (the stand-in: unpaid). */
@RunWith(ProgramTestRunner::class)
class CoinPurchaseTest {
    private val store = ViewModelStore()

    @After
    fun clearStore() {
        store.clear()
        BillingService.clear()
    }

    /** As the recharge screen's activityViewModels gets it; then lets the client's calls come back. */
    private fun openRecharge(): PurchaseViewModel {
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[PurchaseViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        model.billingClient.executorService.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    @Test
    fun nothingIsPaidUnlessTheStoreHoldsAPurchase() {
        val unpaid = openRecharge()
        assertTrue(unpaid.billingClient.isReady())
        assertTrue(logged("Expected 3, Found null ProductDetails"))
        assertTrue(logged("processPurchases: 0 purchase(s)"))
        store.clear()
        assertTrue(logged("BillingClient can only be used once"))

        // The test's own call: the store lists a coin pack and holds one unacknowledged purchase of it.
        BillingService.listProduct("test_100_coins", "inapp")
        BillingService.recordPurchase(Purchase("""{"productId":"test_100_coins","acknowledged":false}""", "sig"))
        ShadowLog.clear()
        val paid = openRecharge()
        assertTrue(logged("logAcknowledgementStatus: acknowledged=0 unacknowledged=1"))
        // Only a product with the id "otp" reaches consumableEvents, and the screen never asks for one.
        assertNull(paid.consumableEvents.value)
    }
}
