/*
 * Puts lives on air through the live API and reads them back through the session API and the goals
 * screen. goLive creates a broadcast as a host and answers its id. Later steps then list the lives
 * as a viewer, end one, or open LiveStreamGoalsFragment and read its view model. Each call's
 * bearer token is the user name itself, except where signUp supplies a real token. The backend
 * keeps each created live across the calls of a test, and each test uses user names of its own.
 */
package live.broadcast

import af.SessionApi
import app.participant.ParticipantListUseCase
import app.participant.SessionUseCase
import auth.result.ApiResultError
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel
import com.bumptech.glide.D
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.LiveStreamsResponse
import config.ApiConstants
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.live.streams.presentation.compose.LiveStreamGoalsFragment
import host.HostActivity
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper

/** K6 (the goals card of the live on air) and L1 (the list of lives a viewer browses). */
@RunWith(ProgramTestRunner::class)
class LiveSessionTest {
    /**
     * The host's name goes out as the bearer token (apiAs). body()!! fails the test outright if
     * the backend answers without a body.
     */
    private fun goLive(host: String, topic: String): String =
        CreateBroadcastUseCase(liveApiAs(host), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Evening", topic, false)).body()!!.result.liveBroadcastId

    /** K6 from the screen: the host's goals card (LiveStreamGoalsFragment, its view model from the factory) shows their live on air. */
    @Test
    fun theHostsGoalsCardReadsTheirLiveOnAir() {
        // The live must exist before the screen opens, because the view model loads the goals
        // once, when the screen is first created.
        goLive("goalHost", "finish my song")
        FriendsScreens.signIn("goalHost")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setup() drives the activity through create, start and resume, so the fragment is added
        // before fragments.single() is read.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, LiveStreamGoalsFragment::class.java, null)).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as LiveStreamGoalsFragment
        // The provider is scoped to the fragment, so it answers the view model the screen already
        // created, not a new one.
        val goals = ViewModelProvider(screen)[LiveStreamGoalsViewModel::class.java].goals
        // livestreamGoalsResult is only read once loading has finished; before that it may still
        // be null.
        FriendsScreens.waitFor("the goals loaded") { !goals.value.isLoading }
        val shown = goals.value.livestreamGoalsResult!!
        assertEquals("finish my song", shown.goalsDescription)
        // A fresh live carries zero progress and no user goals.
        assertEquals(0, shown.goalsProgress)
        assertTrue(shown.userGoals.isEmpty())
    }

    /** The goals card, for a user with no live (the session call fails, so the card shows the first commit's sample goals):
     * a goal card's button (the first commit's GoalsScreenLambda kind 0) says its value (AppInitializer mode 1). */
    @Test
    fun aTappedGoalSaysItsValue() {
        // No live is created for goalViewer, so the session call fails and the card falls back to
        // its sample goals.
        FriendsScreens.signIn("goalViewer")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, LiveStreamGoalsFragment::class.java, null)).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as LiveStreamGoalsFragment
        val view = screen.requireView() as androidx.compose.ui.platform.ComposeView
        // Collects the Text values of a node and then of its children, depth first.
        fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
            node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
                node.children.flatMap { texts(it) }
        // Answers the node itself if it has a click action, otherwise the first clickable node
        // among its descendants in child order.
        fun button(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) node
            else node.children.firstNotNullOfOrNull { button(it) }
        // The goal's card (GoalsScreenLambda kind 0): its name and the button beside it.
        fun bar(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            node.children.firstNotNullOfOrNull { bar(it) } ?: if ("Fire" in texts(node)) button(node) else null
        // runCatching turns a throw while the semantics tree is still being built into another
        // wait. bar searches children before their parent, so it picks the deepest subtree whose
        // texts include "Fire".
        FriendsScreens.waitFor("the goal bars") { runCatching { bar(ComposeSemantics.root(view)) }.getOrNull() != null }
        // The click action is invoked directly, without a touch event.
        bar(ComposeSemantics.root(view))!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        assertEquals("200", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /**
     * Asserts only on the flow's last emission, so any loading state emitted earlier is ignored.
     */
    @Test
    fun withoutALiveTheSessionCallFails() {
        val useCase = SessionUseCase(apiAs("nobodyLive", SessionApi::class.java))
        assertTrue(runBlocking { useCase.D(null).last() } is ApiResultError<*>)
    }

    /**
     * Both lives are created first and then one is ended, so the listing must filter on state and
     * not only on creation.
     */
    @Test
    fun aViewerBrowsesTheLivesOnAirNotTheEndedOnes() {
        val onAir = goLive("streamerA", "chat")
        val ended = goLive("streamerB", "games")
        assertTrue(EndBroadcastUseCase(liveApiAs("streamerB"), ApiConstants(), RequestHelper())
            .call<com.ellatro.core.domain.remote.BaseResponse>(ended).isSuccessful)
        // The listing takes no parameters. viewer2 has no live of its own.
        val list = ParticipantListUseCase(apiAs("viewer2", SessionApi::class.java), ApiConstants(), Qe.Config(), RequestHelper())
            .call<LiveStreamsResponse>(null).body()!!.result.items
        val ids = list.map { it.liveBroadcastId }
        assertTrue(onAir in ids)
        assertFalse(ended in ids)
        // userId equals the host name because the bearer token was that name.
        assertEquals("streamerA", list.first { it.liveBroadcastId == onAir }.userId)
    }

    /**
     * signUp answers an id and a token that differ, so this test separates the two.
     */
    @Test
    fun aSignedInHostsLiveIsListedUnderTheirUserIdNotTheirToken() {
        val (userId, token) = signUp("host")
        // The live is created with the token as bearer; the listing must still name the user's id.
        val live = CreateBroadcastUseCase(liveApiAs(token), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Morning", "coffee", false)).body()!!.result.liveBroadcastId
        val list = ParticipantListUseCase(apiAs("viewer3", SessionApi::class.java), ApiConstants(), Qe.Config(), RequestHelper())
            .call<LiveStreamsResponse>(null).body()!!.result.items
        assertEquals(userId, list.first { it.liveBroadcastId == live }.userId)
    }
}
