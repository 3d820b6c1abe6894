package chatroom

import android.util.Log
import app.chat.models.ChatMessageResponse
import app.chat.models.MessageAttributes
import app.chat.models.Sender
import chat.messaging.ChatManager
import chat.messaging.ChatRoomState
import com.amazonaws.ivs.chat.messaging.ChatRoom
import com.amazonaws.ivs.chat.messaging.ChatRoomListener
import com.amazonaws.ivs.chat.messaging.DisconnectReason
import com.amazonaws.ivs.chat.messaging.entities.ChatEvent
import com.amazonaws.ivs.chat.messaging.entities.ChatMessage
import com.amazonaws.ivs.chat.messaging.entities.DeleteMessageEvent
import com.amazonaws.ivs.chat.messaging.entities.DisconnectUserEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * The room listener LiveChatViewModel attaches to each ChatRoom: it keeps ChatRoomState.isConnected
 * and hands each room callback on to the state's event flows (in arrival order; with no collector an
 * event is dropped). userId is the signed-in user the room was opened for.
 */
class ChatRoomEventListener(chatManager: ChatManager, val userId: String) : ChatRoomListener {
    private val state = chatManager as ChatRoomState

    @Suppress("UNCHECKED_CAST")
    private fun post(events: Any, value: Any?) = runBlocking { (events as MutableSharedFlow<Any?>).emit(value) }

    override fun onConnecting(room: ChatRoom) {
        Log.e("IVSChat", "Connecting")
    }

    override fun onConnected(room: ChatRoom) {
        state.isConnected = true
        post(state.connectEvents, true)
    }

    override fun onDisconnected(room: ChatRoom, reason: DisconnectReason) {
        state.isConnected = false
        post(state.disconnectEvents, reason)
    }

    /**
     * The IVS message becomes the app's ChatMessageResponse; its attribute keys are those ChatController sends. The
     * sender's details are the sender's attributes, under the names of Sender's fields in the chat's JSON.
     */
    override fun onMessageReceived(room: ChatRoom, message: ChatMessage) {
        val a = message.attributes.orEmpty()
        val attributes = MessageAttributes(23, a["message_type"], a["request_type"], a["user_id"], null, a["sticker_src"])
        val s = message.sender.attributes.orEmpty()
        val sender = Sender(31, message.sender.userId, s["username"].orEmpty(), s["fullName"].orEmpty(), s["ownerId"].orEmpty(), s["photo"].orEmpty())
        post(state.messageEvents, ChatMessageResponse(62, null, message.id, message.requestId, attributes, message.content, sender))
    }

    override fun onEventReceived(room: ChatRoom, event: ChatEvent) {
        state.eventFlow.tryEmit(event)
    }

    override fun onMessageDeleted(room: ChatRoom, event: DeleteMessageEvent) {
        Log.e("IVSChat", "Message deleted " + event.messageId)
    }

    /** The user's id goes to deleteEvents: ChatController removes that user's messages. */
    override fun onUserDisconnected(room: ChatRoom, event: DisconnectUserEvent) {
        post(state.deleteEvents, event.userId)
    }
}
