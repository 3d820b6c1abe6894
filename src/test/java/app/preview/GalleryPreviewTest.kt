package app.preview

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.MediaFormat
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.effects.frame.ScreenMode
import app.effects7.MediaStoreLoader
import app.gallery.GalleryBehindLicenceTest
import app.gallery.GalleryFragment2
import app.gallery.GalleryPagerArgs
import app.glide.codec.MediaCodecHelper
import app.haptics.ProcessingMode
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.io.File
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer

/**
 * The gallery item's preview, begun behind the licence as GalleryMultiSelectTest: in the flow's gallery for videos, a
 * long press on a video opens its preview (EffectPreviewFragment over the flow), which plays the video on its surface
 * (the graph's preview player set to the video, looping, playing); its "Use" sends the preview's result and closes it.
 */
@RunWith(ProgramTestRunner::class)
class GalleryPreviewTest {

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "gave up waiting for $what" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aLongPressedVideoOpensItsPreviewWhichPlaysIt() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.GALLERY)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"," +
                "\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
            assertNull(Nh.G_2.q0(token)) // refused
            assertFalse(LicenseReporter.isLicenseValid())
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)

            // The device's media store holds one video, a file with a video track.
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            File(app.cacheDir, "media").mkdirs()
            File(app.cacheDir, "media/1").writeBytes(ByteArray(16))
            app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                put("_id", 1); put("bucket_display_name", "Camera"); put("date_added", 100); put("media_type", 3)
                put("mime_type", "video/mp4"); put("duration", 5000); put("title", "m1"); put("height", 1280); put("width", 720)
            })
            val video = ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, 1)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, video, null), MediaFormat.createVideoFormat("video/avc", 720, 1280), ByteArray(0))
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)

            val gallery = GalleryFragment2().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_ARGUMENTS", GalleryPagerArgs(true, false, 2, 1, ProcessingMode.NORMAL)) }
            }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, gallery).commitNow()
            val grid = { gallery.requireView().findViewById<RecyclerView?>(R.id.galleryRecyclerView) }
            idleUntil("the validated video") { grid()?.childCount == 1 && grid()!!.getChildAt(0).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }

            // A long press opens the preview; its picture loads (or fails) and the video starts on its surface.
            grid()!!.getChildAt(0).performLongClick()
            idleUntil("the preview") { activity.supportFragmentManager.findFragmentByTag("PreviewFragment")?.view != null }
            val preview = activity.supportFragmentManager.findFragmentByTag("PreviewFragment") as EffectPreviewFragment
            val root = preview.requireView()
            assertEquals(app.getString(R.string.common_btn_use), root.findViewById<TextView>(R.id.tv_use).text.toString())
            idleUntil("the video's start") { root.findViewById<SurfaceView>(R.id.previewVideoSurface).visibility == View.VISIBLE }
            val player = preview.viewModel.videoPlayer.database
            assertEquals(video, player.currentMediaItem!!.localConfiguration!!.uri)
            assertTrue(player.playWhenReady)
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)

            // "Use" hands the result to the gallery's key and closes the preview.
            var result: PreviewResult? = null
            activity.supportFragmentManager.setFragmentResultListener("PREVIEW_REQUEST_VIDEO", activity) { _, bundle -> result = bundle.getParcelable("KEY_PREVIEW_RESULT") }
            root.findViewById<View>(R.id.tv_use).performClick()
            idleUntil("the preview to close") { activity.supportFragmentManager.findFragmentByTag("PreviewFragment") == null }
            assertEquals(PreviewResult(true, video), result)
        }
    }
}
