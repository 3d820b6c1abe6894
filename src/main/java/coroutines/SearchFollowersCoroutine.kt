/*
 * Builds a followers request from the user id and the view model's current page, then collects the
 * flow that eventListener returns into a FriendsSocializeCollector.
 */
package coroutines

import com.app.ellatro.features.friends.domain.FollowersUseCase
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.friends2.FriendsSocializeCollector
import auth.result.ApiResult

/** FriendsViewModel.searchFollowers' block: the user's followers, from the view model's page, into friendsFlow by way of FriendsSocializeCollector. */
class SearchFollowersCoroutine(private val viewModel: FriendsViewModel, private val userId: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page is read once, when the block starts, and collectLatest cancels the handling of
        // a result as soon as a newer one arrives.
        viewModel.eventListener(FollowersUseCase.Param(userId, viewModel.currentPage))
            .collectLatest(FriendsSocializeCollector(viewModel, null) as suspend (ApiResult<*>) -> Unit)
    }
}
