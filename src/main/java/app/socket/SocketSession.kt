package app.socket

import app.socket.client.WebSocketClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import socket.SocketState
import app.auth.SessionManager
import com.ellatro.core.data.socket.model.SocketParsedMessage

/**
 * The live/battle event socket as AppComponent.createSocketSession builds it: [firstFlow] carries each text
 * message received, [secondFlow] each change of [SocketState]; its job ([SocketSessionTask]) maps the texts into [messages]. A drop after a connection counts as
 * disconnected, and the next open as reconnected.
 */
class SocketSession : SocketMessageMapper {
    @JvmField var webSocketClient: WebSocketClient? = null
    override lateinit var gson: Gson
    @JvmField var ioScope: CoroutineScope? = null
    @JvmField var firstSink: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 64)
    @JvmField var firstFlow: SharedFlow<String> = firstSink
    @JvmField var secondSink: MutableSharedFlow<SocketState> = MutableSharedFlow(replay = 1, extraBufferCapacity = 8)
    @JvmField var secondFlow: SharedFlow<SocketState> = secondSink
    @JvmField var job: Job? = null
    /** The parsed messages (EventHandler signal 9 relays each text but live:updates here; [messages] reads them). */
    override val trackRelay: MutableSharedFlow<SocketParsedMessage> = MutableSharedFlow(extraBufferCapacity = 64)
    val messages: SharedFlow<SocketParsedMessage> = trackRelay
    /** The signed-in session (set where the graph makes the socket): [getUserId] is its user, whose token the socket carries. */
    @JvmField var sessionManager: SessionManager? = null

    fun getUserId(): String = sessionManager?.userId ?: ""
    /** Told of each state change, until it sets itself back to null. */
    @JvmField var listener: Any? = null
    @Volatile var isConnected = false
        private set
    private var wasConnected = false
    private val textLock = Mutex()
    private val stateLock = Mutex()

    /** Opens the socket for the signed-in user [token]. */
    fun connect(token: String?) {
        val client = webSocketClient ?: return
        client.onOpen = {
            isConnected = true
            publishState(if (wasConnected) SocketState.SOCKET_RECONNECTED else SocketState.SOCKET_CONNECTED)
            wasConnected = true
        }
        client.onText = { text -> ioScope?.launch(start = CoroutineStart.UNDISPATCHED) { textLock.withLock { firstSink.emit(text) } } ?: firstSink.tryEmit(text) }
        client.onClosed = {
            isConnected = false
            publishState(SocketState.SOCKET_DISCONNECTED)
        }
        client.connect(token)
    }

    /** Sends an event (the JSON of a SocketSentMessage); false while disconnected. */
    fun send(payload: String): Boolean = isConnected && webSocketClient?.send(payload) == true

    fun disconnect() {
        webSocketClient?.close()
        job?.cancel()
    }

    private fun publishState(state: SocketState) {
        // Emitted on the io scope, as the texts are: the graph's sinks have no buffer, so a tryEmit would be dropped.
        ioScope?.launch(start = CoroutineStart.UNDISPATCHED) { stateLock.withLock { secondSink.emit(state) } } ?: secondSink.tryEmit(state)
        // The listener (a SocketStateListener) has onSocketState(SocketState).
        listener?.let { l -> l.javaClass.getMethod("onSocketState", SocketState::class.java).invoke(l, state) }
    }
}
