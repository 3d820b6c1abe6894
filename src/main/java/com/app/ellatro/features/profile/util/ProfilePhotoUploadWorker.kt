/*
 * Uploads one JPEG file as a WorkManager job, with an HTTP PUT to a signed URL; both come from the
 * work's input data, along with whether to show a notification. doWork first posts the progress
 * notification when asked. It then wraps the file in a ProgressRequestBody that reports to
 * UploadProgressListener, runs the call synchronously and reports UPLOADED or FAILED. The
 * notification id drawn at the start ties the posted notification to the cancel in finally.
 */
package com.app.ellatro.features.profile.util

import B.UploadProgressListener
import upload.UploadStatus
import G6.ReportUploadStatus
import G6.UploadCompletedTask
import util.ColorFilters
import kotlinx.coroutines.Dispatchers
import logging.ColorResources
import app.coroutines.CoroutineLauncher
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.MainActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import di.HttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaType
import app.media.effects.ProgressRequestBody
import app.collect.CastAndTextUtils
import app.util2.CommonUtils
import kotlin.jvm.internal.Ref

@Instrumented
class ProfilePhotoUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    private lateinit var signedUrl: String
    private lateinit var fileUrl: String
    /**
     * This holds true until doWork reads the input flag, and reportUploadStatus checks it, so the
     * flag must be read before any status is reported.
     */
    private  var showNotification: Boolean= false
    /**
     * This is the system notification service, used both to post and to cancel the progress
     * notification by id.
     */
    private val notificationManager = CastAndTextUtils.getSystemService(
        "notification",
        "null cannot be cast to non-null type android.app.NotificationManager"
    ) as NotificationManager

    init {
        signedUrl = ""
        fileUrl = ""
        showNotification = true
    }

    override fun doWork(): Result {
        // A fresh random id per run lets uploads running side by side post separate notifications.
        val notificationId = Random.nextInt()
        try {
            // Missing keys fall back to an empty string; an empty signedUrl makes url() throw,
            // which the catch reports as FAILED.
            signedUrl = inputData.getString("signedUrl") ?: ""
            fileUrl = inputData.getString("fileUrl") ?: ""
            showNotification = inputData.getBoolean("showNotification", true)

            val mediaType = "image/jpeg".toMediaType()
            val file = File(fileUrl)
            // With notifications off there is no builder, and the listener receives null with an
            // id that is never posted.
            val notificationBuilder = if (showNotification) createUploadNotification(notificationId) else null
            val progressListener = UploadProgressListener(this, notificationBuilder, notificationId)
            val progressPublisher = Ref.IntRef()

            val requestBody = ProgressRequestBody(
                mediaType,
                file,
                progressPublisher,
                progressListener,
                1
            )

            val requestBuilder = Request.Builder().apply {
                url(signedUrl)
                method("PUT", requestBody)
            }
            val request = OkHttp3Instrumentation.build(requestBuilder)

            val bClient = HttpClient().newBuilder().apply {
                // Zero means no timeout in OkHttp, so a large file on a slow link is not cut off
                // while writing or while waiting for the reply.
                writeTimeout(0, TimeUnit.MILLISECONDS)
                readTimeout(0, TimeUnit.MILLISECONDS)
            }

            // execute() blocks, which Worker allows because doWork runs off the main thread; use
            // closes the response on both branches.
            OkHttp3Instrumentation.newCall(HttpClient(bClient), request).execute().use { response ->

            if (response.isSuccessful) {
                reportUploadStatus(UploadStatus.UPLOADED)
                if (showNotification) {
                    // This runs only with notifications on. It launches the completion task on a
                    // scope from CommonUtils.createScope, and the worker does not wait for it.
                    CoroutineLauncher.launch(
                        CommonUtils.createScope(Dispatchers.Default),
                        null,
                        null,
                        UploadCompletedTask(2, null),
                        3
                    )
                }
                ColorResources.logMessage("Photo upload", "Photo file uploaded successfully")

            } else {
                reportUploadStatus(UploadStatus.FAILED)
                ColorResources.logMessage("Photo upload", "Photo file uploaded fail")

            }
            }
        } catch (e: Exception) {
            // Any exception, from a bad URL to an I/O error mid-upload, ends as FAILED, and its
            // message is logged.
            reportUploadStatus(UploadStatus.FAILED)
            ColorResources.logMessage("Photo upload", e.localizedMessage ?: e.message ?: "")
        } finally {
            // This runs on every exit, so the progress notification is removed even after a
            // successful upload.
            notificationManager.cancel(notificationId)
        }
        // Every path that returns gives success, so WorkManager does not retry a failed upload;
        // the outcome travels only through the status report and the log.
        return Result.success()
    }


    private fun createUploadNotification(notificationId: Int): NotificationCompat.Builder {
        val notificationIntent = Intent(
            ColorFilters.getContext(),
            MainActivity::class.java
        )
        val pendingIntent = PendingIntent.getActivity(
            ColorFilters.getContext(), 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val oreoAndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        // Channels exist from Android 8.0 (API 26); on older versions NotificationCompat ignores
        // the channel id and uses the priority set below.
        if (oreoAndAbove) {
            val notificationChannel = NotificationChannel(
                "PhotoUploadChannel",
                "Photo Upload Service",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.setBypassDnd(true)
            notificationChannel.enableLights(true)
            notificationChannel.setSound(null, null)
            notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
            notificationChannel.vibrationPattern = longArrayOf()
            notificationChannel.enableVibration(true)
            // Calling this again for an existing channel keeps most of its earlier settings, so
            // each run can make the call.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(ColorFilters.getContext(), "PhotoUploadChannel")
        builder.run {
            setContentTitle("Photo Upload in Progress")
            setContentText("Uploading Photo: 1%")
            setPriority(NotificationCompat.PRIORITY_MAX)
            setSmallIcon(R.drawable.upload_notification)
            setContentIntent(pendingIntent)
        }
        // The notification is posted before the upload starts. The builder is returned so that
        // UploadProgressListener gets the same builder and id.
        notificationManager.notify(notificationId, builder.build())
        return builder

    }


    private fun reportUploadStatus(m: UploadStatus) {
        // Silent uploads report neither UPLOADED nor FAILED.
        if (!showNotification) return
        CoroutineLauncher.launch(
            CommonUtils.createScope(Dispatchers.Default),
            null,
            null,
            ReportUploadStatus(m, null),
            3
        )
    }


}
