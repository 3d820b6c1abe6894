package app.live.join

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by WalletUpdateHandler on each wallet update: the viewer's quick gift ([LiveStreamsViewModel.currentGift],
 * which LiveStreamsClickListener sends when the wallet holds its coins) is the config's rose gift (`rose_gift_id`, as
 * ConfigResponseHandler stores it), read from the stored gift contents (the graph's gift store: the view model's
 * walletRepository holds the wallet API); none while the config names none.
 */
class RoseGiftCoroutine(private val viewModel: LiveStreamsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val roseGiftId = viewModel.dataStoreManager.getInt("rose_gift_id")
        val giftStore = app.di.viewmodel.AppComponent.createGiftParams(com.app.ellatro.EllaTroApp.instance.component as app.di.viewmodel.AppComponent)
        viewModel.currentGift = (giftStore.getAllGifts() as List<*>).filterIsInstance<app.gift.GiftContentEntity>().firstOrNull { it.id == roseGiftId }
    }
}
