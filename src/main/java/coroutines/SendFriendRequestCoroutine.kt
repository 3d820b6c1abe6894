package coroutines

import com.app.ellatro.features.friends.domain.HandleFollowRequestUseCase
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FriendsViewModel.sendFriendRequest's block: FollowRequestFragment passes a request row's user and its
 * status (the answer to the follow request); the result goes to requestActionState.
 */
class SendFriendRequestCoroutine(
    private val viewModel: FriendsViewModel,
    private val userId: String,
    private val status: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleFollowRequestUseCase(HandleFollowRequestUseCase.Param(userId, status ?: ""))
            .collect { viewModel.actionFlow.value = it }
    }
}
