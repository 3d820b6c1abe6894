package app.livechat

import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Event Collection ====================

suspend fun LiveChatViewModel.liveChatEventCollector() {
    // Keeps this coroutine suspended until the events flow completes.
    (chatManager.chatManager as ChatRoomState).eventFlowWrapper.collect { chatEvent ->

    }
}
