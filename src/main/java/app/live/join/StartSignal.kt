package app.live.join

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The restart that LiveStreamsViewModel.clearState launches once the device is connected again while the chat is
 * inactive: reconnects the chat room of the stream being watched, as LiveChatViewModel.onResume does.
 */
class StartSignal(private val viewModel: LiveStreamsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = viewModel.chatManager.chatManager
        if (!chat.isConnected) chat.chatRoom?.connect()
    }
}
