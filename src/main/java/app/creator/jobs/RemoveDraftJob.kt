/*
 * Passes the given draft data to the audio repository's saveDraft and does nothing else.
 */
package app.creator.jobs

import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import com.ellatro.core.data.videopost.model.DraftVideoData

suspend fun CreateVideoViewModel.removeDraftJob(data: DraftVideoData) {
    audioRepository.saveDraft(data)
}
