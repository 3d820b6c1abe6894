package app.live.battle

import kotlinx.coroutines.CoroutineScope
import battle.request.ZaltaRexParams
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel

class StartMatchCollector2(
    private val viewModel: StartMatchViewModel,
    private val liveBroadcastId: String,
    private val hostId: String,
    private val coHostId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.let {
        // Unlike StartMatchSender, this goes through coHostRepository with ZaltaRexParams;
        // StartMatchCollector gets 1, and the Strings are positional.
        it.coHostRepository.D(ZaltaRexParams(liveBroadcastId, hostId, coHostId)).collect(StartMatchCollector(it, 1))
    }
}
