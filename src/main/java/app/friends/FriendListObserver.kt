package app.friends

import kotlinx.coroutines.flow.collectLatest

suspend fun FriendListObserver(fragment: FriendsFragment, isCurrentUser: Boolean) {
    // A new friends value cancels the collector run still handling the previous one.
    fragment.viewModel.friends.collectLatest(SocializeStateHandler(fragment, isCurrentUser, null) as suspend (Any?) -> Unit)
}
