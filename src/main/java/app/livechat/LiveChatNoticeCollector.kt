package app.livechat

import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Notice Collection ====================

suspend fun LiveChatViewModel.liveChatNoticeCollector() {
    // Any notice, whatever its content, is handled as a disconnection.
    (chatManager.chatManager as ChatRoomState).disconnectFlow.collect { chatNotice ->
        onChatDisconnected()
    }
}
