package com.app.ellatro.startup

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.friends.FriendsScreens
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.creator.util.ThumbnailUploadWorker
import com.ellatro.core.data.videopost.model.UploadedVideoData
import com.google.gson.Gson
import java.io.File
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInServer
import upload.UploadStatus

/**
 * A1, WorkManager: the program's start (App Startup's provider, WorkManagerInitializer) initialises WorkManager with
 * the graph's worker factory, so a worker whose dependencies the graph injects (ThumbnailUploadWorker: Gson, the
 * path resolver) runs from WorkManager: it PUTs the thumbnail to its signed URL at the backend.
 */
@RunWith(ProgramTestRunner::class)
class WorkManagerStartTest {
    @Test
    fun theStartsWorkManagerRunsTheGraphsWorkers() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The signed-URL call goes straight through a plain OkHttp client with a bearer header,
        // and the answer's signedUrl list is used by position below.
        val signed = OkHttpClient().newCall(Request.Builder().url(StandInServer.current().baseUrl() + "upload/signed-url")
            .header("Authorization", "Bearer u1").post("{\"contentTypes\":\"video/mp4,image/jpeg\"}".toByteArray().toRequestBody()).build()).execute().use { it.body!!.string() }
        val urls = Gson().fromJson(signed, com.ellatro.core.data.videopost.model.GetSignedUrlResponse::class.java).result.signedUrl
        val thumb = File.createTempFile("thumb", ".jpg").apply { writeText("JPEG-first-frame") }
        // The thumbnail's path goes in with urls[1], and the last assertion reads the upload store
        // under urls[1]'s last path segment.
        val data = UploadedVideoData("v.mp4", "v.mp4", urls[0], urls[1], thumb.path, 1L, UploadStatus.UPLOADING)

        // The worker's input is the Gson JSON of the data, stored under the key
        // "recordedVideoData".
        val request = OneTimeWorkRequest.Builder(ThumbnailUploadWorker::class.java)
            .setInputData(Data.Builder().putString("recordedVideoData", Gson().toJson(data)).build()).build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the wait ends on any outcome
        // and the assertion below tells success from failure.
        FriendsScreens.waitFor("the thumbnail's worker") { work.getWorkInfoById(request.id).get().state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get().state)
        // The backend's "uploads" store maps a signed URL's last path segment to the bytes it
        // received, so this checks that the file's exact contents arrived.
        assertEquals("JPEG-first-frame", String((StandInServer.current().store["uploads"] as Map<*, *>)[urls[1].substringAfterLast('/')] as ByteArray))
    }
}
