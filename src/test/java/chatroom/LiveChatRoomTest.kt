package chatroom

import app.chat.models.ChatEventType
import app.chat.models.ChatMessageResponse
import chat.messaging.ChatRoomState
import chat.messaging.SendMessageCallback
import com.amazonaws.ivs.chat.messaging.ChatRoom
import com.amazonaws.ivs.chat.messaging.ChatToken
import com.amazonaws.ivs.chat.messaging.RequestCallback
import com.amazonaws.ivs.chat.messaging.entities.ChatMessage
import com.amazonaws.ivs.chat.messaging.requests.SendMessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L2: a room opened as LiveChatViewModel.initChatRoom does connects, and a message sent as ChatController.sendMessage does comes back on ChatRoomState's messageFlow. */
@RunWith(RobolectricTestRunner::class)
class LiveChatRoomTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun sentMessageComesBackOnTheMessageFlow() = runBlocking {
        val state = ChatRoomState()
        val room = ChatRoom("eu-west-1") { callback -> callback.onSuccess(ChatToken("live9", null, null)) }
        state.chatRoom = room
        room.listener = ChatRoomEventListener(state, "viewer9")
        val connected = async(Dispatchers.IO) { withTimeout(5000) { state.connectFlow.first() } }
        Thread.sleep(100)
        room.connect()
        assertEquals(true, connected.await())
        assertTrue(state.isConnected)

        val received = async(Dispatchers.IO) { withTimeout(5000) { state.messageFlow.first() as ChatMessageResponse } }
        Thread.sleep(100)
        val attributes = mapOf("user_id" to "viewer9", "message_type" to ChatEventType.MESSAGE.type)
        room.sendMessage(SendMessageRequest("hello", attributes), SendMessageCallback(state) as RequestCallback<SendMessageRequest, ChatMessage>)
        val message = received.await()
        assertEquals("hello", message.content)
        assertEquals(ChatEventType.MESSAGE.type, message.attributes.messageType)
        assertEquals("viewer9", message.sender.userId)
        room.disconnect()
    }
}
