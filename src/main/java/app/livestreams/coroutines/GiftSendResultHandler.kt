/*
 * Acts on a gift-send ApiResult. A PRECONDITION_FAILED error opens the buy-coins screen and clears
 * the stored error. A success lowers the wallet's coinRewards by the sent amount. Other results,
 * and errors with other codes, change nothing.
 */
package app.livestreams.coroutines

import androidx.navigation.fragment.findNavController
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.R
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.ellatro.core.data.livegifts.model.SendGiftResponse
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.flow.update

class GiftSendResultHandler(
    private val fragment: LiveStreamsFragment
) {
    suspend fun handle(result: ApiResult<*>?) {
        when (result) {
            is ApiResultError -> {
                if (result.code == ResponseErrors.PRECONDITION_FAILED) {
                    fragment.findNavController().navigate(
                        R.id.action_liveFragment_to_buycoinsFragment,
                        null, null
                    )
                    // Replaces the error held in playerErrorState with an empty result, so that
                    // state no longer carries this error.
                    fragment.viewModelLiveconfig.playerErrorState.value =
                        ApiResultEmpty(null, null)
                }
            }
            is ApiResultSuccess -> {
                // Null data or a null result returns early and leaves the wallet untouched;
                // non-null data of another type throws ClassCastException.
                val data = result.data as SendGiftResponse? ?: return
                val sendGift = data.result ?: return
                // Deduct the sent gift's amount from the wallet's coin rewards
                fragment.viewModelLiveconfig.walletState.update {
                    // Example: coinRewards of 500 and a sent amount of 40 give 460.
                    it.copy(
                        coinRewards = fragment.viewModelLiveconfig.walletState.value.coinRewards - sendGift.amount
                    )
                }
            }
            else -> {}
        }
    }
}
