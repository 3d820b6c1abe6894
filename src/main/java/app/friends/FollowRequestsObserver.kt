package app.friends

import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished FollowRequestStateHandler run whenever blockedState emits again.
 */
suspend fun FollowRequestsObserver(fragment: FollowRequestFragment) {
    fragment.viewModel.blockedState.collectLatest(FollowRequestStateHandler(fragment, null) as suspend (Any?) -> Unit)
}
