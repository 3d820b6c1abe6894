package com.app.ellatro.features.profile.presentation.fragments

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import app.ui.binding.ImageTextListLayout
import com.app.ellatro.features.wallet.presentation.UserLevelActivity
import com.app.ellatro.features.wallet.presentation.WalletHomeActivity
import host.HostActivity
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import com.app.ellatro.EllaTroApp
import com.ellatro.core.data.auth.model.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import queue.EventQueue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.AuthRoutes
import java.util.concurrent.ConcurrentHashMap

/**
 * N1 wallet home and N7 user level: the profile's Tools sheet's wallet row starts WalletHomeActivity (its body in the
 * absent native library, a Robolectric stand-in sets the content only it builds: the wallet graph). The wallet home
 * (ComposeUiUtils.WalletScreen, the graph's "Wallet") shows the signed-in user's coins that the activity's WalletViewModel
 * loads from the backend (WalletLoader, EventHandler's wallet case); its balance row opens the history, whose Withdraw
 * opens the payout screen; its level card's arrow starts UserLevelActivity, whose level screen (ScreenLambda kind 15)
 * shows the user's level.
 */
@RunWith(ProgramTestRunner::class)
class ToolsWalletJobTest {
    private fun openWalletHome(): Pair<WalletHomeActivity, ComposeView> {
        val server = StandInServer.current()
        FriendsScreens.signIn("wally")
        AuthRoutes.tokens(server)["wally"] = "wally"
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["wally"] = 250
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.amounts") { ConcurrentHashMap<String, String>() } as MutableMap<String, String>)["wally"] = "12.50"
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        (graph.sessionManagerProvider.get() as SessionManager).state.value =
            SessionState(false, UserData(id = "wally", userName = "wally"), true, EventQueue(ArrayList<Any>()))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tools = ToolsFragment()
        tools.show(activity.supportFragmentManager, "tools")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        ImageTextListLayout.bind(tools.requireView()).subtitle.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WalletHomeActivity::class.java.name, started.component!!.className)
        val wallet = Robolectric.buildActivity(WalletHomeActivity::class.java, started).setup().get()
        return wallet to content(wallet)
    }

    private fun content(activity: android.app.Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    /**
     * Each label names what it labels: the user's name heads the home, the balance card's row reads the amount in its
     * currency (the wallet answer's amount), the coins (its coins) stand under "Coins", the rewards card under "Rewards".
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun walletRowOpensTheWalletHomeItsHistoryAndWithdraw() {
        val (wallet, view) = openWalletHome()
        FriendsScreens.waitFor("the wallet home with the user's coins") { ComposeSemantics.texts(view).let { "12.50" in it && "250" in it } }
        val texts = ComposeSemantics.texts(view)
        assertEquals(listOf("wally", "Balance", "AED", "12.50"), texts.subList(0, 4))
        // Under "Coins": the coin icon, then the coins.
        assertEquals(listOf("right_icon", "250"), texts.subList(texts.indexOf("Coins") + 1, texts.indexOf("Coins") + 3))
        assertTrue(texts.indexOf("Rewards") > texts.indexOf("250"))
        val root = wallet.window.decorView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        java.io.File("target/wallet-home.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }

        // The balance row opens the history page.
        ComposeSemantics.click(view, "AED")
        FriendsScreens.waitFor("the history") { ComposeSemantics.texts(view).let { "Purchased 1000 Coins" in it && "Withdraw" in it } }
        ComposeSemantics.click(view, "Withdraw")
        FriendsScreens.waitFor("the payout screen") { "Manage" in ComposeSemantics.texts(view) }
    }

    @Test
    fun levelCardOpensTheUserLevelScreen() {
        val (wallet, view) = openWalletHome()
        FriendsScreens.waitFor("the wallet home") { "250" in ComposeSemantics.texts(view) }
        // The level card's arrow is the "right_icon" that is clickable itself (the balance row's is inside its row).
        fun levelArrow(node: SemanticsNode): SemanticsNode? =
            node.takeIf { node.config.contains(SemanticsActions.OnClick) && node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains("right_icon") == true }
                ?: node.children.firstNotNullOfOrNull { levelArrow(it) }
        levelArrow(ComposeSemantics.root(view))!!.config[SemanticsActions.OnClick].action!!.invoke()

        val started = shadowOf(wallet).nextStartedActivity
        assertEquals(UserLevelActivity::class.java.name, started.component!!.className)
        val level = content(Robolectric.buildActivity(UserLevelActivity::class.java, started).setup().get())
        FriendsScreens.waitFor("the user's level") { "1131/2000" in ComposeSemantics.texts(level) }
    }
}
