package app.search

import app.search2.SearchResultsPagingJob
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import kotlinx.coroutines.coroutineScope

/**
 * One page of a search as SearchResultsViewModel.search runs it: the fetcher's flow for (query, category, page),
 * each answer handed to the view model's state (SearchResultsPagingJob); returns when the flow ends.
 */
suspend fun SearchFetcher.searchPagingJob(viewModel: SearchResultsViewModel, query: String, category: Int, page: Int) =
    coroutineScope { SearchResultsPagingJob(viewModel, query, category, page).invokeSuspend(this) }
