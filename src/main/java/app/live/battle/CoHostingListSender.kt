/*
 * Passes the broadcast id, the host id and the nested team-member lists as a BattleTeamParams to
 * matchRepository.D, then collects the result with a CoHostingCollector.
 */
package app.live.battle

import kotlinx.coroutines.CoroutineScope
import battle.request.BattleTeamParams
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel

class CoHostingListSender(
    private val viewModel: CoHostingViewModel,
    private val liveBroadcastId: String,
    private val hostId: String,
    private val teamMembers: List<List<String>>
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.let {
        // CoHostingCollector gets 2 here, where CoHostingSender passes 1 and CoHostingCollector2
        // passes 0.
        it.matchRepository.D(BattleTeamParams(liveBroadcastId, hostId, teamMembers)).collect(CoHostingCollector(it, 2))
    }
}
