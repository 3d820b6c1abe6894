package lambdas

import app.coroutines.CoroutineLauncher
import app.live.broadcast.SwitchStageAction
import auth.result.ApiResultSuccess
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.ellatro.core.data.live.model.JoinBroadcastResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from its caller (FetchSettingsCollector, kind 1): the collector of the host's join of another host's live
 * (hostId, the live's host, as the caller passes it). A joined live's participant token moves the host's stage to
 * that host's (SwitchStageAction, which nothing else launches); other answers are taken as they come.
 */
class VideoCreationViewModel(
    val viewModel: LiveViewModel,
    val scope: CoroutineScope,
    val hostId: String,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = (value as? ApiResultSuccess<*>)?.data as? JoinBroadcastResponse ?: return
        CoroutineLauncher.launch(scope, viewModel.mainDispatcher, null, SwitchStageAction(viewModel, hostId, response.result, null), 2)
    }
}
