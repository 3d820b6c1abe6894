package app.creator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.app.ellatro.R
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.videopost.model.DraftVideoData
import host.HostActivity
import java.io.File
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import server.StandInServer

/**
 * I2 from the post screen: the post (PostClickListener) asks the backend for the signed URLs; the answer goes to
 * uploadRequestJob (UploadRequestJob.kt), which keeps the upload in Room's upload table as UPLOADING with the video's
 * signed URL (VideoPostService.saveSignedUrl → DraftUploader → VideoUploadRepository → the DAO's insert), and queues
 * the video worker, then the thumbnail worker, on WorkManager, which the program doesn't initialise yet: there the
 * upload stops.
 */
@RunWith(ProgramTestRunner::class)
class PostUploadTest {

    @Test
    fun aPostKeepsItsUploadAndQueuesItsWorkers() {
        FriendsScreens.signIn("ann")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        (graph.sessionManagerProvider.get() as SessionManager).authTokenState.value = AuthToken("", "ann")
        val video = File(app.cacheDir, "post.mp4")
        val thumbnail = File(app.cacheDir, "post.png")
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-c:v", "mpeg4", video.path)
            .inheritIO().start().waitFor()
        ProcessBuilder("ffmpeg", "-v", "error", "-i", video.path, "-vframes", "1", thumbnail.path).inheritIO().start().waitFor()
        val args = Bundle().apply {
            putSerializable("audioStream", null as AudioStream?)
            putSerializable("draftedVideo", DraftVideoData("v9", video.path, thumbnail.path, "Sea #blue"))
            putParcelable("videoThumbnail", null as Parcelable?)
            putString("videoPath", video.path)
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.videoPostFragment) }, args)
        FriendsScreens.waitFor("the post screen") { nav.childFragmentManager.fragments.any { it is VideoPostFragment } }
        val screen = nav.childFragmentManager.fragments.single() as VideoPostFragment

        // The upload's coroutine (viewModelScope) hands its failure to the thread's handler.
        var stopped: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stopped = e }
        try {
            screen.binding.secondaryButton.performClick()
            FriendsScreens.waitFor("the upload's stop") { stopped != null }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertTrue("$stopped", stopped is IllegalStateException && stopped!!.stackTrace.any { it.className == "app.creator.jobs.UploadRequestJobKt" })

        val db = (graph.cacheProvider.get() as RoomDatabase).openHelper.writableDatabase
        db.query("SELECT videoId, videoFilePath, destinationUrl, uploadStatus FROM video_upload").use {
            assertTrue(it.moveToFirst())
            assertEquals("v9", it.getString(0))
            assertEquals(video.path, it.getString(1))
            assertTrue(it.getString(2), it.getString(2).startsWith(StandInServer.current().baseUrl() + "uploads/"))
            assertEquals("UPLOADING", it.getString(3))
            assertTrue(!it.moveToNext())
        }
    }
}
