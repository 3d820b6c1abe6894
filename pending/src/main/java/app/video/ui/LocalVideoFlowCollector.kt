package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's video list state.
 */
class LocalVideoFlowCollector(
    val fragment: LocalVideoViewFragment
) {
    /**
     * collectLatest cancels an unfinished LocalVideoLoader call once a newer list state arrives.
     */
    suspend operator fun invoke() {
        fragment.getVideosViewModel()
            .videoListState
            .collectLatest(LocalVideoLoader(fragment))
    }
}
