package com.app.ellatro.features.search.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import base.createStateFlow
import config.SearchConfig
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import request.RequestHelper
import app.search.SearchFetcher
import app.video.flow2.VideoRepository
import app.video.search.VideoSearchRepository

class SearchResultsViewModel(
    private val searchRepository: SearchFetcher,
    videoSearchRepository: VideoSearchRepository,
    private val dataSource: VideoRepository,
    requestHelper: RequestHelper,
    private val config: SearchConfig
) : SessionViewModel() {

    /**
     * Mutable state stays private. Observers get only the read-only view, state.
     */
    private val _state = createStateFlow(null, null)

    val state = _state.asStateFlow()

    fun search(
        params: Int,
        limit: Int,
        query: String,
    ) {

        // Each call launches its own job in viewModelScope, and clearing the ViewModel cancels it.
        // A new search does not cancel earlier ones here.
        viewModelScope.launch(launchContext()) {
            // Arguments go in as query, limit, params, which is not the order search receives
            // them.
            searchRepository.searchPagingJob(
                this@SearchResultsViewModel,
                query,
                limit,
                params
            )
        }

    }
}
