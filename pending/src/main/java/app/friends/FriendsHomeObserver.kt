package app.friends

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment

suspend fun FriendsHomeObserver(fragment: FriendsHomeFragment) {
    // Uses collect, not collectLatest, so every state value is dispatched in order.
    fragment.viewModel.state.collect(ActionDispatcher(fragment))
}
