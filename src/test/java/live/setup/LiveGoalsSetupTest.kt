package live.setup

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.live.details.data.Gift
import com.app.ellatro.features.live.details.data.Topic
import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * K2 from the screen (LiveBroadcastAddDetailsFragment, its view models from the factory): the topic sheet hands the
 * picked topic back under TOPIC_SCREEN_RESULT; the goals sheet hands the goal with its gifts and counts back under
 * GOAL_SCREEN_RESULT.
 */
@RunWith(ProgramTestRunner::class)
class LiveGoalsSetupTest {
    private val results = mutableMapOf<String, Bundle>()

    /** Opens the details sheet as the live's setup screen opens it, listening for both result keys. */
    private fun open(isTopic: Boolean): Pair<LiveBroadcastAddDetailsFragment, ComposeView> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, LiveBroadcastAddDetailsFragment::class.java, bundleOf("isTopic" to isTopic))).setup()
        for (key in listOf("TOPIC_SCREEN_RESULT", "GOAL_SCREEN_RESULT")) {
            host.get().supportFragmentManager.setFragmentResultListener(key, host.get()) { k, b -> results[k] = b }
        }
        val screen = host.get().supportFragmentManager.fragments.single() as LiveBroadcastAddDetailsFragment
        // A bare controller stands for the graph (HostScreenTest opens the sheet from the host screen).
        Navigation.setViewNavController(screen.requireView(), NavController(host.get()))
        return screen to screen.requireView() as ComposeView
    }

    @Test
    fun theTopicSheetHandsThePickedTopicBack() {
        val (_, view) = open(isTopic = true)
        FriendsScreens.waitFor("the topics shown") { "Food" in ComposeSemantics.texts(view) }
        assertEquals(listOf("Music", "Live Match", "Music", "Food", "Travel"), ComposeSemantics.texts(view))
        ComposeSemantics.click(view, "Food")
        assertEquals("Food", (results["TOPIC_SCREEN_RESULT"]!!.getSerializable("SELECTED_TOPIC") as Topic).title)
    }

    @Test
    fun theGoalSheetHandsTheGoalWithAGiftAndItsCountBack() {
        val (screen, view) = open(isTopic = false)
        val model = ViewModelProvider(screen)[GoalsScreenViewModel::class.java]
        FriendsScreens.waitFor("the gifts loaded") { model.state.value.gifts.size == 15 }
        val gift = model.state.value.gifts.first { it.id == "3id" }.name

        setText(view, 0, "finish my song")
        ComposeSemantics.click(view, "Add gift")
        ComposeSemantics.click(view, gift)
        ComposeSemantics.click(view, "Done")
        ComposeSemantics.click(view, "$gift x1")
        setText(view, 0, "5")
        ComposeSemantics.click(view, "Save")
        ComposeSemantics.click(view, "Save")

        val result = results["GOAL_SCREEN_RESULT"]!!
        assertEquals("finish my song", result.getString("LIVE_GOAL"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("3id" to "5"), (result.getSerializable("SELECTED_GIFT_LIST") as List<Gift>).map { it.id to it.quantity })
    }

    /** The header's back on the goal's page (B.r_2 kind 17, the goal's page: no picker or gift to go back from) closes the sheet. */
    @Test
    fun backOnTheGoalsPageClosesTheSheet() {
        val (screen, view) = open(isTopic = false)
        val model = ViewModelProvider(screen)[GoalsScreenViewModel::class.java]
        FriendsScreens.waitFor("the gifts loaded") { model.state.value.gifts.size == 15 }
        ComposeSemantics.click(view, "\u2190")
        FriendsScreens.waitFor("the sheet closed") { !screen.isAdded }
    }

    /** Types into the index-th text field of the composed screen. */
    private fun setText(view: ComposeView, index: Int, text: String) {
        val fields = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.SetText)) fields += node
            node.children.forEach { collect(it) }
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
