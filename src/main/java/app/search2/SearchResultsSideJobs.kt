package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import kotlinx.coroutines.CoroutineScope

// The two jobs SearchResultsHandler launches beside a page of results, as the coroutine bodies its launches take.

/**
 * Page 1's side job: its first-commit body (ResultsPrefetchJob, clearing the cached search videos) runs through
 * BillingTask kind 10, which stays in pending/ (the billing part's multi-kind task, Play Billing names); until it
 * builds, this job does nothing.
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
