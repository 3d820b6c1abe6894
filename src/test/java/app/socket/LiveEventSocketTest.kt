/*
 * Opens two event sockets: the host's from the app graph, and a viewer's built by hand on the
 * socket URL the server keeps in its store. connected() waits for SOCKET_CONNECTED on secondFlow
 * before a socket is used. The host creates a broadcast over HTTP, the viewer joins, and a
 * live:vjoin message must arrive on the host's firstFlow. The viewer then sends a raw rejoin
 * through GiftsRepository that reaches the host, and after disconnecting its send returns false.
 */
package app.socket

import app.repository.GiftsRepository
import app.di.viewmodel.AppComponent
import app.socket.client.WebSocketClient
import androidx.test.core.app.ApplicationProvider
import com.app.ellatro.EllaTroApp
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.JoinBroadcastResponse
import com.ellatro.core.data.socket.model.SocketReceivedMessage
import com.google.gson.Gson
import config.ApiConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.JoinBroadcastParams
import live.broadcast.JoinBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import server.StandInServer
import server.routes.LiveRoutes
import socket.SocketState

/** K7: the host's event socket (from the app's graph) gets live:vjoin when a viewer joins, and the viewer's rejoin event reaches the host. */
@RunWith(ProgramTestRunner::class)
class LiveEventSocketTest {
    /**
     * A single Gson serves the hand-built session and the parsing of received messages.
     */
    private val gson = Gson()

    /** The signed-in user's socket as the app's graph builds it (AppComponent.createSocketSession on the environment's socket URL). */
    private fun appSocket(user: String): SocketSession =
        connected((ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent).webSocketSessionProvider.get() as SocketSession, user)

    /** Another user's app: a session of its own on the same socket. */
    private fun openSocket(user: String): SocketSession {
        // Client, Gson and IO scope are set by hand before connect, the way the graph would fill
        // them.
        val session = SocketSession()
        session.webSocketClient = WebSocketClient(OkHttpClient(), StandInServer.current().store[LiveRoutes.SOCKET_URL] as String)
        session.gson = gson
        session.ioScope = CoroutineScope(Dispatchers.IO)
        return connected(session, user)
    }

    private fun connected(session: SocketSession, user: String): SocketSession = runBlocking {
        // The collector starts before connect so the connected state is not missed; the timeout
        // fails the test after five seconds instead of hanging.
        val state = async(Dispatchers.IO) { withTimeout(5000) { session.secondFlow.first() } }
        // async on Dispatchers.IO is not started at once, so the short sleep gives the collector
        // time to subscribe.
        Thread.sleep(100)
        session.connect(user)
        // The first state seen must be the connected one.
        assertEquals(SocketState.SOCKET_CONNECTED, state.await())
        session
    }

    @Test
    fun joinIsPushedToTheHostAndRejoinIsRelayed() = runBlocking {
        // The host socket is connected before the broadcast exists, so the join push has somewhere
        // to go.
        val hostSocket = appSocket("host7")
        val live = CreateBroadcastUseCase(liveApiAs("host7"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Talk", "", true)).body()!!.result.liveBroadcastId

        // The same subscribe, wait, then act order as in connected(), so the push is not sent
        // before anyone listens.
        val received = async(Dispatchers.IO) { withTimeout(5000) { hostSocket.firstFlow.first() } }
        Thread.sleep(100)
        JoinBroadcastUseCase(liveApiAs("viewer7"), ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(JoinBroadcastParams("host7", live))
        val joined = gson.fromJson(received.await(), SocketReceivedMessage::class.java)
        assertEquals("live:vjoin", joined.event)
        // The event's data names the joining viewer by userId.
        assertEquals("viewer7", joined.data.asJsonObject["userId"].asString)

        // The viewer's side: the rejoin event goes through the live screens' repository to the host.
        val viewer = GiftsRepository(openSocket("viewer7"))
        val rejoin = async(Dispatchers.IO) { withTimeout(5000) { hostSocket.firstFlow.first() } }
        Thread.sleep(100)
        // The message carries the host's id and the broadcast id, the values the server needs to
        // relay it to that host.
        viewer.send("{\"event\":\"live:vrejoin\",\"data\":{\"hostId\":\"host7\",\"hostLiveBroadcastId\":\"$live\"}}")
        assertEquals("live:vrejoin", gson.fromJson(rejoin.await(), SocketReceivedMessage::class.java).event)

        viewer.connection.disconnect()
        // The socket is awaited until its state is disconnected, so the following send is made on
        // a closed socket.
        withTimeout(5000) { viewer.state.first { it == SocketState.SOCKET_DISCONNECTED } }
        assertFalse(viewer.send("{}"))
        hostSocket.disconnect()
    }
}
