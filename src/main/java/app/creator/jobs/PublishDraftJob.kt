/*
 * Saves the draft through the video post service, then emits one Unit so the collector knows the
 * save finished.
 */
package app.creator.jobs

import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel
import com.ellatro.core.data.videopost.model.DraftVideoData
import kotlinx.coroutines.flow.FlowCollector

suspend fun VideoPostViewModel.publishDraftJob(draft: DraftVideoData, scope: FlowCollector<Unit>) {
    videoPostService.saveDraft(draft)
    scope.emit(Unit)
}
