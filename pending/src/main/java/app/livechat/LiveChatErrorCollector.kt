package app.livechat

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Error Collection ====================

suspend fun LiveChatViewModel.liveChatErrorCollector() {
    // Each error goes to onError while the flow stays open.
    chatManager.errors.collect { error ->
        onError(error)
    }
}
