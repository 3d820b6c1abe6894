package app.creator.ui

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.videopost.model.DraftVideoData
import java.util.UUID

/**
 * When no earlier draft is given, a fresh random video id is made, so each save creates a separate
 * video entry.
 */
internal suspend fun VideoPostFragment.DraftSaver(
    draftVideoData: DraftVideoData?,
    videoPostFragment: VideoPostFragment,
    videoDescription: String,
    audioStream: AudioStream
) = videoPostFragment.videoPostViewModel.publishDraft(
        DraftVideoData(
            videoId = draftVideoData?.videoId ?: UUID.randomUUID()
                .toString(),
            videoType = videoPostFragment.videoPostArgs.videoForDraft,
            draftId = videoPostFragment.videoPostViewModel.draftId ?: "",
            description = videoDescription,
            audio = audioStream
        ).apply {
            // Thumbnail reuses the draft id and is empty when the view model has none.
            thumbnail = videoPostFragment.videoPostViewModel.draftId ?: ""
        }
    )
        .collect(videoPostFragment.createVideoPostConsumer())
