package app.live.battle

import kotlinx.coroutines.CoroutineScope
import battle.request.ZaltaRexParamsAlt
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel

class StartMatchSender(
    private val viewModel: StartMatchViewModel,
    private val liveBroadcastId: String,
    private val hostId: String,
    private val coHostId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.let {
        // Takes the same arguments as StartMatchCollector2 but uses userRepository with
        // ZaltaRexParamsAlt; StartMatchCollector gets 0 here.
        it.userRepository.D(ZaltaRexParamsAlt(liveBroadcastId, hostId, coHostId)).collect(StartMatchCollector(it, 0))
    }
}
