/*
 * Passes each nullable ApiResult from liveConfigFlow to a StreamsResultHandler via collectLatest,
 * so a newer result cancels handling still running for the previous one.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.flow.collectLatest

class StreamsStateObserver(
    private val fragment: LiveStreamsFragment
) {
    suspend fun observe() {
        fragment.viewModelLiveconfig.liveConfigFlow.collectLatest(
            StreamsResultHandler(fragment, null) as suspend (auth.result.ApiResult<*>?) -> Unit
        )
    }
}
