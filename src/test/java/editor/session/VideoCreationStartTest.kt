package editor.session

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.album.PipConfig
import app.camera2.CameraFragment
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.friends.FriendsScreens.waitFor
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
import com.fenriro.sdk.x_license_utils.LicenseStatus
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** J1: the editing flow opened as the post preview's next button opens it; the licence refuses. Behind it (a test's own valid licence) the start opens its trimmer entry. */
@RunWith(ProgramTestRunner::class)
class VideoCreationStartTest {

    private val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
    private var flow: ActivityController<VideoCreationActivity>? = null

    @After
    fun reset() {
        flow?.close()
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun refusedLicenceShowsRevokedScreenWhoseButtonCloses() {
        LicenseReporter.manager = LicenseManager()
        // The intent of PostPreviewActionHandler kind 3 (trimmer entry with the recorded clip).
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoCreationActivity::class.java)
            .putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(Uri.parse("content://media/external/video/media/1")))
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val revoked = activity.binding.revokedLicenseParentView
            assertEquals(View.VISIBLE, revoked.root.visibility)
            assertNull(activity.viewModel)
            // The button's interval gate lets a click through once its interval has passed.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            revoked.revokedLicenseButton.performClick()
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * The licence-valid start (the test's own licence, the SDK's graph started, the flow's permissions granted) at the
     * camera and PiP entries: the camera screen of a new session in the flow's parent view, with the intent's bundle and,
     * at the PiP entry, its PiP config; it is the flow's first screen, so Back closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCameraEntryOpensTheCameraWhoseBackClosesTheFlow() {
        LicenseReporter.editorLicense = EditorLicenseParser.parse(
            "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${StandInServer.current().baseUrl()}effects/list.json\"}")
        MediaCodecHelper.startKoin(app)
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        LicenseReporter.manager = LicenseManager()
        LicenseReporter.status = LicenseStatus.VALID
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val pip = PipConfig(false, Uri.fromFile(File(app.cacheDir, "pip.mp4")))
        for ((entry, config) in listOf(ScreenMode.CAMERA to null, ScreenMode.PIP to pip)) {
            val intent = Intent(app, VideoCreationActivity::class.java).putExtra("EXTRA_ENTRY_POINT", entry)
                .putExtra("EXTRA_PICTURE_IN_PICTURE_CONFIG", pip).putExtra("EXTRA_BUNDLE", Bundle().apply { putString("k", "v") })
            Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
                val activity = controller.get()
                val camera = activity.supportFragmentManager.findFragmentById(R.id.videoCreationParentView) as CameraFragment
                val args = camera.requireArguments()
                assertEquals(SessionStartMode.NEW_SESSION, args.getSerializable("EXTRA_SESSION_START_MODE"))
                assertEquals(config, args.getParcelable<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG"))
                assertEquals("v", args.getBundle("EXTRA_BUNDLE")!!.getString("k"))
                if (entry == ScreenMode.CAMERA) {
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                    val root = activity.window.decorView
                    val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
                    root.draw(android.graphics.Canvas(picture))
                    File("target/flow-camera-entry.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                }
                activity.onBackPressedDispatcher.onBackPressed()
                assertTrue(activity.isFinishing)
            }
        }
    }

    /**
     * The flow started at the trimmer entry with [videos] as its predefined videos, behind the licence: the test's own
     * valid licence, the SDK's graph started and the recording permissions granted, so the valid start opens the entry.
     */
    private fun startAtTheTrimmer(vararg videos: Uri): VideoCreationActivity {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        LicenseReporter.manager = LicenseManager()
        LicenseReporter.status = LicenseStatus.VALID
        MediaCodecHelper.startKoin(app)
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        shadowOf(app).grantPermissions(*UiHelpersKt.mediaPermissions)
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(*videos))
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        flow = Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup()
        return flow!!.get()
    }

    private fun VideoCreationActivity.trimmer() = supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().singleOrNull()

    /**
     * The trimmer that the start opened over the recorded clip (a text named .mp4 beside it left out as unreadable) is
     * the flow's first screen: its back (which leaves without asking) closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromTheTrimmerOpenedAtTheStartClosesTheFlow() {
        val clip = File(app.filesDir, "video_1.mp4")
        assertEquals(0, ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=30:duration=1",
            "-c:v", "mpeg4", clip.path).inheritIO().start().waitFor())
        val text = File(app.filesDir, "notes.mp4").apply { writeText("not a video") }
        val activity = startAtTheTrimmer(Uri.fromFile(text), Uri.fromFile(clip))
        waitFor("the trimmer") { activity.trimmer()?.view != null }
        assertEquals(listOf(Uri.fromFile(clip)), activity.trimmer()!!.viewModel.getClips().map { it.sourceUri })
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/flow-start-trimmer.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * A predefined video that is not media (a text named .mp4) doesn't stop the start: the import leaves it out and
     * starts the session at the entry, no trimmer opens over no clips, and the empty flow's back closes it.
     */
    @Test
    fun aPredefinedVideoThatIsNoMediaLeavesTheFlowEmptyForBackToClose() {
        val text = File(app.filesDir, "notes.mp4").apply { writeText("not a video") }
        val activity = startAtTheTrimmer(Uri.fromFile(text))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.videoCreationParentView))
        assertEquals(ScreenMode.TRIMMER, activity.viewModel.sessionManager.currentEntryPoint)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
