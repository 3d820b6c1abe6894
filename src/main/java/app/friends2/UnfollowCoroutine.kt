/*
 * Collects the view model's unfollow use case for one user id as a suspend function of a scope,
 * writing each emitted value into the view model's action flow.
 */
package app.friends2

import com.app.ellatro.features.friends.domain.UnFollowUseCase
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UnfollowCoroutine(private val viewModel: FriendsViewModel, private val userId: String, continuation: kotlin.coroutines.Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.unfollowUserUseCase(UnFollowUseCase.Params(userId))
        flow.collectLatest { viewModel.actionFlow.value = it }
    }
}
