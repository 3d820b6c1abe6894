package audio

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioNextPageToken
import kotlinx.coroutines.flow.FlowCollector

class NextPageTokenCollector(
    private val viewModel: AudioStreamViewModel,
) : FlowCollector<Pair<*, *>> {
    /**
     * Expects first to be the page token and second to be the results.
     */
    override suspend fun emit(value: Pair<*, *>) {
        // Publishes the results, then remembers the token for the next search page
        viewModel.events.emit(value.second)
        // A null token is stored as null. A value of any other type throws.
        viewModel.searchNextPageToken = value.first as AudioNextPageToken?
    }
}
