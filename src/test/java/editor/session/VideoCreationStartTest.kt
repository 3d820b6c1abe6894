package editor.session

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.friends.FriendsScreens.waitFor
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.trimmer.VideoTrimmerFragment
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import com.fenriro.sdk.x_license_utils.LicenseStatus
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** J1: the editing flow opened as the post preview's next button opens it; the licence refuses unless a test's own call lets it through. */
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
     * The licence-valid start without the camera and microphone permissions asks for them (ActivityActionLambda kind 10)
     * and opens no screen; a denial opens none either, its dialog (x(), PNG flow-permissions-denied.png) asks again; once
     * all are granted (VideoCreationCallback kind 2), the trimmer entry's clip opens.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theValidStartAsksForTheFlowsPermissionsThenOpensItsEntry() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val video = File(app.filesDir, "video_1.mp4")
        assertEquals(0, ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=30:duration=2",
            "-c:v", "mpeg4", video.path).inheritIO().start().waitFor())
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(app)
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        LicenseReporter.manager = LicenseManager()
        LicenseReporter.status = LicenseStatus.VALID
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(Uri.fromFile(video)))
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val request = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(activity.requiredPermissions(), request.requestedPermissions)
            assertTrue(activity.supportFragmentManager.fragments.none { it is VideoTrimmerFragment })
            // Denied, the user still to be asked: the flow says why and its allow asks again (kind 6).
            request.requestedPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.findFragmentByTag("InfoAlertDialog") as app.dialog.InfoAlertDialogFragment
            assertEquals(activity.x(), dialog.message)
            val root = dialog.requireDialog().window!!.decorView
            val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(picture))
            File("target/flow-permissions-denied.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            dialog.requireView().findViewById<View>(com.app.ellatro.R.id.info_alert_button).performClick()

            val again = shadowOf(activity).lastRequestedPermission
            assertTrue(again !== request && activity.supportFragmentManager.fragments.none { it is VideoTrimmerFragment })
            shadowOf(app).grantPermissions(*again.requestedPermissions)
            activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(again.requestedPermissions.size))
            waitFor("the trimmer") { activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().singleOrNull()?.view != null }
            val trimmer = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().single()
            assertEquals(listOf(Uri.fromFile(video)), trimmer.viewModel.getClips().map { it.sourceUri })
        }
    }
}
