/*
 * Uploads a recorded video with a blocking HTTP PUT from a WorkManager worker, shows a progress
 * notification, and saves the outcome through the local video repository. doWork parses the JSON
 * input into UploadedVideoData and stores it in a field that setUploadStatus reads, so that
 * assignment must come before any status write. Progress from the request body rewrites one
 * notification, which finally cancels on every exit. A successful response saves UPLOADED and
 * returns the input as output; a non-success response or an exception saves FAILED and returns
 * failure, which WorkManager does not retry.
 */
package com.app.ellatro.features.creator.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.MainActivity
import com.google.gson.Gson
import com.ellatro.core.data.videopost.model.UploadedVideoData
import fileupload.FileUploadRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localvideo.LocalVideoDataRepository
import logging.Logger
import request.RequestHelper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import upload.UploadStatus
import tracking.UploadProgressTracker
import app.media.effects.ProgressRequestBody
import usecase.UpdateRecordedVideoUseCase
import app.display.UriPathResolver
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class VideoUploadWorker(
    context: Context,
    workerParams: WorkerParameters,
    fileUploadRepository: FileUploadRepository,
    private val gson: Gson,
    private val localVideoDataRepository: LocalVideoDataRepository,
    private val updateRecordedVideoUseCase: UpdateRecordedVideoUseCase,
    private val fileUtils: UriPathResolver,
    requestHelper: RequestHelper
) :
    Worker(context, workerParams) {
    private lateinit var uploadedVideoData: UploadedVideoData
    private val notificationManager =
        EllaTroApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun doWork(): Result {
        // Each run gets a random ID, reused for every progress update and for the final cancel, so
        // separate runs normally post separate notifications.
        val notificationId = Random.nextInt()
        try {
            val recordedVideoData = gson.fromJson(
                inputData.getString("recordedVideoData"),
                UploadedVideoData::class.java
            )
            uploadedVideoData = recordedVideoData
            val localVideoPath = recordedVideoData.videoFilePath
            val realPath = localVideoPath.let {
                val uri = Uri.parse(it)
                UriPathResolver.getPathFromUri(applicationContext, uri)
            }
            val videoDestinationUrl = uploadedVideoData.destinationUrl
            val mediaType: MediaType = ("video/mp4").toMediaType()
            // When the resolver finds no path for the stored URI string, that string is used as
            // the file path itself.
            val file = File(realPath ?: localVideoPath)
            // The builder is kept so the progress listener changes only its text and re-posts
            // under the same ID.
            val builder = createUploadNotification(notificationId)
            // Updates the upload notification with the current progress
            val progressListener: (Int) -> Unit = { progress ->
                builder.setContentText("Uploading video: $progress%")
                notificationManager.notify(notificationId, builder.build())
            }
            // The listener is only handed to ProgressRequestBody here, so how often the
            // notification text changes depends on when that body calls it.
            val requestBody = ProgressRequestBody(
                mediaType,
                file,
                UploadProgressTracker(),
                progressListener,
                0
            )
            val request: Request = Request.Builder()
                .url(videoDestinationUrl)
                .method("PUT", requestBody)
                .build()
            val httpClient =
                OkHttpClient().newBuilder().connectTimeout(0, TimeUnit.MILLISECONDS)//disable connection timeout
                    .writeTimeout(0, TimeUnit.MILLISECONDS)//disable write timeout
                    .build()
            // use closes the response on both branches, and the early return on a non-success code
            // still passes through finally, which cancels the notification.
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    setUploadStatus(UploadStatus.UPLOADED)
                } else {
                    setUploadStatus(UploadStatus.FAILED)
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            // Parsing, file and network errors end here; the FAILED record is saved before
            // logging, and an exception without a message logs an empty string.
            setUploadStatus(UploadStatus.FAILED)
            val errorMessage = e.localizedMessage ?: e.message
            Logger.info("okhttp", errorMessage.orEmpty())
            return Result.failure()
        } finally {
            notificationManager.cancel(notificationId)
        }
        // The input data is returned as output so that work chained after this one receives the
        // same JSON.
        return Result.success(inputData)
    }

    /**
     * Posts the first notification at 1% and returns its builder. Calling
     * createNotificationChannel on each run is harmless, since an existing channel keeps its
     * importance and user settings.
     */
    private fun createUploadNotification(notificationId: Int): NotificationCompat.Builder {
        val context =
            EllaTroApp.getAppContext()

        // Define channel ID and importance level
        val channelId = "VideoUploadChannel"
        val importance = NotificationManager.IMPORTANCE_LOW

        // Create a notification channel (Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Video Upload in Progress", importance)
            channel.vibrationPattern = longArrayOf() // Disable vibration for the channel

            notificationManager.createNotificationChannel(channel)
        }

        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        val pendingIntent: PendingIntent = Intent(context, MainActivity::class.java).let { notificationIntent ->
            PendingIntent.getActivity(
                context, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle("Video Upload in Progress")
            .setContentText("Uploading video: 1%")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)

        notificationManager.notify(notificationId, builder.build())
        return builder
    }

    /**
     * Saves on an IO coroutine and waits until the record is written before returning.
     */
    private fun setUploadStatus(uploadStatus: UploadStatus) {
        runBlocking(Dispatchers.IO) {
            // A new record is filled on each call. UPLOADED points the video path at the remote
            // destination URL and marks the thumbnail uploaded only when a thumbnail path exists.
            // FAILED keeps both local paths and both destination URLs. Any other status saves the
            // record without these fields.
            val recordedVideoData = localVideoDataRepository.createSingleRecord()
            when(uploadStatus) {
                UploadStatus.UPLOADED -> {
                    recordedVideoData.isVideoUploaded = true
                    recordedVideoData.videoFilePath = uploadedVideoData.destinationUrl
                    if (!uploadedVideoData.thumbnailPath.isNullOrEmpty()){
                        recordedVideoData.isThumbnailUploaded = true
                        recordedVideoData.thumbnailFilePath = uploadedVideoData.thumbnailPath
                    }
                }
                UploadStatus.FAILED -> {
                    recordedVideoData.videoFilePath =
                        uploadedVideoData.videoFilePath
                    recordedVideoData.thumbnailFilePath = uploadedVideoData.thumbnailPath
                    recordedVideoData.videoDestinationUrl = uploadedVideoData.destinationUrl
                    recordedVideoData.thumbnailDestinationUrl =
                        uploadedVideoData.thumbnailDestinationUrl
                }

                else -> {}
            }
            updateRecordedVideoUseCase.invoke(recordedVideoData)
        }
    }
}
