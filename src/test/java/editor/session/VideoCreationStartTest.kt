package editor.session

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.InfoAlertDialogFragment
import app.album.PipConfig
import app.camera2.CameraFragment
import app.drafts.DraftsFragment
import app.draft.DraftManager
import app.editor4.EditorArgs
import android.app.AlertDialog
import app.editor.EditorFragment
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.effects7.Draft
import app.effects7.MediaStoreLoader
import app.friends.FriendsScreens.waitFor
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
import com.fenriro.sdk.x_license_utils.LicenseStatus
import java.io.File
import java.util.concurrent.TimeUnit
import launch.ProgramTestRunner
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * J1: the editing flow opened as the post preview's next button opens it; the licence refuses. Behind a valid licence
 * (the test's own licence state), the flow's start opens its entry point's first screen.
 */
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
     * The flow started at [entry] behind a valid licence (the test's own licence state, the SDK's graph started as the
     * app starts it), the flow's camera and microphone granted: the real licence-valid start runs.
     */
    private fun started(entry: ScreenMode, granted: Boolean = true, extras: Intent.() -> Unit = {}): VideoCreationActivity {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        LicenseReporter.manager = LicenseManager()
        LicenseReporter.status = LicenseStatus.VALID
        if (GlobalContext.getOrNull() == null) {
            MediaCodecHelper.startKoin(app)
            loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        }
        if (granted) shadowOf(app).grantPermissions(*UiHelpersKt.mediaPermissions)
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", entry)
            .putExtra("EXTRA_BUNDLE", Bundle())
            .apply(extras)
        flow?.close()
        flow = Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup()
        assertEquals(View.GONE, flow!!.get().binding.revokedLicenseParentView.root.visibility)
        return flow!!.get()
    }

    /** A clip (a test picture and a tone) that the machine's ffmpeg makes. */
    private fun clip(file: File, seconds: Int = 2): File {
        file.parentFile!!.mkdirs()
        assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "testsrc=s=320x240:r=30:d=$seconds",
            "-f", "lavfi", "-i", "sine=f=440:d=$seconds", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", "-f", "mp4", file.path).inheritIO().start().waitFor())
        return file
    }

    /** What the user sees: the window drawn into target/<name> (native graphics). */
    private fun picture(activity: VideoCreationActivity, name: String) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/$name").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The camera and PiP entries: the camera screen of a new session in the flow's parent view, with the intent's bundle
     * and, at the PiP entry, its PiP config; it is the flow's first screen, so Back closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCameraEntryOpensTheCameraWhoseBackClosesTheFlow() {
        val pip = PipConfig(false, Uri.fromFile(File(app.cacheDir, "pip.mp4")))
        for ((entry, config) in listOf(ScreenMode.CAMERA to null, ScreenMode.PIP to pip)) {
            val activity = started(entry) {
                putExtra("EXTRA_PICTURE_IN_PICTURE_CONFIG", pip).putExtra("EXTRA_BUNDLE", Bundle().apply { putString("k", "v") })
            }
            val camera = activity.supportFragmentManager.findFragmentById(R.id.videoCreationParentView) as CameraFragment
            val args = camera.requireArguments()
            assertEquals(SessionStartMode.NEW_SESSION, args.getSerializable("EXTRA_SESSION_START_MODE"))
            assertEquals(config, args.getParcelable<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG"))
            assertEquals("v", args.getBundle("EXTRA_BUNDLE")!!.getString("k"))
            if (entry == ScreenMode.CAMERA) picture(activity, "flow-camera-entry.png")
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    private fun VideoCreationActivity.trimmer() = supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().singleOrNull()

    /**
     * The trimmer that the start opened over the recorded clip (a text named .mp4 beside it left out as unreadable) is
     * the flow's first screen: its back (which leaves without asking) closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromTheTrimmerOpenedAtTheStartClosesTheFlow() {
        val clip = clip(File(app.filesDir, "video_1.mp4"), 1)
        val text = File(app.filesDir, "notes.mp4").apply { writeText("not a video") }
        val activity = started(ScreenMode.TRIMMER) { putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(Uri.fromFile(text), Uri.fromFile(clip))) }
        waitFor("the trimmer") { activity.trimmer()?.view != null }
        assertEquals(listOf(Uri.fromFile(clip)), activity.trimmer()!!.viewModel.getClips().map { it.sourceUri })
        picture(activity, "flow-start-trimmer.png")

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * A predefined video that is not media (a text named .mp4) doesn't stop the start: the import leaves it out and
     * starts the session at the entry, no trimmer or editor opens over no clips, and the empty flow's back closes it.
     */
    @Test
    fun aPredefinedVideoThatIsNoMediaLeavesTheFlowEmptyForBackToClose() {
        val text = File(app.filesDir, "notes.mp4").apply { writeText("not a video") }
        for (entry in listOf(ScreenMode.TRIMMER, ScreenMode.EDITOR)) {
            val activity = started(entry) { putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(Uri.fromFile(text))) }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertNull(activity.supportFragmentManager.findFragmentById(R.id.videoCreationParentView))
            assertEquals(entry, activity.viewModel.sessionManager.currentEntryPoint)

            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * The gallery entry: the flow's start opens the device's gallery (its media navigator's), which shows the clip; it is
     * the flow's first screen, so its back with nothing picked closes the flow.
     */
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
        val activity = started(ScreenMode.GALLERY)
        fun grid() = (activity.supportFragmentManager.findFragmentByTag("GalleryContainer") as GalleryFragment2?)
            ?.view?.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        waitFor("the gallery's clip") { grid()?.childCount == 1 }
        picture(activity, "flow-entry-gallery.png")

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * The drafts entry: the flow's start opens the drafts list (its drafts navigator's), which shows the stored draft; it
     * is the flow's first screen, so Back closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDraftsEntryOpensTheDraftsList() {
        // A draft kept by an earlier session, and the session being edited.
        val dir = File(app.filesDir, "sessions").apply { mkdirs() }
        fun draft(createdAt: Long) = JSONObject()
            .put("sameDayIndex", 1).put("preview", "").put("created_at", createdAt)
            .put("dir", File(dir, createdAt.toString()).apply { mkdirs() }.path).put("duration", 5_000L)
        File(dir, "sessions.json").writeText(JSONObject().put("current", 1).put("available", JSONArray().put(draft(10L)).put(draft(20L))).toString())
        val activity = started(ScreenMode.DRAFTS)
        fun list() = (activity.supportFragmentManager.findFragmentByTag("DraftsFragment") as DraftsFragment?)
            ?.view?.findViewById<RecyclerView>(R.id.drafts_rv)
        waitFor("the drafts list") { list()?.childCount == 1 }
        assertEquals(10L, (list()!!.getChildAt(0).tag as Draft).creationTimestampMs)
        picture(activity, "flow-entry-drafts.png")

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * The editor entry: the flow's start imports the intent's predefined video and opens the editor over it; it is the
     * flow's first screen, so Back closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEditorEntryOpensTheEditorOverThePredefinedVideos() {
        val video = Uri.fromFile(clip(File(app.filesDir, "clip.mp4")))
        val activity = started(ScreenMode.EDITOR) { putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(video)) }
        fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()
        waitFor("the editor") { editor()?.view != null }
        assertEquals(listOf(video), editor()!!.videoRanges.data.map { it.sourceUri })
        assertTrue(editor()!!.requireView().findViewById<View>(R.id.editorOverlayView).isShown)
        picture(activity, "flow-entry-editor.png")

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun VideoCreationActivity.editor() = supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()

    /**
     * The editor entry's clips are the session's (as the trimmer's next leaves them): the editor's next and "Save draft"
     * keep a draft that holds both, and tapped in the drafts list at the drafts entry it opens in the editor over both.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEditorEntrysDraftHoldsItsClipsAndReopensFromTheDraftsEntry() {
        val videos = listOf(Uri.fromFile(clip(File(app.filesDir, "reef.mp4"), 3)), Uri.fromFile(clip(File(app.filesDir, "dunes.mp4"))))
        var activity = started(ScreenMode.EDITOR) { putExtra("EXTRA_PREDEFINED_VIDEOS", videos.toTypedArray<Parcelable>()) }
        waitFor("the editor") { activity.editor()?.view != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the overlay's tap interval
        activity.editor()!!.requireView().findViewById<View>(R.id.editorNextButton).performClick()
        ShadowLooper.idleMainLooper()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the draft's save") { activity.editor()!!.viewModel.hasSavedDraft() }
        val draft = ((activity.viewModel.draftManager as DraftManager).currentDraftState.value as Draft).parent!!
        assertEquals(5_000L, draft.durationMs)

        activity = started(ScreenMode.DRAFTS)
        fun cell() = (activity.supportFragmentManager.findFragmentByTag("DraftsFragment") as DraftsFragment?)?.view?.findViewById<RecyclerView>(R.id.drafts_rv)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it.tag as? Draft)?.creationTimestampMs == draft.creationTimestampMs } }
        waitFor("the draft's cell") { cell() != null }
        cell()!!.findViewById<View>(R.id.draftThumbnailImage).performClick()
        waitFor("the draft's editor") { activity.editor()?.view != null }
        val args = activity.editor()!!.requireArguments().getParcelable<EditorArgs>("EXTRA_EDITOR_ARGS")!!
        assertEquals(videos, args.videoRanges.data.map { it.sourceUri })
        picture(activity, "flow-entry-editor-draft-reopened.png")
    }

    /**
     * The licence-valid start without the camera and microphone permissions asks for them (ActivityActionLambda kind 10)
     * and opens no screen; a denial opens none either, its dialog (x(), PNG flow-permissions-denied.png) asks again; once
     * all are granted (VideoCreationCallback kind 2), the trimmer entry's clip opens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theValidStartAsksForTheFlowsPermissionsThenOpensItsEntry() {
        val video = Uri.fromFile(clip(File(app.filesDir, "video_1.mp4")))
        val activity = started(ScreenMode.TRIMMER, granted = false) { putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(video)) }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(activity.requiredPermissions(), request.requestedPermissions)
        assertNull(activity.trimmer())
        // Denied, the user still to be asked: the flow says why and its allow asks again (kind 6).
        request.requestedPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("InfoAlertDialog") as InfoAlertDialogFragment
        assertEquals(activity.x(), dialog.message)
        val root = dialog.requireDialog().window!!.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/flow-permissions-denied.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        dialog.requireView().findViewById<View>(R.id.info_alert_button).performClick()

        val again = shadowOf(activity).lastRequestedPermission
        assertTrue(again !== request && activity.trimmer() == null)
        shadowOf(app).grantPermissions(*again.requestedPermissions)
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(again.requestedPermissions.size))
        waitFor("the trimmer") { activity.trimmer()?.view != null }
        assertEquals(listOf(video), activity.trimmer()!!.viewModel.getClips().map { it.sourceUri })
    }
}
