/*
 * Passes the broadcast, host and co-host ids as a ZaltaRexParamsAlt to giftRepository.D and
 * collects the result with a CoHostingCollector built from the view model and 1.
 */
package app.live.battle

import kotlinx.coroutines.CoroutineScope
import battle.request.ZaltaRexParamsAlt
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel

class CoHostingSender(
    private val viewModel: CoHostingViewModel,
    private val liveBroadcastId: String,
    private val hostId: String,
    private val coHostId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.let {
        // StartMatchSender builds the same ZaltaRexParamsAlt but sends it through userRepository
        // instead.
        it.giftRepository.D(ZaltaRexParamsAlt(liveBroadcastId, hostId, coHostId)).collect(CoHostingCollector(it, 1))
    }
}
