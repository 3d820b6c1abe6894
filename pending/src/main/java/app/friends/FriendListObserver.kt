package app.friends

import kotlinx.coroutines.flow.collectLatest

suspend fun FriendListObserver(fragment: FriendsFragment, isCurrentUser: Boolean) {
    // A new friendsState value cancels the collector run still handling the previous one.
    fragment.viewModel.friendsState.collectLatest(SearchStateCollector(fragment, isCurrentUser))
}
