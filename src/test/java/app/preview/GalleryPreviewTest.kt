package app.preview

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer

/**
 * The gallery item's preview, begun behind the licence as GalleryMultiSelectTest: in the flow's gallery for videos, a
 * long press on a video opens its preview (EffectPreviewFragment over the flow), which plays the video on its surface
 * (the graph's preview player set to the video, looping, playing); its "Use" sends the preview's result and closes it.
 * A picked photo's preview offers "Remove", plays nothing, and back closes it leaving the selection (no result sent).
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

    /** Opens the flow's gallery behind the licence (as GalleryMultiSelectTest) for videos or photos, one item in its store. */
    private fun inGallery(video: Boolean, test: (VideoCreationActivity, Uri, () -> RecyclerView) -> Unit) {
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

            // The device's media store holds one item: a video file with a video track, or a PNG photo.
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            File(app.cacheDir, "media").mkdirs()
            File(app.cacheDir, "media/1").outputStream().use {
                if (video) it.write(ByteArray(16)) else Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                put("_id", 1); put("bucket_display_name", "Camera"); put("date_added", 100); put("media_type", if (video) 3 else 1)
                put("mime_type", if (video) "video/mp4" else "image/png"); put("duration", if (video) 5000 else 0); put("title", "m1")
                put("height", if (video) 1280 else 6); put("width", if (video) 720 else 8)
            })
            val uri = ContentUris.withAppendedId(if (video) MediaStoreLoader.VIDEO_URI else MediaStoreLoader.PICTURES_URI, 1)
            if (video) ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, uri, null), MediaFormat.createVideoFormat("video/avc", 720, 1280), ByteArray(0))
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)

            val gallery = GalleryFragment2().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_ARGUMENTS", GalleryPagerArgs(video, !video, 2, 1, ProcessingMode.NORMAL)) }
            }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, gallery).commitNow()
            val grid = { gallery.requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView) }
            idleUntil("the validated item") { grid()?.childCount == 1 && grid().getChildAt(0).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }
            test(activity, uri, grid)
        }
    }

    private fun VideoCreationActivity.openPreview(grid: () -> RecyclerView): EffectPreviewFragment {
        grid().getChildAt(0).performLongClick()
        idleUntil("the preview") { supportFragmentManager.findFragmentByTag("PreviewFragment")?.view != null }
        return supportFragmentManager.findFragmentByTag("PreviewFragment") as EffectPreviewFragment
    }

    @Test
    fun aLongPressedVideoOpensItsPreviewWhichPlaysIt() = inGallery(true) { activity, video, grid ->
        // A long press opens the preview; its picture loads (or fails) and the video starts on its surface.
        val preview = activity.openPreview(grid)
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

    /** A picked photo's preview offers its removal and plays nothing; back closes it with no change of the selection. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a real PNG file
    fun aPickedPhotosPreviewOffersRemovalAndBackLeavesIt() = inGallery(false) { activity, photo, grid ->
        grid().getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val preview = activity.openPreview(grid)
        val root = preview.requireView()
        assertEquals(app.getString(R.string.common_btn_remove), root.findViewById<TextView>(R.id.tv_use).text.toString())
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, root.findViewById<SurfaceView>(R.id.previewVideoSurface).visibility)
        assertNull(preview.viewModel.videoPlayer.database.currentMediaItem)

        var result: PreviewResult? = null
        activity.supportFragmentManager.setFragmentResultListener("PREVIEW_REQUEST_IMAGE", activity) { _, bundle -> result = bundle.getParcelable("KEY_PREVIEW_RESULT") }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the preview to close") { activity.supportFragmentManager.findFragmentByTag("PreviewFragment") == null }
        assertNull(result) // back (DispatchTask kind 10) shrinks the preview back and pops it, sending nothing
    }
}
