package coroutines

import com.app.ellatro.features.friends.domain.FollowersUseCase
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** FriendsViewModel.searchFollowers' block: the user's followers, from the view model's page, into friends. */
class SearchFollowersCoroutine(private val viewModel: FriendsViewModel, private val userId: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventListener(FollowersUseCase.Param(userId, viewModel.pageNumber)).collect { viewModel._friends.value = it }
    }
}
