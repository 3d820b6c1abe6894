package app.friends2

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The remove-follower block that FriendsFragment's confirm dialog (UserActionCallback) launches: the user stops
 * following the signed-in user; the answer goes to actionFlow.
 */
class SearchCoroutine(private val viewModel: FriendsViewModel, private val userId: String, continuation: kotlin.coroutines.Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatcherProvider(userId).collectLatest { viewModel.actionFlow.value = it }
    }
}
