/*
 * Hands listToBeSaved to the data source's saveSearchVideos, cast to a VideoItem list without
 * checking its elements.
 */
package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel

class ConnectRequest(
    val viewModel: SearchResultsViewModel,
    val listToBeSaved: List<*>
) {

    suspend fun invokeSuspend() {
        @Suppress("UNCHECKED_CAST")
        viewModel.dataSource.saveSearchVideos(listToBeSaved as List<com.ellatro.core.data.video.model.VideoItem>)
    }
}
