/*
 * Passes each fetchAction value to SearchStateCollector, cancelling any unfinished previous run.
 */
package app.friends

import kotlinx.coroutines.flow.collectLatest

suspend fun SuggestionsObserver(fragment: FriendsFragment) {
    fragment.viewModel.fetchAction.collectLatest(SearchStateCollector(fragment, null) as suspend (Any?) -> Unit)
}
