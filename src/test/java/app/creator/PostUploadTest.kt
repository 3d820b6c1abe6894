package app.creator

import android.app.NotificationManager
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.app.ellatro.R
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.SessionManager
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.app.ellatro.features.creator.util.ThumbnailUploadWorker
import com.app.ellatro.features.creator.util.VideoUploadWorker
import com.google.gson.Gson
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.videopost.model.DraftVideoData
import host.HostActivity
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import java.io.File
import localvideo.LocalVideoDataRepository
import launch.ProgramTestRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * I2 from the post screen: the post (PostClickListener) asks the backend for the signed URLs; the answer goes to
 * uploadRequestJob (UploadRequestJob.kt), which keeps the upload in Room's upload table as UPLOADING with the video's
 * signed URL (VideoPostService.saveSignedUrl → DraftUploader → VideoUploadRepository → the DAO's insert), and queues
 * the video worker, then the thumbnail worker, on the program's WorkManager (the graph's worker factories): the video
 * worker PUTs the video to its signed URL under its notification and records the upload as done, then the thumbnail
 * worker PUTs the thumbnail to its own. The post sent, the screen goes back to the home, nav_main's feed.
 */
@RunWith(ProgramTestRunner::class)
class PostUploadTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<EllaTroApp>() }
    private val graph by lazy { app.componentProvider.get() as AppComponent }
    private val video by lazy { File(app.cacheDir, "post.mp4") }
    private val thumbnail by lazy { File(app.cacheDir, "post.png") }

    /** Signed in as ann, the post screen opened on a draft of [video] with [thumbnail] (both made by FFmpeg). */
    private fun postScreen(): VideoPostFragment {
        FriendsScreens.signIn("ann")
        (graph.sessionManagerProvider.get() as SessionManager).authTokenState.value = AuthToken("", "ann")
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-c:v", "mpeg4", video.path)
            .inheritIO().start().waitFor()
        ProcessBuilder("ffmpeg", "-v", "error", "-i", video.path, "-vframes", "1", thumbnail.path).inheritIO().start().waitFor()
        val args = Bundle().apply {
            putSerializable("audioStream", null as AudioStream?)
            putSerializable("draftedVideo", DraftVideoData("v9", video.path, thumbnail.path, "Sea #blue"))
            putParcelable("videoThumbnail", null as Parcelable?)
            putString("videoPath", video.path)
        }
        // nav_main from its start, the home (the feed), to the post screen.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.videoPostFragment, args)
        FriendsScreens.waitFor("the post screen") { nav.childFragmentManager.primaryNavigationFragment is VideoPostFragment }
        return nav.childFragmentManager.primaryNavigationFragment as VideoPostFragment
    }

    private lateinit var nav: NavHostFragment

    private fun finished(worker: Class<*>) =
        WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().singleOrNull()?.state?.isFinished == true

    @Test
    fun aPostUploadsItsVideoAndThumbnail() {
        val screen = postScreen()
        val thumbnailText = String(thumbnail.readBytes())
        screen.binding.secondaryButton.performClick()
        // The post sent, the screen goes back to the home (VideoPostStateHandler pops to 2131362879).
        FriendsScreens.waitFor("the home") { nav.childFragmentManager.primaryNavigationFragment is ReelViewFragment }
        assertEquals(R.id.reelsFragment, nav.navController.currentDestination!!.id)
        // The workers run from the program's WorkManager: the video's, then the thumbnail's.
        val work = WorkManager.getInstance(app)
        FriendsScreens.waitFor("the upload's workers") { finished(VideoUploadWorker::class.java) && finished(ThumbnailUploadWorker::class.java) }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag(ThumbnailUploadWorker::class.java.name).get().single().state)

        val db = (graph.cacheProvider.get() as RoomDatabase).openHelper.writableDatabase
        val videoUrl = db.query("SELECT videoId, videoFilePath, destinationUrl, uploadStatus FROM video_upload").use {
            assertTrue(it.moveToFirst())
            assertEquals("v9", it.getString(0))
            assertEquals(video.path, it.getString(1))
            // The row that uploadRequestJob keeps (the workers write their outcome to the upload record, not to it).
            assertEquals("UPLOADING", it.getString(3))
            it.getString(2).also { _ -> assertTrue(!it.moveToNext()) }
        }
        // The video's signed URL is the first of the content types that the post asks for (video/mp4, image/png); each
        // worker PUT its file to its URL.
        val uploads = StandInServer.current().store["uploads"] as Map<*, *>
        assertEquals(setOf(videoUrl.substringAfterLast('/'), videoUrl.substringAfterLast('/').replace(".mp4", ".png")), uploads.keys)
        // The video's bytes come back from its URL as they were (the feed's player reads them there).
        assertArrayEquals(video.readBytes(), java.net.URL(videoUrl).readBytes())
        assertEquals(thumbnailText, String(uploads[videoUrl.substringAfterLast('/').replace(".mp4", ".png")] as ByteArray))
        // The video worker's upload record says it is uploaded: the video's path is now its URL, the thumbnail's is kept.
        FriendsScreens.waitFor("the upload record") { LocalVideoDataRepository(app, Gson()).record() != null }
        val record = LocalVideoDataRepository(app, Gson()).record()!!
        assertTrue(record.isVideoUploaded && record.isThumbnailUploaded)
        assertEquals(videoUrl, record.videoFilePath)
        assertEquals(thumbnail.path, record.thumbnailFilePath)
        // Its progress notification is gone once the upload is done.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /**
     * I2's failure: the draft's video is gone when its worker runs; the upload fails, the thumbnail is not sent, and the
     * upload record keeps the local paths and both signed URLs (the worker's FAILED branch).
     */
    @Test
    fun anUploadWhoseVideoIsGoneFailsAndKeepsItsUrls() {
        val screen = postScreen()
        video.delete()

        screen.binding.secondaryButton.performClick()
        FriendsScreens.waitFor("the video's worker") { finished(VideoUploadWorker::class.java) }
        val work = WorkManager.getInstance(app)
        assertEquals(WorkInfo.State.FAILED, work.getWorkInfosByTag(VideoUploadWorker::class.java.name).get().single().state)
        FriendsScreens.waitFor("the thumbnail's worker") { finished(ThumbnailUploadWorker::class.java) }
        assertEquals(WorkInfo.State.FAILED, work.getWorkInfosByTag(ThumbnailUploadWorker::class.java.name).get().single().state)
        assertTrue((StandInServer.current().store["uploads"] as Map<*, *>?).isNullOrEmpty())

        FriendsScreens.waitFor("the upload record") { LocalVideoDataRepository(app, Gson()).record() != null }
        val record = LocalVideoDataRepository(app, Gson()).record()!!
        assertTrue(!record.isVideoUploaded && !record.isThumbnailUploaded)
        assertEquals(video.path, record.videoFilePath)
        assertEquals(thumbnail.path, record.thumbnailFilePath)
        assertTrue(record.videoDestinationUrl!!.endsWith(".mp4"))
        assertEquals(record.videoDestinationUrl!!.replace(".mp4", ".png"), record.thumbnailDestinationUrl)
    }
}
