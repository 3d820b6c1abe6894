package app.socket

import com.ellatro.core.data.socket.model.SocketParsedMessage
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Written from its caller (EventHandler signal 9, which maps the live socket's texts): what the mapper reads the
 * texts with and where it relays each parsed message. The socket session is one.
 */
interface SocketMessageMapper {
    val gson: Gson
    val trackRelay: MutableSharedFlow<SocketParsedMessage>
}
