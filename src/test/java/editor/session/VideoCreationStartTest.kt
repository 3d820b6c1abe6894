package editor.session

import android.Manifest
import android.content.Intent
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
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.session2.SessionStartMode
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
import org.robolectric.annotation.GraphicsMode
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** J1: the editing flow opened as the post preview's next button opens it; the licence refuses. */
@RunWith(ProgramTestRunner::class)
class VideoCreationStartTest {

    @After
    fun reset() {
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
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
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
}
