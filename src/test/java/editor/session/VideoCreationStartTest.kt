package editor.session

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.effects.frame.ScreenMode
import app.license.LicenseReporter
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import android.content.ContentValues
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.drafts.DraftsFragment
import app.editor.EditorFragment
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects7.Draft
import app.effects7.MediaStoreLoader
import app.gallery.GalleryBehindLicenceTest
import app.gallery.GalleryFragment2
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.x_license_utils.LicenseStatus
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * J1: the editing flow opened as the post preview's next button opens it; the licence refuses. Behind a valid licence
 * (issue 94), the flow's start opens its entry point's first screen.
 */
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

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    /**
     * The flow started at the entry point behind a valid licence (the test's own licence state, the SDK's graph started
     * as the app starts it), the flow's camera and microphone granted: the real licence-valid start runs.
     */
    private fun started(entry: ScreenMode, extras: Intent.() -> Unit = {}, block: (VideoCreationActivity) -> Unit) {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(app)
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        LicenseReporter.manager = LicenseManager()
        LicenseReporter.status = LicenseStatus.VALID
        shadowOf(app).grantPermissions(*UiHelpersKt.mediaPermissions)
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", entry)
            .putExtra("EXTRA_BUNDLE", Bundle())
            .apply(extras)
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.GONE, activity.binding.revokedLicenseParentView.root.visibility)
            block(activity)
        }
    }

    /** A 2 s clip (a test picture and a tone) that the machine's ffmpeg makes. */
    private fun clip(file: File): File {
        file.parentFile!!.mkdirs()
        assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "testsrc=s=320x240:r=30:d=2",
            "-f", "lavfi", "-i", "sine=f=440:d=2", "-c:v", "mpeg4", "-c:a", "aac", "-f", "mp4", file.path).inheritIO().start().waitFor())
        return file
    }

    /** The gallery entry: the flow's start opens the device's gallery (its media navigator's), which shows the clip. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGalleryEntryOpensTheGallery() {
        Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
        clip(File(app.cacheDir, "media/1"))
        app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
            put("_id", 1L); put("bucket_display_name", "Camera"); put("date_added", 100L); put("media_type", 3)
            put("mime_type", "video/mp4"); put("duration", 2_000L); put("title", "v1"); put("_display_name", "v1.mp4"); put("height", 240); put("width", 320)
        })
        shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)
        started(ScreenMode.GALLERY) { activity ->
            fun grid() = (activity.supportFragmentManager.findFragmentByTag("GalleryContainer") as GalleryFragment2?)
                ?.view?.findViewById<RecyclerView>(R.id.galleryRecyclerView)
            waitFor { grid()?.childCount == 1 }
            picture(activity, "flow-entry-gallery.png")
        }
    }

    /** The drafts entry: the flow's start opens the drafts list (its drafts navigator's), which shows the stored draft. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDraftsEntryOpensTheDraftsList() {
        // A draft kept by an earlier session, and the session being edited.
        val dir = File(app.filesDir, "sessions").apply { mkdirs() }
        fun draft(createdAt: Long) = JSONObject()
            .put("sameDayIndex", 1).put("preview", "").put("created_at", createdAt)
            .put("dir", File(dir, createdAt.toString()).apply { mkdirs() }.path).put("duration", 5_000L)
        File(dir, "sessions.json").writeText(JSONObject().put("current", 1).put("available", JSONArray().put(draft(10L)).put(draft(20L))).toString())
        started(ScreenMode.DRAFTS) { activity ->
            fun list() = (activity.supportFragmentManager.findFragmentByTag("DraftsFragment") as DraftsFragment?)
                ?.view?.findViewById<RecyclerView>(R.id.drafts_rv)
            waitFor { list()?.childCount == 1 }
            assertEquals(10L, (list()!!.getChildAt(0).tag as Draft).creationTimestampMs)
            picture(activity, "flow-entry-drafts.png")
        }
    }

    /** The editor entry: the flow's start imports the intent's predefined video and opens the editor over it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEditorEntryOpensTheEditorOverThePredefinedVideos() {
        val video = Uri.fromFile(clip(File(app.filesDir, "clip.mp4")))
        started(ScreenMode.EDITOR, { putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(video)) }) { activity ->
            fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()
            waitFor { editor()?.view != null }
            assertEquals(listOf(video), editor()!!.videoRanges.data.map { it.sourceUri })
            assertTrue(editor()!!.requireView().findViewById<View>(R.id.editorOverlayView).isShown)
            picture(activity, "flow-entry-editor.png")
        }
    }

    /** What the user sees: the window drawn into target/<name> (native graphics). */
    private fun picture(activity: VideoCreationActivity, name: String) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        File("target/$name").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!condition())
    }
}
