/*
 * Waits the view model's debounce delay, then searches interests for the query and posts a new
 * ReportCollectBlock.
 */
package appearance

import kotlinx.coroutines.delay

internal suspend fun delayedQuery(
    viewModel: InterestViewModel,
    query: String,
) {
    delay(viewModel.debounceMs)
    viewModel.interestLoader.search(query)
    viewModel.interests.postValue(ReportCollectBlock())
}
