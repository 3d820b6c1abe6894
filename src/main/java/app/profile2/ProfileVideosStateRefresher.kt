package app.profile2

import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState

suspend fun ProfileVideosStateRefresher(fragment: ProfileVideosFragment) {
    val state = fragment.viewModel.messageFlow
    // A newer result cancels a grid load still in progress. Only success is acted on, and it
    // runs on the main dispatcher, since it binds the grid's views.
    state.collectLatest { result ->
        when (result) {
            is ApiResultError -> { }

            is ApiResultEmpty -> { }

            is ApiResultSuccess -> { withContext(fragment.mainDispatcher, LoadDraftVideosGrid(result, fragment, null) as suspend CoroutineScope.() -> Any?) }

            is LoadingState -> { }

            else -> { }
        }
    }
}
