package com.app.ellatro.features.profile.presentation.fragments

import android.os.Looper
import app.ui.binding.ImageTextListLayout
import com.app.ellatro.features.wallet.presentation.WalletHomeActivity
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N1 wallet home: the profile's Tools sheet opens the wallet (whose body is in the absent native library). */
@RunWith(RobolectricTestRunner::class)
class ToolsWalletJobTest {
    @Test
    fun walletButtonOpensWalletHome() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tools = ToolsFragment()
        tools.show(activity.supportFragmentManager, "tools")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        ImageTextListLayout.bind(tools.requireView()).subtitle.performClick()
        // Only the intent is checked: the activity's class loads the native library when it is created.
        assertEquals(WalletHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
