/*
 * Uploads a recorded video's thumbnail with one blocking HTTP PUT to the destination URL in the
 * worker's JSON input, then deletes the local file. The "recordedVideoData" input string is parsed
 * with Gson into UploadedVideoData. The thumbnail path is turned into a file path and sent with
 * OkHttp. Exceptions and non-success responses still end in Result.success(), so WorkManager never
 * retries this work and a failure shows only in the log.
 */
package com.app.ellatro.features.creator.util

import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.ellatro.core.data.videopost.model.UploadedVideoData
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import app.display.UriPathResolver
import java.io.File
import java.util.concurrent.TimeUnit

class ThumbnailUploadWorker(context: Context, workerParams: WorkerParameters,
            private val gson: Gson,
private val fileUtils: UriPathResolver
):
    Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            val recordedVideoData = gson.fromJson(
                inputData.getString("recordedVideoData"),
                UploadedVideoData::class.java
            )
            val thumbnailPath = recordedVideoData.thumbnailPath
            val thumbnailDestinationUrl = recordedVideoData.thumbnailDestinationUrl
            val httpClient =
                OkHttpClient().newBuilder().connectTimeout(0, TimeUnit.MILLISECONDS)//disable connection timeout
                    .writeTimeout(0, TimeUnit.MILLISECONDS)//disable write timeout
                    .build()
            // The stored thumbnail string is parsed as a URI and resolved to a filesystem path
            // first; when the resolver returns null, the string itself is used as the path.
            var realPath: String?
            if (thumbnailPath != null) {
                val videoUri = Uri.parse(thumbnailPath)
                realPath =
                    UriPathResolver.getPathFromUri(applicationContext, videoUri)
                if (realPath == null) {
                    realPath = thumbnailPath
                }
                val file = File(realPath)
                val requestBody = file.asRequestBody()
                val request = Request.Builder()
                    .url(thumbnailDestinationUrl)
                    .method("PUT", requestBody)
                    .build()
                // execute runs synchronously on the worker thread; the response is closed after
                // logging, and the file is deleted whether or not the server reported success.
                val response = httpClient.newCall(request).execute()
                Logger.info("okhttp", "thumbnail uploaded successfully ${response.isSuccessful}")
                response.close()
                file.delete()
            }
        } catch (e: Exception) {
            Logger.info("okhttp", "thumbnail uploaded failed ${e.localizedMessage}")
        }
        return Result.success()
    }
}
