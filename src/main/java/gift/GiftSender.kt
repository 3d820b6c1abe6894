package gift

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

/**
 * Sends one of a gift in the watched live (LiveStreamsViewModel.sendGift): from the viewer's participant broadcast
 * (streamLanguage) in the host's broadcast (streamCategory) to the host (streamTitle), as the join set them, through
 * GiftRequestHandler (GiftApi.sendGift). Each result goes to the view model's playerErrorState, which
 * GiftSendResultHandler reads (a 412 opens the coin purchase screen).
 */
class GiftSender(private val viewModel: LiveStreamsViewModel, private val giftId: Int) {
    suspend fun send() {
        val params = GiftParams(viewModel.streamCategory, giftId, viewModel.streamLanguage, 1, viewModel.streamTitle)
        viewModel.followRepository.invoke(params).collect { viewModel.playerErrorState.value = it }
    }
}
