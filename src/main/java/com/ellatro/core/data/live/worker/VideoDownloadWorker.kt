/*
 * Runs as a WorkManager job that downloads one gift's animation into the app's files directory
 * under gifts and records the outcome in LocalGiftRepository. doWork decodes its input with Gson
 * and names the target file from the gift id and an extension. That extension comes from the URL,
 * or else from the animation type. It then calls FileDownloader. Each recorded outcome is followed
 * by a refill of pendingGifts, which the batch steps read. An unusable entity or type fails the
 * work, while an empty download result or an exception asks WorkManager to retry.
 */
package com.ellatro.core.data.live.worker

import com.google.gson.reflect.TypeToken as a_2
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import download.AnimationType
import download.FileDownloader
import app.gift.GiftContentEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import userdata.LocalGiftRepository

@Instrumented
class VideoDownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val localGiftRepository: LocalGiftRepository,
    val gson: Gson,
    val fileDownloader: FileDownloader
) : Worker(appContext, workerParams) {

    /**
     * Gift ids decoded from the "list_of_gift" input, appended on each doWork call.
     */
    val gifts = ArrayList<Int>()
    /**
     * Stored gifts still marked PENDING, ordered by id, and rebuilt after every recorded outcome.
     */
    val pendingGifts = ArrayList<GiftContentEntity>()

    /** The stored gifts, as the batch steps (app.live.download) read and mark them. */
    val giftRepository: LocalGiftRepository get() = localGiftRepository

    /** The batch steps' refill of the pending list. */
    suspend fun collectPendingGifts() = loadPendingGifts()

    // Refills the pending list with the stored gifts whose status is still "PENDING".
    private suspend fun loadPendingGifts() {
        // Cleared first so each refill replaces the previous contents instead of adding
        // duplicates.
        pendingGifts.clear()
        pendingGifts.addAll(
            localGiftRepository.getAllGifts()
                .filter { it.downloadStatus == "PENDING" }
                .sortedBy { it.id }
        )
    }

    override fun doWork(): Result {
        gifts.addAll(
            if (gson is Gson) {
                gson.fromJson(
                    inputData.getString("list_of_gift"),
                    object : a_2<List<Int>>() {}.type
                )
            } else {
                gson.fromJson(
                    inputData.getString("list_of_gift"),
                    object : a_2<List<Int>>() {}.type
                )
            }
        )

        // A missing "gift_content_json" key makes Gson return null, which ends the work as a
        // failure below.
        val giftContentEntity = if (gson is Gson) {
            gson.fromJson(
                inputData.getString("gift_content_json"),
                GiftContentEntity::class.java
            )
        } else {
            gson.fromJson(
                inputData.getString("gift_content_json"),
                GiftContentEntity::class.java
            )
        }

        if (giftContentEntity == null) return Result.failure()

        return try {
            val downloadDir = File(applicationContext.filesDir, "gifts")
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            val downloadFolder =  downloadDir.path

            val giftId = giftContentEntity.id
            val animationUrl = giftContentEntity.animationUrl
            val fileExtension = giftContentEntity.animationType
            // An unknown type name cannot succeed later, so the gift is marked failed and the work fails.
            val animationType = AnimationType.values().firstOrNull { it.name == fileExtension }
            if (animationType == null) {
                // Blocks so the mark and the refill complete before the result is returned.
                runBlocking(Dispatchers.Default) {
                    localGiftRepository.markDownloadFailed(giftContentEntity)
                    loadPendingGifts()
                }
                return Result.failure()
            }
            // For gift id 42 with URL x/fx.json and type LOTTIE, the file is gifts/42.json, and
            // with no dot in the URL's last segment it becomes gifts/42.lottie.
            val extension = getFileExtension(animationUrl, animationType)
            val fileName = "$downloadFolder/$giftId.$extension"
            val downloadTvUrl = fileDownloader.downloadTo(animationUrl ?: "", fileName)
            // The downloader's returned string is what markDownloaded stores, and an empty one
            // counts as a failed download.
            if(downloadTvUrl.isEmpty()) {
                CoroutineScope(Dispatchers.Default).launch {
                    localGiftRepository.markDownloadFailed(giftContentEntity)
                    loadPendingGifts()
                }
                return Result.retry()
            }else{
                runBlocking(Dispatchers.Default) {
                    localGiftRepository.markDownloaded(giftContentEntity, downloadTvUrl)
                    loadPendingGifts()
                }
                return Result.success()
            }
        } catch (e: Exception) {
            // Any exception, from the directory setup or the download, retries without marking the
            // gift.
            Result.retry()
        }
    }

    companion object {
        fun getFileExtension(animationUrl: String?, fileExtension: AnimationType): String {
            // The query and fragment are dropped and only the last path segment is read, so
            // "x/a.mp4?v=1" gives "mp4". The type-based fallback applies when the URL is null or
            // that segment has no dot.
            return animationUrl?.substringBefore("?")?.substringBefore("#")?.substringAfterLast("/")
                ?.substringAfterLast(".", "")?.takeIf { it.isNotEmpty() } ?: when(fileExtension) {
                AnimationType.LOTTIE -> "lottie"
                AnimationType.VIDEO -> "mp4"
                AnimationType.AR -> "AR"
                // DEFAULT yields an empty extension, so the file name ends in a bare dot, such as
                // 42.
                AnimationType.DEFAULT -> ""
            }
        }
    }
}
