package app.repository

import app.socket.SocketSession
import kotlinx.coroutines.flow.SharedFlow
import socket.SocketState

/**
 * The live screens' side of the event socket (LiveStreamsViewModel.giftsRepository): the messages received
 * ([events]), the socket's state ([state]) and the events the viewer sends (rejoin and the like).
 */
class GiftsRepository(@JvmField val connection: SocketSession) {
    val events: SharedFlow<String> get() = connection.firstFlow
    val state: SharedFlow<SocketState> get() = connection.secondFlow

    /** The one listener told of the next state changes (a SocketStateListener). */
    fun addListener(listener: Any) {
        connection.listener = listener
    }

    fun send(payload: String): Boolean = connection.send(payload)
}
