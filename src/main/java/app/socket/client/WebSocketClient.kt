package app.socket.client

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The app's websocket for live and battle events: one connection at a time to [url]; [onOpen], [onText] and
 * [onClosed] report what the socket does.
 */
class WebSocketClient(private val httpClient: OkHttpClient, var url: String) {
    private var socket: WebSocket? = null
    var onOpen: () -> Unit = {}
    var onText: (String) -> Unit = {}
    var onClosed: (Throwable?) -> Unit = {}

    fun connect(token: String?) {
        socket?.cancel()
        val request = Request.Builder().url(url).apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        socket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = onOpen()
            override fun onMessage(webSocket: WebSocket, text: String) = onText(text)
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = onClosed(null)
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = onClosed(t)
        })
    }

    /** Sends one text frame; false when no socket is open. */
    fun send(text: String): Boolean = socket?.send(text) ?: false

    fun close() {
        socket?.close(1000, null)
        socket = null
    }
}
