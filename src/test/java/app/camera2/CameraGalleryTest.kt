/*
 * Two Robolectric tests open the SDK's video-creation activity at the camera entry point, with a
 * licence manager but no parsed licence, then install the editor licence, the Koin graph and the
 * session view model behind it by hand. The first test puts one video row in a test media provider
 * and registers its track with the extractor shadow. It then walks camera, gallery, back, gallery
 * again, pick, next, trimmer and back, checking the fragment list and the clip list the trimmer
 * receives, and draws the window to a PNG. The second test registers a back camera, records two
 * clips with paired presses of the record button, and checks clip lengths, saved files and the
 * order handed to the trimmer. Both tests move the main looper on through waitFor, which polls
 * until a condition holds or 30 s of real time pass.
 */
package app.camera2

import android.content.ContentUris
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceView
import android.widget.FrameLayout
import camera.RecordingState
import android.content.ContentValues
import android.content.Intent
import android.media.MediaFormat
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.effects7.MediaStoreLoader
import app.gallery.GalleryBehindLicenceTest
import app.gallery.GalleryFragment2
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.session2.SessionStartMode
import app.trimmer.VideoTrimmerFragment
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import java.io.File

/**
 * J2/J3: the SDK camera's gallery button. The editing flow opened on the camera shows the revoked-licence screen;
 * behind it (the SDK's graph started as the valid branch would, the session view model the graph's) the camera screen
 * shows as the flow shows it, its gallery button opens the device's gallery (the graph's media navigator, asked for the
 * editor config's media types), whose back with nothing picked closes it, and a clip picked there with the gallery's
 * next opens in the trimmer, the gallery closed (the back press then leaves the trimmer for the camera). J2: two presses of the record button record a clip
 * (the recording engine's stand-in writes it with ffmpeg), shown on the camera's timeline; Next takes the clips to the
 * trimmer.
 */
@RunWith(ProgramTestRunner::class)
class CameraGalleryTest {

    /**
     * Koin's GlobalContext outlives a test and cannot be started again while it is running, so it
     * is stopped here. The static LicenseReporter fields that the tests fill are cleared, so the
     * next test begins with no licence, manager or status.
     */
    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * Native graphics mode makes drawing the decor view produce real pixels, which the PNG written
     * near the end of this test needs.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aClipPickedInTheGalleryOpenedFromTheCameraOpensInTheTrimmer() {
        // The licence manager is set before the activity is built, while editorLicense is still
        // null from the last @After.
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.CAMERA)
            .putExtra("EXTRA_BUNDLE", Bundle())
        // setup() takes the activity through create, start and resume. use closes the controller
        // when the block ends, even when an assertion fails.
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // With no editor licence parsed yet, the revoked-licence view must be the one showing.
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            // The token's ar_cloud_url points at the local test server's effects list, so the
            // parsed licence names that server.
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            // Order matters here. loadKoinModules needs the context that startKoin creates. The
            // EditorViewModel is fetched only after the PlaybackErrorPublisher factory is in the
            // graph, and it replaces the activity's own view model.
            MediaCodecHelper.startKoin(app)
            loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
            activity.viewModel = KoinJavaComponent.get(editor.session.EditorViewModel::class.java)

            // A clip on the device.
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            // One video row with _id 1 is added. The uri built on the next line appends that same
            // id to VIDEO_URI, and its 3_000 ms duration matches the format below.
            app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                put("_id", 1L); put("bucket_display_name", "Camera"); put("date_added", 100L); put("media_type", 3)
                put("mime_type", "video/mp4"); put("duration", 3_000L); put("title", "v1"); put("_display_name", "v1.mp4"); put("height", 240); put("width", 320)
            })
            val clip = ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, 1L)
            // KEY_DURATION is in microseconds: 3_000_000 µs is the same 3 s as the row's duration
            // column.
            val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 3_000_000L) }
            // The track is keyed by a data source built from the clip's uri, so an extractor
            // opened on that uri finds one video track. The empty byte array gives it no sample
            // data.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, clip, null), format, ByteArray(0))
            // Granting the storage permissions up front lets the gallery read the media store
            // without a permission prompt.
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)

            // The camera screen, as the flow shows it; its gallery button.
            val camera = Nh.G_2.x0(null, null, SessionStartMode.NEW_SESSION, Bundle())
            // commitNow applies the replacement synchronously, so requireView() works on the
            // following lines.
            activity.supportFragmentManager.beginTransaction().replace(R.id.videoCreationParentView, camera).commitNow()
            // Idling runs the work the camera fragment posted to the main thread before its button
            // is clicked.
            shadowOf(Looper.getMainLooper()).idle()
            camera.requireView().findViewById<View>(R.id.cameraOverlayGalleryBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // Both helpers look the fragment up again on every call, so they return null once the
            // gallery is gone rather than holding a stale instance.
            fun gallery() = activity.supportFragmentManager.findFragmentByTag("GalleryContainer") as GalleryFragment2?
            fun grid() = gallery()?.view?.findViewById<RecyclerView>(R.id.galleryRecyclerView)
            // One child in the grid means the inserted row has loaded and been bound.
            waitFor { grid()?.childCount == 1 }
            // Its back with nothing picked closes it: the camera again, whose button opens it anew.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // The fragment list must be exactly the camera, so the gallery was removed rather than
            // merely hidden.
            assertEquals(listOf(camera), activity.supportFragmentManager.fragments)
            // A second of scheduled main-thread work runs before the gallery button is pressed
            // again, so delayed work left from closing the gallery has finished.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            camera.requireView().findViewById<View>(R.id.cameraOverlayGalleryBtn).performClick()
            waitFor { grid()?.childCount == 1 }
            // Clicking the only cell selects the inserted clip; the gallery's next button then
            // hands the selection on.
            grid()!!.getChildAt(0).performClick()
            gallery()!!.requireView().findViewById<View>(R.id.galleryNextButtonView).performClick()

            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            // The trimmer is found once its view exists, which is when its arguments are read.
            waitFor { trimmer()?.view != null }
            // The trimmer's arguments hold the picked clips as a VideoRangeList under
            // "EXTRA_VIDEO_LIST". The list must hold exactly the one clip, by its uri.
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(listOf(clip), clips.data.map { it.sourceUri })
            assertNull(gallery()) // closed once its pick is handed on
            // Half a second of scheduled main-thread work runs so the window settles before it is
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val root = activity.window.decorView // what the user sees: the trimmer
            // The bitmap takes the decor view's laid-out size; createBitmap throws if either side
            // is zero.
            val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(picture))
            // The path is relative to the working directory, and the target directory must already
            // exist for outputStream() to open the file.
            File("target/camera-gallery-trimmer.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            // Back from the trimmer must leave only the camera fragment, the same instance as
            // before.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(camera), activity.supportFragmentManager.fragments)
        }
    }

    @Test
    fun clipsRecordedBetweenPressesOfTheRecordButtonGoOnToTheTrimmer() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        // The characteristics start empty. Facing, orientation, active array and stream map are
        // the ones set here, and the device is registered with the camera service as id "0".
        val device = ShadowCameraCharacteristics.newCameraCharacteristics() // a back camera
        shadowOf(device).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(device).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(device).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadowOf(device).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams())
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", device)
        // The camera and microphone permissions are granted before the fragment starts, so
        // recording is not stopped by a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.CAMERA)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
            activity.viewModel = KoinJavaComponent.get(editor.session.EditorViewModel::class.java)
            // The cast to CameraFragment gives access to its viewModel, which drives the rest of
            // this test.
            val camera = Nh.G_2.x0(null, null, SessionStartMode.NEW_SESSION, Bundle()) as CameraFragment
            activity.supportFragmentManager.beginTransaction().replace(R.id.videoCreationParentView, camera).commitNow()
            // The SurfaceView's holder comes from Robolectric's shadow, and no real surface gets
            // created. So the SDK manager is given a surface first, then each registered callback
            // is told by hand that the surface exists.
            val holder = shadowOf(camera.requireView().findViewById<SurfaceView>(R.id.cameraSurfaceView)).fakeSurfaceHolder
            camera.viewModel.sdkManagerProvider.getSdkManager().surface = Surface(SurfaceTexture(0)) // the device's window
            holder.callbacks.forEach { it.surfaceCreated(holder) }

            // The record button is the first child of its container, and touches are sent to it
            // directly.
            val record = camera.requireView().findViewById<FrameLayout>(R.id.cameraOverlayRecordButtonContainer).getChildAt(0)
            // Each press is a 50 ms tap, a down and then an up at the same point. The main looper
            // is then idled so the button's handlers run.
            fun press() {
                val now = SystemClock.uptimeMillis()
                record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                record.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The render thread is a real thread started once the surface exists; the non-null
            // assertion requires it to be there by now.
            val thread = camera.viewModel.sdkManagerProvider.getSdkManager().renderThread!!
            val session = camera.viewModel.cameraSessionHelper as app.album.SessionRepository
            // Frames (the screen's animations) come only as the time recorded passes, not as their own clock.
            ShadowChoreographer.setPaused(true)
            val times = listOf(1_200L, 2_600L) // a 1.2 s clip, then a 2.6 s clip
            // Clip 1 uses times[0], 1_200 ms; clip 2 uses times[1], 2_600 ms. After each round the
            // timeline must hold as many clips as the loop counter.
            for (clip in 1..2) {
                press()
                val end = System.currentTimeMillis() + 30_000 // the render thread takes the request
                // The render thread runs on real time, so its state is polled with real sleeps of
                // 10 ms, up to 30 s, until it reports RECORD_PENDING.
                while (thread.recordingState != RecordingState.RECORD_PENDING && System.currentTimeMillis() < end) Thread.sleep(10)
                // Advancing the main looper's clock is what makes this recording time pass.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(times[clip - 1])) // the time recorded
                press()
                waitFor { camera.viewModel.recordingTimeline.clips.size == clip }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the button takes a press each 0.5 s
            }
            val lengths = camera.viewModel.recordingTimeline.clips.toList()
            // Lengths are checked as ranges, not exact values: for example, 1_250 and 2_640 pass,
            // but a first clip of 2_600 fails. On failure the message prints the measured lengths.
            assertTrue(lengths.toString(), lengths[0] in 1_200L until 2_600L && lengths[1] >= 2_600L) // as the device's clock counts it
            assertEquals(View.VISIBLE, camera.requireView().findViewById<View>(R.id.cameraOverlayNextBtn).visibility)
            waitFor { session.getVideoDetails().size == 2 } // each clip saved in the session
            // Each session entry is cast to CameraVideoDetails. path!! requires file uris, and
            // every file must be non-empty.
            val recorded = session.getVideoDetails().map { (it as CameraVideoDetails).sourceUri }
            assertTrue(recorded.all { File(it.path!!).length() > 0 }) // written (ffmpeg)

            // Next hands the recorded clips on to the trimmer, whose arguments are read the same
            // way as in the first test.
            camera.requireView().findViewById<View>(R.id.cameraOverlayNextBtn).performClick()
            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            waitFor { trimmer()?.view != null }
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(recorded, clips.data.map { it.sourceUri }) // in the order recorded: the 1.2 s clip, then the 2.6 s one
            assertTrue(clips.data.map { it.durationMs }.toString(), clips.data[0].durationMs < 2_600L && clips.data[1].durationMs >= 2_600L)
            // Each callback is told that the surface is gone before the activity closes at the end
            // of use.
            holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        }
    }

    /**
     * The stream map offers two output sizes, 1280x720 and 1920x1080. Each has a minimum frame
     * duration of 33_333_333 ns, about 30 frames per second.
     */
    private fun streams(): StreamConfigurationMap {
        val configs = arrayOf(StreamConfiguration(0x22, 1280, 720, false), StreamConfiguration(0x21, 1920, 1080, false))
        val durations = arrayOf(StreamConfigurationDuration(0x22, 1280, 720, 33_333_333L),
            StreamConfigurationDuration(0x21, 1920, 1080, 33_333_333L))
        val none = arrayOf<StreamConfiguration>()
        val noDurations = arrayOf<StreamConfigurationDuration>()
        // Only the first two arguments carry entries. Every other configuration and duration group
        // is passed empty.
        return StreamConfigurationMap(configs, durations, noDurations, none, noDurations, noDurations, none, noDurations,
            noDurations, none, noDurations, noDurations, none, noDurations, noDurations, null, null, true)
    }

    /**
     * Each round first checks the 30 s real-time deadline, then runs 50 ms of scheduled
     * main-thread work and sleeps 20 ms so other threads can progress. Only after that is the
     * condition tested. Because this is a do-while loop, the looper is advanced at least once even
     * when the condition already holds. A timeout throws IllegalStateException("timed out").
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!condition())
    }
}
