/*
 * Builds a draft from the post screen's current state and publishes it through the post view
 * model, collecting the resulting flow with the fragment's post consumer. The class is itself a
 * suspend function of a CoroutineScope, so it can run as a coroutine body. The completion argument
 * is accepted but not kept.
 */
package app.creator.ui

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.videopost.model.DraftVideoData
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.Continuation

internal class DraftSaver(
    private val draftVideoData: DraftVideoData?,
    private val videoPostFragment: VideoPostFragment,
    private val videoDescription: String,
    private val audioStream: AudioStream?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * An existing draft keeps its videoId, while a new one gets a random UUID string. A null
     * draftId becomes an empty thumbnail.
     */
    override suspend fun invoke(scope: CoroutineScope) = videoPostFragment.videoPostViewModel.publishDraft(
        DraftVideoData(
            videoId = draftVideoData?.videoId ?: UUID.randomUUID()
                .toString(),
            videoFilePath = videoPostFragment.videoPostArgs.videoForDraft,
            thumbnail = videoPostFragment.videoPostViewModel.draftId ?: "",
            description = videoDescription,
            audioStream = audioStream
        ).apply {
            thumbnail = videoPostFragment.videoPostViewModel.draftId ?: ""
        }
    )
        .collect(videoPostFragment.createVideoPostConsumer())
}
