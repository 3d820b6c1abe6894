package app.profile2

import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState

suspend fun ProfileVideosStateLauncher(fragment: ProfileVideosFragment) {
    val state = fragment.viewModel.messageFlow
    // Only a success result does any work; error, empty and loading results are ignored here. A
    // newer result cancels a grid load that is still running.
    state.collectLatest { result ->
        when (result) {
            is ApiResultError -> { }

            is ApiResultEmpty -> { }

            is ApiResultSuccess -> {
                // The grid is bound on the fragment's main dispatcher (it sets the RecyclerView's
                // layout manager and adapter), not on the collector's context.
                withContext(fragment.mainDispatcher, LoadUploadedVideosGrid(result, fragment, null) as suspend CoroutineScope.() -> Any?)
            }

            is LoadingState -> { }

            else -> { }
        }
    }
}
