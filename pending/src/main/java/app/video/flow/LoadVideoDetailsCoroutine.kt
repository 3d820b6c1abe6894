package app.video.flow

import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Load video details
 */
private suspend fun ReelsViewModel.loadVideoDetails(videoId: String, position: Int) {
    // collectLatest cancels an unfinished handleVideoDetailsResult when a newer result arrives.
    analytics.D(videoId).collectLatest { result ->
        handleVideoDetailsResult(position, result)
    }
}
