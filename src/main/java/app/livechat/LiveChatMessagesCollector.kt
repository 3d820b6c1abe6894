/*
 * Passes each list emitted by chatManager.messages to addMessages for as long as the flow runs.
 */
package app.livechat

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Message Collection ====================

suspend fun LiveChatViewModel.liveChatMessagesCollector() {
    chatManager.messages.collect { newMessages ->
        addMessages(newMessages, false)
    }
}
