package app.live.join

import auth.result.ApiResult
import auth.result.LoadingState
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the first commit, written from its one caller (RefreshBroadcastState, which collects the participant
 * call with it): each result of the call as the view model's loading flag, set while the call loads.
 */
class LoadingStatus(
    private val viewModel: LiveStreamsViewModel,
    completion: Continuation<*>?,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.loadingState.value = result is LoadingState<*>
    }
}
