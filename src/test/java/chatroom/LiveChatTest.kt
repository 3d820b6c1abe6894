package chatroom

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatController
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageResponse
import app.chat.models.JoinRequestStatus
import app.di.viewmodel.AppComponent
import app.di.viewmodel.ViewModelComponentImpl
import app.session.ui.SessionViewModel
import app.chat.models.ChatPayloads
import chat.messaging.ChatRoomState
import chat.messaging.SendMessageCallback
import com.amazonaws.ivs.chat.messaging.entities.ChatError
import com.amazonaws.ivs.chat.messaging.requests.SendMessageRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * L2: two people in one live's chat room (the viewer's view model out of the DI graph through the view-model factory,
 * around the app's chat client and the graph's IO scope; the host on another device): a message one sends comes to both through the room, ChatController's
 * collectors and ChatEventHandler, after the default welcome; a join request the host rejects reaches the viewer as a
 * request, not as a chat line.
 */
@RunWith(ProgramTestRunner::class)
class LiveChatTest {
    private val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent

    /** This device's chat view model, out of the DI graph through Hilt's view-model factory. */
    private fun chatViewModel(): LiveChatViewModel =
        (app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl)
            .hiltViewModelMap[LiveChatViewModel::class.java]!!.get() as LiveChatViewModel

    /** Another device in the same live: its own chat client, wrapped as the factory's case wraps the graph's. */
    private fun otherDevice(): LiveChatViewModel {
        val model = LiveChatViewModel(ChatController(ChatRoomState(), graph.ioScopeProvider.get() as CoroutineScope))
        (model as SessionViewModel).sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        return model
    }

    /** Runs the main thread (where the view model's collectors run) until done() holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun messages(model: LiveChatViewModel) =
        (model.chatManager.messagesState.value as List<*>).map { (it as ChatMessageResponse).type to it.content }

    @Test
    fun aMessageSentComesToEveryoneInTheRoom() {
        val host = otherDevice()
        val viewer = chatViewModel()
        for (model in listOf(host, viewer)) {
            model.initChatRoom("live7", "", "")
            waitFor { model.chatManager.chatEnabled.value == true }
        }

        viewer.sendMessage("hello")
        for (model in listOf(host, viewer)) {
            waitFor { messages(model).size == 2 }
            assertEquals(ChatEventType.DEFAULT.type, messages(model)[0].first)
            assertEquals(ChatEventType.MESSAGE.type to "hello", messages(model)[1])
        }
        waitFor { host.unreadState.value == "1" }
    }

    @Test
    fun aRejectedJoinRequestReachesTheViewer() {
        val host = otherDevice()
        val viewer = chatViewModel()
        for (model in listOf(host, viewer)) {
            model.initChatRoom("live8", "", "")
            waitFor { model.chatManager.chatEnabled.value == true }
        }

        host.sendRequestRejected("Viewer One", "viewer1")
        waitFor { (viewer.chatManager.requests.value as ChatMessageResponse).content == "Viewer One" }
        val attributes = (viewer.chatManager.requests.value as ChatMessageResponse).attributes
        assertEquals(ChatEventType.REQUEST_MESSAGE.type, attributes.messageType)
        assertEquals(JoinRequestStatus.REQUEST_REJECTED.value, attributes.requestType)
        assertEquals("viewer1", attributes.userId)
        // A request is not a chat line.
        assertEquals(1, messages(viewer).size)
    }

    @Test
    fun aRejectedMessageReachesTheErrorListenersWithItsError() {
        val state = ChatRoomState()
        val heard = CompletableDeferred<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { heard.complete(state.errorFlow.first()) }
        SendMessageCallback(state).onRejected(SendMessageRequest("hello"), ChatError("e1", 429, "Too many messages", null))
        val error = runBlocking { withTimeout(5000) { heard.await() } } as ChatPayloads
        assertEquals("Too many messages" to 429, error.errorMessage to error.errorCode)
    }
}
