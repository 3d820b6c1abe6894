/*
 * Passes each requestsState value to FriendsResultCollector, cancelling any unfinished previous
 * run.
 */
package app.friends

import kotlinx.coroutines.flow.collectLatest

suspend fun RequestsObserver(fragment: FriendsFragment) {
    fragment.viewModel.requestsState.collectLatest(FriendsResultCollector(fragment, null) as suspend (Any?) -> Unit)
}
