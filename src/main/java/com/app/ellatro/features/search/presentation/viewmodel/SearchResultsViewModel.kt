/*
 * Holds the state of one search-results screen. search launches a coroutine that passes this view
 * model, the query, the limit and params to searchPagingJob on searchRepository. Passing the view
 * model gives that job access to stateFlow. stateFlow starts as null, so null means no result has
 * been set yet.
 */
package com.app.ellatro.features.search.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import app.session.ui.createStateFlow
import config.SearchConfig
import auth.result.ApiResult
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import request.RequestHelper
import app.search.SearchFetcher
import app.search.searchPagingJob
import app.video.flow2.VideoRepository
import app.video.search.VideoSearchRepository

class SearchResultsViewModel(
    val searchRepository: SearchFetcher,
    videoSearchRepository: VideoSearchRepository,
    val dataSource: VideoRepository,
    requestHelper: RequestHelper,
    private val config: SearchConfig
) : SessionViewModel() {

    /**
     * The handler of each result sets stateFlow; observers read the read-only view, state.
     */
    @JvmField
    val stateFlow = createStateFlow<ApiResult<*>?>(null, null)

    val state = stateFlow.asStateFlow()

    /**
     * The arguments reach searchPagingJob in the order query, limit, params, not the order
     * declared here, so callers and the job must agree on which Int is which.
     */
    fun search(
        params: Int,
        limit: Int,
        query: String,
    ) {

        // search returns at once, before any result exists. The coroutine is cancelled along with
        // viewModelScope when this view model is cleared.
        viewModelScope.launch(launchContext()) {
            searchRepository.searchPagingJob(
                this@SearchResultsViewModel,
                query,
                limit,
                params
            )
        }

    }
}
