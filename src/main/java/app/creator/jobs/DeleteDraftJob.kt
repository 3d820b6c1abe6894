/*
 * Removes the draft's record from the repository, then deletes its video file and logs whether
 * deletion succeeded, along with the path.
 */
package app.creator.jobs

import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import com.ellatro.core.data.videopost.model.DraftVideoData
import android.util.Log as L
import java.io.File

suspend fun CreateVideoViewModel.deleteDraftJob(data: DraftVideoData) {
    audioRepository.deleteDraftVideo(data.videoId)
    L.i("deleteDraftVideo", "${File(data.videoFilePath).delete()} ${data.videoFilePath}")
}
