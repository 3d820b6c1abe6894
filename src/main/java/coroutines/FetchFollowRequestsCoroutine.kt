package coroutines

import app.friends2.FriendsResultHandler
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FollowRequestFragment's load: the signed-in user's follow requests from the view model's nextPageToken (null is
 * the first page), into blockedFlow by way of FriendsResultHandler (kind 0), which keeps the next token.
 */
class FetchFollowRequestsCoroutine(private val viewModel: FriendsViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getFollowRequestsUseCase(viewModel.nextPageToken).collect(FriendsResultHandler(viewModel, 0))
    }
}
