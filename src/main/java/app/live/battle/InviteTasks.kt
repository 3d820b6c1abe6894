package app.live.battle

import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** CoHostInviteLambda id 0's launched block (written from it): the invite sent, as `CoHostInviteSender`. */
class InviteSendTask(
    private val viewModel: CoHostInviteViewModel,
    private val hostId: String,
    private val broadcastId: String,
    private val myHostBroadcastId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoHostInviteSender(viewModel, hostId, broadcastId, myHostBroadcastId)(scope)
    }
}

/** CoHostInviteLambda's content block launches it (written from it): the invitable hosts loaded, as `CoHostInviteCollector`. */
class InviteCountdownTask(
    private val viewModel: CoHostInviteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoHostInviteCollector(viewModel)(scope)
    }
}
