package app.drafts

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.GalleryNavigator
import app.draft.DraftManager
import app.editor.EditorFragment
import app.editor4.EditorArgs
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.effects7.Draft
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.trimmer.VideoTrimmerFragment
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import editor.session.ActivityClickHandler
import java.io.File
import java.lang.ref.WeakReference
import java.time.Duration
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer

/**
 * J1/J18, the drafts tap. The editing flow opened on the gallery shows the revoked-licence screen; behind it (the SDK's
 * graph started as the valid branch would, its session view model set on the activity and its navigation observed as
 * the valid branch does) a clip picked and taken through the trimmer to the editor, then the editor's next and "Save
 * draft" in its save dialog, keep the session as a draft; on the drafts screen its thumbnail tapped hands it to the
 * activity (its OnDraftResultHandler), which opens it: the flow shows the editor over the draft's clip.
 */
@RunWith(ProgramTestRunner::class)
class DraftTapTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun aDraftTappedOnTheDraftsScreenOpensInTheEditorOverItsClip() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        inFlow(app, ScreenMode.GALLERY) { activity ->
            val drafts = activity.viewModel.draftManager as DraftManager
            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()
            // A clip picked, through the trimmer to the editor: the session's draft holds it.
            val picked = video("picked.mp4")
            ActivityClickHandler(activity, 0).invoke(listOf(picked))
            waitFor { trimmer()?.view != null }
            trimmer()!!.requireView().findViewById<View>(R.id.trimmerNextButton).performClick()
            waitFor { editor()?.view != null }
            // The editor's next, and "Save draft" in the save dialog: the session is kept as a draft of its own (the
            // session's draft its parent), which the drafts screen lists.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the overlay's tap interval
            editor()!!.requireView().findViewById<View>(R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = ShadowAlertDialog.getLatestDialog() as AlertDialog
            assertEquals("Save draft", asked.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
            asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Waited for till the save has ended: on its way the copy is the current draft for a while, its parent the
            // session's own draft, which the drafts screen leaves out.
            waitFor { editor()!!.viewModel.hasSavedDraft() }
            val draft = (drafts.currentDraftState.value as Draft).parent!!

            // The drafts screen, and the draft's thumbnail tapped.
            KoinJavaComponent.get<GalleryNavigator>(GalleryNavigator::class.java, named("draftsContentProvider"))
                .navigate(WeakReference(activity), Intent()) { }
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.findFragmentByTag("DraftsFragment") as DraftsFragment
            val list = screen.requireView().findViewById<RecyclerView>(R.id.drafts_rv)
            fun cell(): View? = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { (it.tag as? Draft)?.creationTimestampMs == draft.creationTimestampMs }
            waitFor({
                "sought " + draft.creationTimestampMs + " drafts " + drafts.draftsState.value + " current " + drafts.currentDraftState.value + " listed " + screen.draftsAdapter.value.currentList +
                    " cells " + list.childCount + " list " + list.width + "x" + list.height + " shown " + list.isShown + " layout pending " + list.isLayoutRequested +
                    " animating " + list.itemAnimator?.isRunning + " adapter " + (list.adapter === screen.draftsAdapter.value) + " attached " + list.isAttachedToWindow +
                    (0 until list.childCount).map { list.getChildAt(it) }.joinToString("") { " [cell " + list.getChildViewHolder(it) + " tag " + it.tag + "]" }
            }) { cell() != null }
            val shown = editor()
            cell()!!.findViewById<View>(R.id.draftThumbnailImage).performClick()

            waitFor({ "fragments " + activity.supportFragmentManager.fragments }) { editor() != null && editor() !== shown && editor()!!.view != null }
            val editorArgs = editor()!!.requireArguments().getParcelable<EditorArgs>("EXTRA_EDITOR_ARGS")!!
            assertEquals(listOf(picked), editorArgs.videoRanges.data.map { it.sourceUri })
        }
    }

    /**
     * After "Save draft" (the editor's next) and the cover screen's cancel, the session is its saved draft's, so
     * Back on the editor asks as a draft's editor does: its leave popup under the back button (the saved draft holds no
     * colour, the editor the empty effect, which the compare counts as a change), on a background of its own, so that
     * it shows over the dark editor (PNG editor-back-after-draft-saved.png). "Discard changes" resets the session
     * (a new one, so no longer a draft's) and leaves the editor for the trimmer, as Back before a save does; Back there
     * closes the flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backAfterADraftSavedAndTheCoverCancelledLeavesTheEditorForTheTrimmer() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        inFlow(app, ScreenMode.GALLERY) { activity ->
            val fragments = activity.supportFragmentManager
            fun trimmer() = fragments.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            fun editor() = fragments.fragments.filterIsInstance<EditorFragment>().firstOrNull()
            ActivityClickHandler(activity, 0).invoke(listOf(video("kite.mp4")))
            waitFor { trimmer()?.view != null }
            trimmer()!!.requireView().findViewById<View>(R.id.trimmerNextButton).performClick()
            waitFor { editor()?.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the overlay's tap interval
            editor()!!.requireView().findViewById<View>(R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { fragments.findFragmentByTag("ExtendedCoverImageFragm")?.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the cover's tap interval
            fragments.findFragmentByTag("ExtendedCoverImageFragm")!!.requireView().findViewById<View>(R.id.extendedCoverImageCancelButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(popup.isShowing && popup.contentView.background != null)
            picture(activity, "editor-back-after-draft-saved.png", popup.contentView.rootView)
            popup.contentView.findViewById<View>(R.id.editorDiscardChangesButton).performClick()
            waitFor { editor() == null && trimmer()?.view != null }
            picture(activity, "trimmer-after-draft-saved-editor-left.png")
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    /** A clip on the device, made by the machine's ffmpeg: three seconds of a 320x240 test picture. */
    private fun video(name: String) = Uri.fromFile(File(ApplicationProvider.getApplicationContext<EllaTroApp>().filesDir, name).also {
        assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=s=320x240:r=30:d=3",
            "-c:v", "mpeg4", it.path).inheritIO().start().waitFor())
    })

    /** The window drawn into target/<name> (native graphics), with a popup's window drawn where it stands. */
    private fun picture(activity: VideoCreationActivity, name: String, popup: View? = null) {
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(picture).also { root.draw(it) }.also { canvas ->
            popup?.let { (it.layoutParams as WindowManager.LayoutParams).run { canvas.translate(x.toFloat(), y.toFloat()) }; it.draw(canvas) }
        }
        File("target/$name").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The editing flow opened on the entry point: the revoked-licence screen, then behind it what the valid branch would
     * have done (the SDK's graph started, its session view model set on the activity, its navigation observed).
     */
    private fun inFlow(app: EllaTroApp, entry: ScreenMode, block: (VideoCreationActivity) -> Unit) {
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", entry)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
            activity.viewModel = KoinJavaComponent.get(editor.session.EditorViewModel::class.java)
            activity.viewModel.sessionManager.sessionLiveData.e(activity, Y1.SessionBackStackObserver(activity, 3))
            block(activity)
        }
    }

    private fun waitFor(what: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            check(System.currentTimeMillis() < end) { "timed out " + what() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!condition())
    }
}
