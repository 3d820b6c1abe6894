/*
 * Drives the co-host invite screen from end to end. Each test first puts broadcasts on the backend
 * through the live use cases as named users and signs in. It then builds HostActivity around
 * CoHostInviteFragment with the inviter's broadcast id and reads the fragment's view-model state
 * and Compose texts. The list test checks that only another live host appears. The socket test
 * connects the invitee's SocketSession before the click so it can catch the invite event. The
 * third test renders InviteScreen on its own with callbacks that record taps. Each test uses its
 * own user names.
 */
package battle.request

import androidx.compose.ui.platform.ComposeView
import app.socket.SocketSession
import app.socket.client.WebSocketClient
import com.ellatro.core.data.socket.model.LiveInviteData
import com.ellatro.core.data.socket.model.SocketReceivedMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import server.StandInServer
import server.routes.LiveRoutes
import socket.SocketState
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.live.battle.view.CoHostInviteFragment
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import com.ellatro.core.data.friends.model.UserAvailableHost
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import host.HostActivity
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.EndBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import request.RequestHelper

/** K4 from the screen: a host opens the co-host invite dialog; it lists the other hosts on air, not the host itself nor an ended live; an invite reaches the invited host's event socket. */
@RunWith(ProgramTestRunner::class)
class CoHostInviteTest {
    /**
     * Starts a broadcast as the given user and returns its liveBroadcastId. The !! fails the test
     * at once if the create call comes back without a body, as a Retrofit response does on an
     * error status.
     */
    private fun goLive(host: String) = CreateBroadcastUseCase(liveApiAs(host), ApiConstants(), RequestHelper())
        .call<CreateBroadcastResponse>(CreateBroadcastParams("Live", "", false)).body()!!.result.liveBroadcastId

    @Test
    fun theInviteListShowsTheOtherHostsOnAir() {
        // Three hosts go live and the third ends at once. The list can then be checked against
        // both the inviter's own broadcast and an ended one.
        val mine = goLive("inviter")
        val other = goLive("otherHost")
        val ended = goLive("endedHost")
        EndBroadcastUseCase(liveApiAs("endedHost"), ApiConstants(), RequestHelper()).call<Any>(ended)
        // The screen runs as the inviter, whose own broadcast id goes into the fragment's
        // arguments below.
        FriendsScreens.signIn("inviter")

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and its view built before the lookup below.
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CoHostInviteFragment::class.java, bundleOf("myHostBroadcastId" to mine))).setup()
        // single() fails the test if the activity holds anything but this one fragment.
        val screen = host.get().supportFragmentManager.fragments.single() as CoHostInviteFragment
        // With the fragment as owner, ViewModelProvider hands back the instance already in the
        // fragment's store, if there is one, rather than a fresh one.
        val state = ViewModelProvider(screen)[CoHostInviteViewModel::class.java].uiState
        // Reading user before loading ends could see a list that has not been filled yet.
        FriendsScreens.waitFor("the hosts listed") { !state.value.isLoading }

        // Only otherHost is expected: the inviter's own broadcast and endedHost's ended one are
        // both left out. Each entry is compared as a pair of the host's id and its broadcast id.
        assertEquals(listOf("otherHost" to other), state.value.user.map { (it as UserAvailableHost).hostId to it.id })
        // The name shown on screen is taken from the state, so the check does not depend on how
        // the backend names the host.
        val hostName = (state.value.user[0] as UserAvailableHost).hostName
        // The name must be among the texts the Compose view draws, which ties the state to what
        // the user sees.
        assertTrue(hostName in ComposeSemantics.texts(screen.requireView() as ComposeView))
    }

    @Test
    fun anInviteReachesTheInvitedHostsSocket() {
        // The invitee only has to be on air; its broadcast id is never used.
        val mine = goLive("inviter2")
        goLive("invitee2")
        val socket = SocketSession()
        // The URL comes from the server's store, so the socket reaches the same backend that the
        // HTTP requests use.
        socket.webSocketClient = WebSocketClient(OkHttpClient(), StandInServer.current().store[LiveRoutes.SOCKET_URL] as String)
        socket.gson = Gson()
        socket.ioScope = CoroutineScope(Dispatchers.IO)
        socket.connect("invitee2")
        // Waits up to five seconds for the first state on secondFlow and requires it to be
        // SOCKET_CONNECTED, so the invitee is connected before any invite is sent.
        runBlocking { withTimeout(5000) { assertEquals(SocketState.SOCKET_CONNECTED, socket.secondFlow.first()) } }
        FriendsScreens.signIn("inviter2")

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CoHostInviteFragment::class.java, bundleOf("myHostBroadcastId" to mine))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as CoHostInviteFragment
        val state = ViewModelProvider(screen)[CoHostInviteViewModel::class.java].uiState
        // Unlike the first test, this also waits for a non-empty list, so the click below has a
        // listed host to act on.
        FriendsScreens.waitFor("the hosts listed") { !state.value.isLoading && state.value.user.isNotEmpty() }

        // Collection starts before the click, so an invite sent at once is not missed by a
        // collector that starts late. The timeout makes the test fail after five seconds rather
        // than hang.
        val received = CoroutineScope(Dispatchers.IO).async { withTimeout(5000) { socket.firstFlow.first() } }
        ComposeSemantics.click(screen.requireView() as ComposeView, app.getString(com.app.ellatro.R.string.live_invite))
        // The frame is parsed as SocketReceivedMessage, and its data string is parsed a second
        // time below into LiveInviteData.
        val message = Gson().fromJson(runBlocking { received.await() }, SocketReceivedMessage::class.java)
        assertEquals("live:invite", message.event)
        val invite = Gson().fromJson(message.data, LiveInviteData::class.java)
        // The invite names the inviter and the inviter's own broadcast, not the invitee's.
        assertEquals("inviter2" to mine, invite.hostId to invite.hostLiveBroadcastId)
        // One click on the invite label gives an invite count of 1 in the view model's state.
        assertEquals(1, state.value.inviteTotalCount)
    }

    @Test
    fun theBattleInviteListHandsItsTapsOn() {
        // No fragment is used here: InviteScreen is composed straight into a ComposeView set on a
        // plain HostActivity.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val ann = com.ellatro.core.data.auth.model.UserData(id = "1", fullName = "Ann Lee")
        val taps = mutableListOf<Any?>()
        val view = ComposeView(activity)
        view.setContent {
            // The state's 3 is the figure tapped below as "3". The first callback records the
            // tapped user, and the second ignores both of its arguments. The next two record
            // "action" and "back". The last three arguments are the current composer and two int
            // values the call takes.
            coroutines.MathUtils.InviteScreen(app.live.battle.InviteUiState(false, 3, "", listOf(ann)), { u: Any? -> taps.add(u); Unit },
                { _: Any?, _: Any? -> Unit }, { taps.add("action"); Unit }, { taps.add("back"); Unit }, androidx.compose.runtime.currentComposer, 0, 0)
        }
        activity.setContentView(view)
        FriendsScreens.waitFor("the users listed") { "Ann Lee" in ComposeSemantics.texts(view) }
        // Taps the user's name, the shown 3 and the "<" label in that order; the assertion below
        // expects the callbacks in the same order.
        listOf("Ann Lee", "3", "<").forEach { ComposeSemantics.click(view, it) }
        // Waits until all three taps are recorded before comparing.
        FriendsScreens.waitFor("the taps handed on") { taps.size == 3 }
        assertEquals(listOf<Any?>(ann, "action", "back"), taps)
    }
}
