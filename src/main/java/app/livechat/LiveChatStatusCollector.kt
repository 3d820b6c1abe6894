package app.livechat

import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Status Collection ====================

suspend fun LiveChatViewModel.liveChatStatusCollector() {
    // Any emitted status, whatever its value, triggers onChatConnected here.
    (chatManager.chatManager as ChatRoomState).connectFlow.collect { chatStatus ->
        onChatConnected()
    }
}
