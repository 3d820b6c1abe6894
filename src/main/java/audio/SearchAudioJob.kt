/*
 * Runs one page of audio search. It builds a 20-item request from the query and the stored
 * next-page token, and NextPageTokenCollector publishes each result and updates the token.
 */
package audio

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioSearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SearchAudioJob(
    private val query: String,
    private val viewModel: AudioStreamViewModel,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val viewModel = viewModel
        // An empty query reuses the view model's last query, so the request continues that search
        // from the stored token.
        val searchQuery = query.ifEmpty {
            viewModel.query
        }
        val searchRequest = AudioSearchRequest(
            nextPageToken = viewModel.searchNextPageToken,
            pageSize = 20,
            searchText = searchQuery,
        )
        @Suppress("UNCHECKED_CAST") val flow = viewModel.repository.searchStreams(searchRequest) as Flow<Pair<*, *>>
        flow.collect(NextPageTokenCollector(viewModel))
        // Runs only after the flow completes. It stores searchQuery, so an empty
        // argument keeps the stored query.
        viewModel.query = searchQuery
    }
}
