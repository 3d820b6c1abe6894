/*
 * Wraps the host, broadcast and invitee ids in a BroadcastParams, passes it to the view model's
 * userRepository.D, and collects the result with collectFlowWith and a CoHostInviteCollector2.
 */
package app.live.battle

import flows.collectFlowWith
import kotlinx.coroutines.CoroutineScope
import app.friends3.BroadcastParams
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel

class CoHostInviteSender(
    private val viewModel: CoHostInviteViewModel,
    private val hostId: String,
    private val broadcastId: String,
    private val inviteeId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.let {
        // The three Strings are positional, so their order here must match the BroadcastParams
        // constructor; CoHostInviteCollector2 gets the view model and null.
        it.userRepository.D(BroadcastParams(hostId, broadcastId, inviteeId)).collectFlowWith(CoHostInviteCollector2(it, null))
    }
}
