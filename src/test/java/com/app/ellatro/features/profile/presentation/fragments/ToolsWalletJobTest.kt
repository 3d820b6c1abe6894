package com.app.ellatro.features.profile.presentation.fragments

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.friends.FriendsScreens
import app.ui.binding.ImageTextListLayout
import com.app.ellatro.features.wallet.presentation.WalletHomeActivity
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.AuthRoutes
import java.util.concurrent.ConcurrentHashMap

/**
 * N1 wallet home: the profile's Tools sheet opens the wallet (whose body is in the absent native library); the
 * wallet's view model, out of the DI graph through Hilt's view-model factory as the activity would get it, loads the
 * signed-in user's wallet from the backend when it is made (WalletLoader, EventHandler's wallet case), and the wallet
 * home (ComposeUiUtils.WalletScreen) draws its state.
 */
@RunWith(ProgramTestRunner::class)
class ToolsWalletJobTest {
    @Test
    fun walletButtonOpensWalletHome() {
        val server = StandInServer.current()
        FriendsScreens.signIn("wally")
        AuthRoutes.tokens(server)["wally"] = "wally"
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["wally"] = 250
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tools = ToolsFragment()
        tools.show(activity.supportFragmentManager, "tools")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        ImageTextListLayout.bind(tools.requireView()).subtitle.performClick()
        // Only the intent is checked: the activity's class loads the native library when it is created.
        assertEquals(WalletHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val wallet = ViewModelProvider(activity)[WalletViewModel::class.java]
        FriendsScreens.waitFor("the wallet") { wallet.state.value.coinsWallet != null }
        assertEquals(250, wallet.state.value.coinsWallet!!.coinRewards)
        assertEquals(false, wallet.state.value.isLoading)

        // The wallet home as WalletHandlerFunction (native) draws it: ComposeUiUtils.WalletScreen on this view model.
        val view = androidx.compose.ui.platform.ComposeView(activity)
        view.setContent { app.profile.ui.ComposeUiUtils.WalletScreen(wallet, null, null, {}, null, null, androidx.compose.runtime.currentComposer, 0, 0x36) }
        activity.setContentView(view)
        FriendsScreens.waitFor("the wallet home") { app.coins.ComposeSemantics.texts(view).let { "Balance" in it && it.any { t -> t.startsWith("Level ") } } }
    }
}
