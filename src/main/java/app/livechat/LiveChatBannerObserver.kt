/*
 * Sends each messagesClearedFlow emission to a banner collector bound to this view model.
 */
package app.livechat

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel

// ==================== Banner Collection ====================

suspend fun LiveChatViewModel.liveChatBannerObserver() {
    chatManager.messagesClearedFlow.collect(LiveChatBannerCollector(this))
}
