/*
 * Collects the repository's search-result flow for query, startIndex and limitPerPage with a
 * SearchResultsHandler tied to the caller's scope. collectLatest cancels the handling of an
 * emission once a newer one arrives, and the call suspends until the flow ends.
 */
package app.search2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.search.SearchParams
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel

class SearchResultsPagingJob(
    val viewModel: SearchResultsViewModel,
    val query: String,
    val startIndex: Int,
    val limitPerPage: Int
) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val flow = viewModel.searchRepository.D(SearchParams(query, startIndex, limitPerPage))
        val collector = SearchResultsHandler(viewModel, coroutineScope, limitPerPage, null)
        @Suppress("UNCHECKED_CAST")
        flow.collectLatest(collector as suspend (Any?) -> Unit)
    }
}
