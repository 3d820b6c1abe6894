package coroutines

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** FriendsViewModel.loadUser's block: that user's profile (FollowRequestFragment's row callback), into requestActionState (requestsData holds the follow requests). */
class LoadUserCoroutine(private val viewModel: FriendsViewModel, private val userId: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getUserProfileUseCase(userId).collect { viewModel.actionFlow.value = it }
    }
}
