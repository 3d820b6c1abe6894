/*
 * Forwards each search-history value to a dispatcher tied to the search view.
 */
package app.tasks

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.custom.views.SearchViewWithHistory

class SearchHistoryCollector(  private val history: SearchViewWithHistory) {

    suspend fun collect() {

        // Suspends until the flow ends or the coroutine is cancelled.
        history.historyViewModel.searchHistoryFlow.collect(ActionDispatcher(history, 5))

    }

}
