/*
 * Starts a video upload from a signed-URL response. It saves an upload record marked UPLOADING and
 * posts success to uploadState. It then queues two WorkManager jobs, video first and then
 * thumbnail, and both wait for a network connection.
 */
package app.creator.jobs

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import auth.result.ApiResult
import auth.result.ApiResultSuccess
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel
import com.app.ellatro.features.creator.util.ThumbnailUploadWorker
import com.app.ellatro.features.creator.util.VideoUploadWorker
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse
import com.ellatro.core.data.videopost.model.UploadedVideoData
import upload.UploadStatus

suspend fun VideoPostViewModel.uploadRequestJob(result : ApiResult<GetSignedUrlResponse>, filePath: String, videoPath: String) {
    // A result without data ends the job before anything is saved or queued.
    val urlData = result.data ?: return
    // Index 0 is read as the thumbnail URL and index 1 as the video URL, so the response needs at
    // least two entries.
    val thumbnailUrl : String = urlData.result.signedUrl[0]
    val videoUrl : String = urlData.result.signedUrl[1]

    val uploadedVideoData: UploadedVideoData = UploadedVideoData(
        videoPath,
        filePath,
        thumbnailUrl,
        videoUrl,
        draftId,
        System.currentTimeMillis(),
        UploadStatus.UPLOADING
    )
    videoPostService.saveSignedUrl(uploadedVideoData)

    // The record is serialized to JSON so it fits into WorkManager Data as a string. Only the
    // video worker receives this input.
    val jsonPublishedVideoData = gson.toJson(uploadedVideoData, UploadedVideoData::class.java)
    uploadState.postValue(ApiResultSuccess(urlData.result, null))
    val inputData = Data.Builder().apply {
        putString("recordedVideoData", jsonPublishedVideoData)
    }.build()
    val constraints = Constraints(NetworkType.CONNECTED)
    val thumbnailUploadRequest = OneTimeWorkRequestBuilder<ThumbnailUploadWorker>()
        .setConstraints(constraints)
        .build()

    val videoUploadRequest = OneTimeWorkRequestBuilder<VideoUploadWorker>()
        .setInputData(inputData)
        .setConstraints(constraints)
        .build()

    // The thumbnail work starts only after the video work succeeds.
    WorkManager.getInstance(EllaTroApp.getAppContext()).beginWith(videoUploadRequest).then(thumbnailUploadRequest).enqueue()
}
