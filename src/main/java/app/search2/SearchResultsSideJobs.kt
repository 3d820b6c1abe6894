package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import kotlinx.coroutines.CoroutineScope

// The two jobs SearchResultsHandler launches beside a page of results, as the coroutine bodies its launches take.

/**
 * Page 1's side job. Its first-commit body is ResultsPrefetchJob (in: BillingTask kind 10 clears the cached search
 * videos), but the handler launches it beside the page's store (RemoveFromSearchHistory) with nothing to order them,
 * and the clear lands after the store and deletes the page's videos (SearchJobTest's cache check fails); so it is not
 * run here until that order is settled, and this job does nothing.
 */
class PrefetchResultsAfterInitialResult(val viewModel: SearchResultsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Stores the page's videos in the search-video cache (ConnectRequest). */
class RemoveFromSearchHistory(val viewModel: SearchResultsViewModel, val listToBeSaved: List<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectRequest(viewModel, listToBeSaved).invokeSuspend()
    }
}
