package live.watch

import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageResponse
import app.di.viewmodel.AppComponent
import app.di.viewmodel.ViewModelComponentImpl
import auth.result.ApiResultSuccess
import app.friends.FriendsScreens
import com.amazonaws.ivs.player.Player
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.livegifts.model.ParticipantEventData
import config.ApiConstants
import com.app.ellatro.EllaTroApp
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import playback2.PlayingState
import request.RequestHelper

/**
 * L1: a viewer watches a live. The viewer's LiveStreamsViewModel comes out of the DI graph through Hilt's view-model
 * factory (case 24); the live comes from the list that the view model loads (refresh: the graph's stream-list use case
 * reading the stand-in backend, StreamListResponseHandler, StreamListLoader, liveStreams); joining it (joinStream, joinStreamAction, JoinStreamCollector) opens its chat room; startPlayer plays it through the IVS player stand-in (PlayerEventListener -> PlayerStateHandler), and a
 * viewer joining is counted and posted in the chat.
 */
@RunWith(ProgramTestRunner::class)
class WatchLiveTest {
    private val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent

    @Test
    fun aViewerJoinsAndPlaysALiveFromTheListAndSeesWhoJoins() {
        val live = CreateBroadcastUseCase(liveApiAs("watchedHost"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Night", "music", false)).body()!!.result.liveBroadcastId
        FriendsScreens.signIn("watcher")
        val component = app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl
        val viewModel = component.hiltViewModelMap[LiveStreamsViewModel::class.java]!!.get() as LiveStreamsViewModel
        // Browsing: the view model loads the live list (StreamListResponseHandler, StreamListLoader) into liveConfigState.
        viewModel.refresh()
        FriendsScreens.waitFor("the live list") { viewModel.liveConfigState.value is ApiResultSuccess<*> }
        val stream = runBlocking { viewModel.liveStreams.first() }.first { it.liveBroadcastId == live }

        // Joining the host's live as a viewer, as the viewer screen does (its row's join text picks the live, the bar's
        // join button joins it): the join answer opens the live's chat room.
        viewModel.currentStreamId = stream.userId
        viewModel.joinStream()
        FriendsScreens.waitFor("the join") { viewModel.joinResults.replayCache.isNotEmpty() }
        assertEquals(live, viewModel.streamCategory)
        assertTrue(viewModel.chatActive)
        assertTrue(viewModel.joinResults.replayCache.single().updatedLiveBroadcast.participants.any { it.userId == "watcher" })
        FriendsScreens.waitFor("the chat room") { viewModel.chatManager.chatEnabled.value == true }

        val context = ApplicationProvider.getApplicationContext<EllaTroApp>()
        viewModel.startPlayer(context, stream.channelPlayBackUrl, SurfaceView(context))
        val first = graph.playerManagerProvider.get().player as Player.Plain
        assertEquals(Player.State.PLAYING, first.state)
        assertSame(PlayingState.INSTANCE, viewModel.chatFlow.value)
        // Swiping to another live releases the first player: the manager holds one.
        viewModel.startPlayer(context, stream.channelPlayBackUrl, SurfaceView(context))
        assertNotSame(first, graph.playerManagerProvider.get().player)
        assertEquals(Player.State.IDLE, first.state)

        viewModel.onParticipantEvent(ParticipantEventData("watchedHost", "", live, "Wanda Watcher", "", "wanda", "wanda"), false)
        viewModel.onParticipantEvent(ParticipantEventData("watchedHost", "", live, "Wanda Watcher", "", "wanda", "wanda"), true)
        assertEquals("1", viewModel.participantCount.value)
        val joined = (viewModel.chatManager.messages.value as List<*>).filterIsInstance<ChatMessageResponse>()
            .filter { it.type == ChatEventType.CHAT_JOINED.type }
        assertEquals(listOf("Wanda Watcher", "Wanda Watcher"), joined.map { it.sender!!.fullName })
    }
}
