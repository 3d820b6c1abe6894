package app.friends

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment

suspend fun FriendsHomeObserver(fragment: FriendsHomeFragment) {
    // Uses collect, not collectLatest, so every tabs value is dispatched in order (ActionDispatcher's kind 6).
    fragment.viewModel.tabs.collect(ActionDispatcher(fragment, 6))
}
