package app.autocut.data

import android.content.Context
import app.effects.frame.VideoRecordRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

/**
 * Written from AutoCutThemeRepository.processVideos (VideoProcessingJob, on its worker thread): runs TimelineLoader over
 * the clips, its progress handed to onProgress, the themes it emits the result.
 */
fun runTimelineLoader(
    repository: AutoCutThemeRepository,
    videos: List<VideoRecordRange>,
    context: Context,
    onProgress: (Int) -> Unit,
): List<*> = runBlocking {
    var themes: List<*> = emptyList<Any>()
    with(TimelineLoader(repository, videos, context) {}) {
        FlowCollector<ThemeLoadState> { state ->
            if (state is ThemeLoadProgress) onProgress(state.progress)
            if (state is ThemeLoadSuccess) themes = state.themes
        }.load()
    }
    themes
}
