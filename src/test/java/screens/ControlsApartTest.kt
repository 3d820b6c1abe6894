/*
 * Checks, on a 360 by 640 dp xhdpi screen, that the controls of four screens each have a size,
 * overlap no other control, and that their buttons carry text. Each test builds its screen in
 * HostActivity, or the SDK's VideoCreationActivity for the editor, and lets the main looper run or
 * waits for a condition. It then hands the controls to assertApart and the buttons to
 * assertWorded. The camera and editor tests start Koin and set LicenseReporter's static fields,
 * which stop clears after every test so that the next test starts without them.
 */
package screens

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.camera2.CameraFragment
import app.editor.EditorFragment
import app.editor.GraphEditor
import app.editor4.EditorArgs
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.friends.FriendsScreens
import app.glide.codec.MediaCodecHelper
import app.haptics.RecordingSource
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.ui.animation.DebouncedClickListener
import app.ui.binding.NumberPickerCardBinding
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.app.ellatro.features.onboarding.presentation.register.fragments.DateOfBirthFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.videopost.model.DraftVideoData
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.util.UUID

/**
 * Screens whose controls a user must be able to see and tap, on a phone's screen: each control that the screen's code
 * binds has a size and stands apart from the others (none over another), and a button carries its word. I1 the post
 * screen; B5 date of birth with its picker panel open; J2 the SDK camera's buttons and its record button; J5 the
 * editor's action buttons (once they have their icons), playback buttons, back and Next. Under NATIVE graphics, so
 * that words take their real widths.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(ProgramTestRunner::class)
class ControlsApartTest {
    /**
     * The application serves as the Context for building host intents and the editor's Intent.
     */
    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    /**
     * Runs after every test, including those that never started Koin or set a licence field, so
     * each step must tolerate nothing being set.
     */
    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /** Each shown view has a size, and no two of them cover one another on the screen. */
    private fun assertApart(views: List<View>) {
        // Runs the main looper's pending work, such as layout and posted tasks, so that sizes and
        // screen positions are current before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Views whose isShown is false are skipped entirely, so a control that the screen's state
        // hides is neither sized nor compared.
        val shown = views.filter { it.isShown }
        // Builds the screen rectangle from the on-screen position plus the size: a view at (10,
        // 20) that is 100 by 48 gives Rect(10, 20, 110, 68).
        fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        for (v in shown) assertTrue("${name(v)} has no size", v.width > 0 && v.height > 0)
        // Compares each unordered pair once, so 7 shown views give 21 checks. Rect.intersects uses
        // strict comparisons, so two controls that only share an edge, such as one ending at x 110
        // and the next starting at 110, still pass.
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
            assertFalse("${name(a)} ${rect(a)} and ${name(b)} ${rect(b)} cover one another", Rect.intersects(rect(a), rect(b)))
        }
    }

    /**
     * Used in failure messages; every view passed in must have an id from resources, or
     * getResourceEntryName throws.
     */
    private fun name(v: View) = v.resources.getResourceEntryName(v.id)

    /**
     * isNotBlank fails a button whose text is empty or only whitespace.
     */
    private fun assertWorded(vararg buttons: TextView) = buttons.forEach { assertTrue("${name(it)} has no word", it.text.isNotBlank()) }

    @Test
    fun thePostScreensControlsStandApartWithTheirWords() {
        FriendsScreens.signIn("ann")
        // audioStream and videoThumbnail are put as keys holding null, rather than being left out
        // of the Bundle.
        val args = Bundle().apply {
            putSerializable("audioStream", null as AudioStream?)
            putSerializable("draftedVideo", DraftVideoData("v1", "/drafts/v1.mp4", "/drafts/v1.png", "Morning run", null))
            putParcelable("videoThumbnail", null as Parcelable?)
            putString("videoPath", "/drafts/v1.mp4")
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, VideoPostFragment::class.java, args)).setup().get()
        val b = (host.supportFragmentManager.fragments.single() as VideoPostFragment).binding
        // Waits for the label's text before measuring, so its size reflects the text it will show.
        FriendsScreens.waitFor("the privacy label") { b.subLabelText.text.isNotEmpty() }
        assertApart(listOf(b.inputField, b.badgeImage, b.labelText, b.subLabelText, b.enableSwitch, b.primaryButton, b.secondaryButton))
        assertWorded(b.primaryButton, b.secondaryButton, b.labelText)
    }

    @Test
    fun theDateOfBirthFormAndItsOpenPickerPanelStandApart() {
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        // Overrides the auth graph's start destination so the graph opens directly on the
        // date-of-birth screen.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.dateOfBirthFragment) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the current destination; the picker card binding is
        // bound to its root view.
        val b = NumberPickerCardBinding.bind((navHost.childFragmentManager.primaryNavigationFragment as DateOfBirthFragment).requireView())
        // lastClickTime is a static that outlives a single test; it is zeroed so that an earlier
        // click's time does not affect the click below.
        DebouncedClickListener.lastClickTime = 0
        // Opens the picker panel, so the three pickers and the panel's buttons are shown and get
        // checked together with the form.
        b.captionText.performClick()
        assertApart(listOf(b.iconImage, b.titleText, b.overlayImage, b.subtitleText, b.captionText, b.footerText, b.firstPicker, b.secondPicker,
            b.thirdPicker, b.actionButton, b.footerButton, b.secondButton))
        assertWorded(b.actionButton, b.footerButton, b.secondButton)
    }

    @Test
    fun theCamerasButtonsAndRecordButtonStandApart() {
        val base = StandInServer.current().baseUrl() + "resources/"
        Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}") // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle())).setup().get()
        // Controls are looked up inside the overlay view, so each id resolves to the overlay's own
        // control.
        val overlay = host.findViewById<View>(R.id.cameraOverlayView)
        val ids = listOf(R.id.cameraOverlayCloseBtn, R.id.cameraOverlayMusicBottomBtn, R.id.cameraOverlaySwitchBtn, R.id.cameraOverlayFlashlightBtn,
            R.id.cameraOverlaySpeedBtn, R.id.cameraOverlayTimerBtn, R.id.cameraOverlayBeautyBtn, R.id.cameraOverlayMasksBtn,
            R.id.cameraOverlayColorEffectsBtn, R.id.cameraOverlayMuteMicBtn, R.id.cameraOverlayPipBtn, R.id.cameraOverlayGalleryBtn,
            R.id.cameraOverlayRecordButtonContainer, R.id.cameraOverlayNextBtn)
        assertApart(ids.map { overlay.findViewById<View>(it) })
        // The container's size alone does not prove that the button inside it was laid out, so its
        // first child is checked separately.
        assertTrue("the record button has no size", overlay.findViewById<android.view.ViewGroup>(R.id.cameraOverlayRecordButtonContainer).getChildAt(0).width > 0)
    }

    @Test
    fun theEditorsActionButtonsBackAndNextStandApart() {
        // Set before the activity is built; stop clears it.
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER).putExtra("EXTRA_BUNDLE", Bundle())
        // use closes the controller at the end of the block, taking the activity down even when an
        // assertion fails.
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            GraphEditor.session()
            activity.openEditor(EditorArgs(VideoRangeList(listOf(clip(), clip())), true, false, false))
            // Advances the main looper's clock by one second, so that delayed work from opening
            // the editor has run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val editor = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().single().requireView()
            // Once the editor's state has set the action buttons' icons (the column at its full height).
            FriendsScreens.waitFor("the actions' icons") {
                // The icon's drawable stays null until the editor's state sets it, so waitFor
                // polls until it appears.
                editor.findViewById<com.fenriro.sdk.core.ui.widget.TitledImageView>(R.id.editorLutsEffectsBtn).imageView.drawable != null
            }
            val ids = listOf(R.id.editorBackView, R.id.editorNextButton, R.id.editorLutsEffectsBtn, R.id.editorVisualEffectsBtn,
                R.id.editorTimeEffectsBtn, R.id.editorMusicBtn, R.id.editorTextBtn, R.id.btn_editor_action_watermark, R.id.editorStickersBtn,
                R.id.editorInteractionsBtn, R.id.editorMaskEffectsBtn, R.id.editorBlurEffectsBtn, R.id.editorAutoCutBtn, R.id.editorCaptionsBtn,
                R.id.playbackControllerPlayButton, R.id.playbackControllerCancelButton, R.id.playbackControllerDoneButton, R.id.editorTimelineEditorView)
            // The timeline editor view is included, so the action buttons and playback buttons
            // must also stay clear of the timeline.
            assertApart(ids.map { editor.findViewById<View>(it) })
            assertWorded(editor.findViewById<TextView>(R.id.editorNextButton))
        }
    }

    /**
     * Every call takes a new random UUID, so the two clips passed to openEditor differ while all
     * their other values are the same.
     */
    private fun clip() = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 3_000L,
        Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0], null, false,
        Uri.EMPTY, 1f, true
    )
}
