package chatroom

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatController
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageResponse
import app.di.viewmodel.AppComponent
import app.session.ui.SessionViewModel
import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import host.HostApp
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * L2: two people in one live's chat room (each view model made as the view-model factory's case makes it, around
 * the chat client and the graph's IO scope): a message one sends comes to both through the room, ChatController's
 * collectors and ChatEventHandler, after the default welcome.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {
    private val graph = ApplicationProvider.getApplicationContext<HostApp>().generatedComponent() as AppComponent

    private fun chatViewModel(): LiveChatViewModel {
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
        val host = chatViewModel()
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
}
