package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.flow.collectLatest

class BalanceObserver(
    private val fragment: LiveStreamsFragment
) {
    suspend fun observe() {
        // Suspends until userFlow2 completes or this coroutine is cancelled.
        fragment.viewModelLiveconfig.userFlow2.collectLatest(
            WalletUpdateHandler(fragment)
        )
    }
}
