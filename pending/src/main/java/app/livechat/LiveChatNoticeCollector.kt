package app.livechat

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Notice Collection ====================

suspend fun LiveChatViewModel.liveChatNoticeCollector() {
    // Any notice, whatever its content, is handled as a disconnection.
    chatManager.notices.collect { chatNotice ->
        onChatDisconnected()
    }
}
