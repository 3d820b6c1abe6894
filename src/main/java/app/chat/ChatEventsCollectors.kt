package app.chat

import android.util.Log
import chat.messaging.ChatRoomState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The six collectors that ChatController launches on its IO scope (the first commit names them and holds no
// body): each collects one event flow of the controller's ChatRoomState for as long as the scope lives and hands
// every event to ChatEventHandler with the action that event needs. The completion argument is the launch's
// (null when ChatController makes them).

/** A room connect: action 0, chatEnabled takes the Boolean the room listener posts. */
class ConnectEventsCollector(private val controller: ChatController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (controller.chatManager as ChatRoomState).connectFlow.collect(ChatEventHandler(controller, 0))
}

/** A room disconnect: action 2, the chat goes back to its default messages and the gift is dropped. */
class DisconnectEventsCollector(private val controller: ChatController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (controller.chatManager as ChatRoomState).disconnectFlow.collect(ChatEventHandler(controller, 2))
}

/** A message received: the handler's message action (4) files it by its type. */
class MessageEventsCollector(private val controller: ChatController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (controller.chatManager as ChatRoomState).messageFlow.collect(ChatEventHandler(controller, 4))
}

/** A user disconnected from the room (the user id): action 1, that user's messages go. */
class DeleteEventsCollector(private val controller: ChatController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (controller.chatManager as ChatRoomState).deleteFlow.collect(ChatEventHandler(controller, 1))
}

/** A rejected send: the controller keeps no state for it; it is logged. */
class ErrorEventsCollector(private val controller: ChatController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (controller.chatManager as ChatRoomState).errorFlow.collect { Log.e("IVSChat", "Chat error $it") }
}

/** Typing events: the controller keeps no state for them; they are logged. */
class TypingEventsCollector(private val controller: ChatController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (controller.chatManager as ChatRoomState).typingFlow.collect { Log.d("IVSChat", "Typing $it") }
}
