/*
 * Builds a ZaltaRexParamsBase from the broadcast id, the host id and the view model's
 * lastSenderId, passes it to userRepository.D, and collects the result with
 * NoOpCollector.INSTANCE.
 */
package app.live.battle

import kotlinx.coroutines.CoroutineScope
import battle.request.ZaltaRexParamsBase
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel

class CoHostingInviteSender(
    private val viewModel: CoHostingViewModel,
    private val liveBroadcastId: String,
    private val hostId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.let {
        // lastSenderId is read when invoke runs, not when this object is built, so a value set on
        // the view model in between is the one sent.
        it.userRepository.D(ZaltaRexParamsBase(liveBroadcastId, hostId, it.lastSenderId)).collect(NoOpCollector.INSTANCE)
    }
}
