package app.livestreams.coroutines

import androidx.lifecycle.lifecycleScope
import app.events.EventDispatcher
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.ellatro.core.data.socket.model.SocketParsedMessage
import com.ellatro.core.data.socket.model.SocketReceivedMessage
import com.google.gson.JsonObject

/**
 * Missing from the first commit; written from its one caller (StreamsEventObserver hands it each text of the viewer's
 * live socket, GiftsRepository.events) and from the viewer's handler of the socket's events, EventDispatcher kind 10,
 * which no line creates: each text is read as the session's mapper reads it (EventHandler signal 9: live:updates
 * dropped, the data re-serialized) and handed to kind 10 for the watching screen.
 */
class MediaSource(private val fragment: LiveStreamsFragment) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        if (text.isEmpty()) return
        val message = fragment.gson.fromJson(text, SocketReceivedMessage::class.java)
        if (message.event == "live:updates") return
        val data = fragment.gson.fromJson(message.data, JsonObject::class.java)
        EventDispatcher(fragment.viewLifecycleOwner.lifecycleScope, fragment, 10).emit(SocketParsedMessage(message.event, data.toString()))
    }
}
