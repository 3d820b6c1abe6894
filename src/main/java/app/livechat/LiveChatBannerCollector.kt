package app.livechat

import com.app.ellatro.R
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveChatBannerCollector(
    private val viewModel: LiveChatViewModel
) : FlowCollector<Unit> {
    /** Handle banner event */
    override suspend fun emit(value: Unit) {
        showBanner()
    }

    /** Sends the disconnect message once and clears the connected flag. */
    suspend fun showBanner() {
        // The flag check sends the message once until the flag is set again.
        if (viewModel.isChatConnected) {
            viewModel.requestChannel.send(R.string.chat_disconnected)
            // Cleared only after send returns; if send throws, the flag stays true.
            viewModel.isChatConnected = false
        }
    }
}
