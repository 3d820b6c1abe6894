package app.livechat

import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Error Collection ====================

suspend fun LiveChatViewModel.liveChatErrorCollector() {
    // Each error goes to onError while the flow stays open.
    (chatManager.chatManager as ChatRoomState).errorFlow.collect { error ->
        onError(error)
    }
}
