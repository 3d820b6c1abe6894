package coroutines

import app.tabs.TabListLoader
import com.app.ellatro.R
import com.app.ellatro.base.TabModel
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsHomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FriendsHomeFragment's load: the tab titles for whose friends are shown. The signed-in user's own screen has all
 * four tabs (followers, following, friends, suggestions); another user's has followers and following. A tab's
 * position is its FriendsFragment tab type.
 */
class LoadFriendsHomeCoroutine(private val viewModel: FriendsHomeViewModel, continuation: Continuation<*>?, private val isCurrentUser: Boolean) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tabs = (viewModel.tabListSource as TabListLoader).loadTabs(if (isCurrentUser) R.array.friends_tabs_own else R.array.friends_tabs)
        viewModel._tabs.value = tabs.map { (it as TabModel).title }
    }
}
