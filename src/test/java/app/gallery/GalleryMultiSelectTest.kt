package app.gallery

import app.editor4.ExtensionMode
import app.editor4.EditorEffectController
import app.editor3.EditorSessionHelper
import app.effects7.DraftStore
import app.editor3.EditorSessionHolder
import app.editor4.ThumbCollectorRegistry
import app.effects.event.RendererPool
import app.album.SessionStore as CameraSessionStore
import app.cameraui.domain.RemoteSettings
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.captions4.CaptionsApiManager
import app.draft.SessionLauncher
import app.draft.DraftManager
import app.editor3.EditorEvents
import app.effects7.UriHelper
import app.effects7.VideoItemArgs
import app.executor.VideoTrimmerSessionProvider
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.session.SessionProvider
import app.session2.SessionStartRequest
import app.effects.frame.ScreenMode
import app.effects7.MediaStoreLoader
import app.export2.DefaultExportBundleProvider
import export.ExportComponents
import app.export2.ExportController
import app.export2.ExportRecords
import app.export2.MediaSettings
import app.export2.NoOpExportSessionHelper
import app.glide.codec.MediaCodecHelper
import app.gallery.resource.GalleryResource
import app.haptics.ProcessingMode
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import editor.session.EditorViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import launch.ProgramTestRunner
import app.di.NetworkAvailabilityInterceptor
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
import server.StandInServer

/**
 * J3's multi-select, begun behind the licence: the editing flow opened for the gallery shows the revoked-licence
 * screen; then the test does what the valid branch would (the SDK's graph started, the licence parsed, the flow's view
 * model set), binds what the app's pending Koin modules bind for the gallery (its two view models, the image loader,
 * the duration formatter) and opens the gallery (GalleryFragment2) in the flow for photos, at most two, at least one.
 * The device's media store is the provider GalleryBehindLicenceTest fills, with real image files behind its rows.
 */
@RunWith(ProgramTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photos are real PNG files, decoded as the device decodes them
class GalleryMultiSelectTest {

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun putImage(id: Long, album: String, date: Long) {
        val dir = File(app.cacheDir, "media").apply { mkdirs() }
        File(dir, id.toString()).outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
            put("_id", id); put("bucket_display_name", album); put("date_added", date); put("media_type", 1)
            put("mime_type", "image/png"); put("duration", 0); put("title", "m$id"); put("height", 6); put("width", 8)
        })
    }

    private fun idleUntil(what: String, condition: () -> Boolean) = idleUntil({ what }, condition)

    private fun idleUntil(what: () -> String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "gave up waiting for ${what()}" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun RecyclerView.rowTexts(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun photosPickedUpToTheLimitGoToTheSession() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.GALLERY)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            assertNull(activity.viewModel)

            // Behind the licence: what the valid branch would have done.
            val cloudUrl = StandInServer.current().baseUrl() + "effects/list.json"
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1," +
                "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
            assertNull(Nh.G_2.q0(token)) // refused
            assertFalse(LicenseReporter.isLicenseValid())
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            val sessionArgs = VideoItemArgs { java.io.File(app.cacheDir, "session.json") }
            val drafts = DraftManager(app.filesDir, UriHelper(),
                Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO }, Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
                GifMaker(FfmpegRunner(app)), app)
            activity.viewModel = editor.session.SessionViewModels.make(app,
                ExportController(ExportComponents(null, null, 0L, null, null, null, null, null, null), NoOpExportSessionHelper(),
                    Uri.parse("file:///export"), ExportRecords(), MediaSettings(), DefaultExportBundleProvider()) { emptyMap<Any, Any>() },
                SessionLauncher(CameraSessionStore(RemoteSettings { "{}" }, app.cacheDir), sessionArgs, SessionProvider(sessionArgs), VideoTrimmerSessionProvider(sessionArgs),
                    SessionStartRequest(sessionArgs), object : EditorEvents {}, app, drafts),
                CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(android.net.ConnectivityManager::class.java))),
                ExtensionMode.NONE, EditorEffectController(EditorSessionHelper(sessionArgs)), drafts,
                DraftStore(EditorSessionHolder(EditorSessionHelper(sessionArgs))),
                ThumbCollectorRegistry(app), org.koin.java.KoinJavaComponent.get(RendererPool::class.java))

            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            putImage(1, "Camera", 400)
            putImage(2, "Camera", 300)
            putImage(3, "Camera", 200)
            putImage(4, "Trips", 100)
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)

            // The gallery for photos only, as the flow opens it: at most two, at least one.
            val gallery = GalleryFragment2().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_ARGUMENTS", GalleryPagerArgs(false, true, 2, 1, ProcessingMode.NORMAL)) }
            }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, gallery).commitNow()
            val root = gallery.requireView()
            assertEquals(View.GONE, root.findViewById<View>(R.id.galleryTabs).visibility)

            // The albums load; the first, all media, is the current one and its photos fill the page.
            val title = root.findViewById<TextView>(R.id.galleryTitleView)
            idleUntil("the albums") { title.text.isNotEmpty() }
            assertEquals(app.getString(R.string.gallery_album_all_media), title.text.toString())
            val grid = root.findViewById<RecyclerView>(R.id.galleryRecyclerView)
            idleUntil({ "the validated photos " + "${grid.childCount} ${grid.adapter?.itemCount} ${grid.width}x${grid.height} ${gallery.hostCallback} ${(gallery.hostCallback as GalleryFragment?)?.viewModel?.mediaItems?.map { it.validationResult }}" }) { grid.childCount == 4 && grid.getChildAt(0).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }

            // The title opens the albums panel: all media and each album with its count.
            root.findViewById<View>(R.id.galleryTitleViewContainer).performClick()
            val panel = root.findViewById<FrameLayout>(R.id.albumsParentView)
            assertEquals(View.VISIBLE, panel.visibility)
            val albums = root.findViewById<RecyclerView>(R.id.gallery_albums_list)
            idleUntil("the album rows") { albums.childCount == 3 }
            assertEquals(listOf(app.getString(R.string.gallery_album_all_media), "Camera", "Trips"), albums.rowTexts(R.id.albumItemTitleView))
            assertEquals(listOf("4", "3", "1"), albums.rowTexts(R.id.albumItemCounterView))

            // Choosing Camera closes the panel and the page shows that album's three photos.
            albums.getChildAt(1).performClick()
            idleUntil("Camera's photos") { title.text.toString() == "Camera" && grid.childCount == 3 }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals(View.GONE, panel.visibility)

            // Two photos are picked, the third is refused with the limit, the label counts them.
            idleUntil("Camera's validated photos") { grid.getChildAt(2).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }
            grid.getChildAt(0).performClick()
            grid.getChildAt(2).performClick()
            grid.getChildAt(1).performClick()
            ShadowLooper.idleMainLooper()
            val picked = gallery.viewModel.pendingResources.map { (it as GalleryResource).sourceUri }
            val photo = { id: Long -> ContentUris.withAppendedId(MediaStoreLoader.PICTURES_URI, id) }
            assertEquals(listOf(photo(1), photo(3)), picked)
            assertTrue(root.findViewById<TextView>(R.id.galleryNextButtonView).isActivated)
            assertEquals("2 photos selected", root.findViewById<TextView>(R.id.gallerySelectionView).text.toString())
            // The refused third photo: a message with the limit.
            val message = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals("Select 2 files", message.text.toString())

            // Next hands the picked photos to the session, in the order they were picked.
            root.findViewById<View>(R.id.galleryNextButtonView).performClick()
            assertEquals(ProcessingMode.NORMAL, activity.importMode)
            assertEquals(listOf(photo(1), photo(3)), activity.viewModel.selectedItems)
        }
    }
}
