package com.app.ellatro.features.search.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import com.ellatro.core.util.AUDIO_SEARCH_STATE
import app.search.data.SearchHistoryDao
import app.search2.InsertSearchHistoryJob
import app.search2.ReloadSearchHistoryJob
import app.search2.TrimSearchHistoryJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Only acts when searchState is SEARCHING. In every other state fetchHistory returns without
 * starting any work.
 */
class SearchHistoryViewModel(
    val audioHistoryDao: SearchHistoryDao,
) : SessionViewModel() {

    val eventFlow = MutableSharedFlow<List<String>>()
    /** The history lists as app.tasks.SearchHistoryCollector collects them. */
    val searchHistoryFlow get() = eventFlow

    var searchState: AUDIO_SEARCH_STATE = AUDIO_SEARCH_STATE.IDLE

    /** fetchHistory under the name SearchTextWatcher (kind 0) calls. */
    fun loadHistory(searchHistoryKey: String) = fetchHistory(searchHistoryKey)

    fun fetchHistory(searchHistoryKey: String) {

        if (searchState != AUDIO_SEARCH_STATE.SEARCHING)
            return

        // Each call makes a new list and hands it to the DAO job, so separate calls never share
        // results.
        val historyItems = ArrayList<String>()
        viewModelScope.launch(launchContext()) {
            ReloadSearchHistoryJob(
                this@SearchHistoryViewModel,
                searchHistoryKey,
                historyItems
            ).invokeSuspend()
        }
    }

    /** Saves a search under the key, dropping the oldest entry past ten (the search view's search). */
    suspend fun trimHistoryAndSave(query: String, searchHistoryKey: String) =
        TrimSearchHistoryJob(this, query, searchHistoryKey).invokeSuspend()

    /** Clears the key's history and hands out the empty list (the search view's "clear all"). */
    suspend fun clearSearchHistory(searchHistoryKey: String) =
        InsertSearchHistoryJob(this, searchHistoryKey).invokeSuspend()
}
