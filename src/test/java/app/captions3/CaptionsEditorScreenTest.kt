/*
 * Each test opens the captions editor fragment over a freshly generated two-second tone clip and
 * waits until the transcription has become two text effects. It then acts on the screen's
 * timeline, action list, alert dialogs and bottom sheets. openWithCaptions starts the graph,
 * declares the view model the fragment resolves, and points the captions manager at the test
 * server's routes under a key of the test's own. It registers the speech text only after the
 * upload has succeeded, keyed by the extracted audio's bytes, so the transcription request that
 * follows finds it. waitFor polls while advancing both the main looper's clock and real time,
 * since part of the work runs off the main thread.
 */
package app.captions3

import android.content.Context
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelUuid
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.captions.CaptionsBottomSheet
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.captions4.UploadSuccess
import app.di.NetworkAvailabilityInterceptor
import app.editor3.EditorSessionHelper
import app.editor3.GlideImageLoader
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.effects5.TextEffect
import app.effects7.VideoItemArgs
import app.glide.codec.MediaCodecHelper
import app.haptics.ImageLoader
import app.haptics.RecordingSource
import app.license.LicenseReporter
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import captions2.CaptionLanguage
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.core.Rotation
import host.HostActivity
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.CaptionsRoutes

/**
 * J13 from the captions editor's screen (EffectEditorFragment, opened for captions over a clip as the editor opens it),
 * behind the video SDK's licence (the stand-in refuses the token; the SDK's graph then starts as the valid branch
 * would, the screen's view model declared in it as the SDK's pending di4 module does, with the language that the
 * pending style sheet would have chosen). Opened, the screen asks for the clip's captions and opens the captions
 * sheet; the stand-in's transcription comes back as caption text effects, which the screen's actions and sheet then
 * delete, replace, discard, restyle or ask again in another language (the way from the editor's captions button is
 * EditorScreenTest's).
 */
@RunWith(ProgramTestRunner::class)
class CaptionsEditorScreenTest {

    @After
    fun stop() {
        // Koin's GlobalContext and LicenseReporter's fields are static. They are reset so each
        // test's openWithCaptions can start from an empty graph.
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * A field, because the VideoItemArgs lambda below reads it when called. Reading it before
     * openWithCaptions has set it throws.
     */
    private lateinit var session: File

    /** The screen opened for captions over a clip of a [frequency] tone, which the stand-in hears as [speech]. */
    private fun openWithCaptions(key: String, frequency: Int, speech: String): Pair<EffectEditorFragment, EffectEditorCaptionsViewModel> {
        val server = StandInServer.current()
        // The key is added to the server's caption routes and set as the manager's apiKey further
        // down; each test passes a different key.
        CaptionsRoutes.keys(server).add(key)
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The clip is named by frequency, so tests that use different tones write different files.
        val clipFile = File(app.cacheDir, "screen-voice-$frequency.mp4")
        // ffmpeg must exist at /usr/bin/ffmpeg. It writes a 2 s sine tone as AAC, matching the
        // 2_000 ms clip range below, and waitFor blocks until the process exits.
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=$frequency:duration=2", "-c:a", "aac", clipFile.absolutePath)
            .inheritIO().start().waitFor()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // The parent directory is created so the session file can be written there.
        session = File(app.filesDir, "captions-screen-$frequency/session.txt").apply { parentFile!!.mkdirs() }
        val sessionHelper = EditorSessionHelper(VideoItemArgs { session })
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        manager.apiKey = key
        // Both URLs point at the test server's captions routes, so upload and transcription never
        // leave the test.
        manager.uploadUrl = server.baseUrl() + "captions/upload"
        manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        // This adds to the graph that startKoin began above, so it must come after that call.
        loadKoinModules(module {
            factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
            viewModel {
                // The language is set to the first enum value before the fragment can observe it;
                // the language test later expects index 1 after its change.
                EffectEditorCaptionsViewModel(app, sessionHelper, CaptionsProcessor(sessionHelper, repository))
                    .apply { languageLiveData.value = CaptionLanguage.values().first() }
            }
        })
        // The clip range spans 0 to 2000 ms at speed 1, the length of the generated tone.
        val clip = VideoRecordRange(ParcelUuid(UUID.randomUUID()), 2_000L, 1f, Uri.fromFile(clipFile), "video/mp4", 0L, 2_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true)

        // EXTRA_IS_CAPTIONS true, with TextEffect as the effect type, opens the screen in captions
        // mode over the one clip.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, EffectEditorFragment::class.java,
            bundleOf("EXTRA_VIDEO_RANGES" to VideoRangeList(listOf(clip)), "EXTRA_EFFECT_UUID" to null,
                "EXTRA_EFFECT_TYPE" to TextEffect::class.java, "EXTRA_IS_CAPTIONS" to true)))
            .setup().get()
        val screen = host.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
        val viewModel = screen.viewModel
        // Appended to waitFor's timeout message, so a stuck wait reports the upload state,
        // language, audio sources, effect count and settings.
        debug = { " upload " + viewModel.captionsProcessor.uploadStateFlow.value + " lang " + viewModel.languageLiveData.value + " src " + viewModel.audioSource.size + " effects " + viewModel.effects.size + " state " + viewModel.captionsSettings }
        // The steps must run in this order: sheet shown, upload succeeded, speech registered, then
        // two effects.
        waitFor { host.supportFragmentManager.fragments.any { it is CaptionsBottomSheet } }
        waitFor { viewModel.captionsProcessor.uploadStateFlow.value is UploadSuccess }
        // ISO-8859-1 maps each byte to one char and back, so the key is exactly the uploaded
        // audio's bytes. The speech is put only once the file exists.
        CaptionsRoutes.speech(server)[String(repository.audioFile!!.readBytes(), Charsets.ISO_8859_1)] = speech
        // Five words become two caption effects. For example, "north south east west again" splits
        // into "north south east" and "west again".
        waitFor { viewModel.effects.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        return screen to viewModel
    }

    /**
     * Native graphics are needed so the dialog's views get real bounds and draw into the bitmap
     * saved below.
     */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test
    fun aSelectedCaptionIsDeletedAfterTheDialogAsks() {
        val (screen, viewModel) = openWithCaptions("key-delete", 587, "six seven eight nine ten")
        val first = viewModel.effects.first()
        // The timeline's tap on the first caption's block, as its drag handler hands it on.
        screen.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView>(R.id.timeline)
            .actionCallback!!.focusSegment(first)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, viewModel.selectedEffectLiveData.value)

        val actions = screen.requireView().findViewById<RecyclerView>(R.id.effectsList)
        // The action list binds its rows after layout, so the wait is needed before position 3
        // exists.
        waitFor { actions.findViewHolderForAdapterPosition(3) != null }
        actions.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // delete
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("CaptionsDeleteDialog") as app.captions.CaptionsDeleteDialog
        // Its three choices (delete, cancel, dismiss) read as what they do, one under the other (PNG captions-delete-dialog.png).
        val choices = listOf(R.id.btqtitle_text, R.id.thumbsdownButton_like, R.id.thumbsdownButton_participants)
            .map { dialog.requireView().findViewById<android.widget.TextView>(it) }
        // The three views read, top to bottom, as delete, cancel and close.
        assertEquals(listOf("Delete", "Cancel", "Close"), choices.map { it.text.toString() })
        // Each lower view starts below the bottom of the one above, and each upper view has a
        // nonzero width.
        assertTrue(choices.zipWithNext().all { (upper, lower) -> lower.top > upper.bottom && upper.width > 0 })
        val window = dialog.requireDialog().window!!.decorView
        // The dialog's window is drawn into an ARGB bitmap sized to its decor view and written to
        // target/ as a PNG.
        val picture = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)
        window.draw(android.graphics.Canvas(picture))
        File("target/captions-delete-dialog.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // choices[0] is the delete button.
        choices[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Trace: "six seven eight nine ten" was split into "six seven eight" and "nine ten";
        // deleting the first leaves "nine ten".
        assertEquals(listOf("nine ten"), viewModel.effects.map { (it as TextEffect).appearanceParams.text })
        assertEquals(listOf("nine ten"), viewModel.captionsLiveData.value!!.map { (it.data as captions2.CaptionsData).text })
        assertNull(viewModel.selectedEffectLiveData.value)
        // Confirming dismisses the dialog.
        assertNull(screen.childFragmentManager.findFragmentByTag("CaptionsDeleteDialog"))
    }

    @Test
    fun newCaptionsAskFirstThenReplaceTheOldOnes() {
        val (screen, viewModel) = openWithCaptions("key-new", 659, "red green blue cyan magenta")
        val actions = screen.requireView().findViewById<RecyclerView>(R.id.effectsList)
        waitFor { actions.findViewHolderForAdapterPosition(1) != null }
        // Position 1 of the action list asks for new captions.
        actions.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // new captions
        shadowOf(Looper.getMainLooper()).idle()
        val alert = screen.childFragmentManager.findFragmentByTag("EditorAlertDialogFragment")!!
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        assertEquals(app.getString(R.string.editor_alert_new_captions_title),
            alert.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals(2, viewModel.effects.size) // nothing replaced while it asks

        // The positive button confirms the replacement.
        alert.requireView().findViewById<android.view.View>(R.id.alertPositiveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.captionsLiveData.value)
        // The captions list is emptied, and no effect in the effects list passes the filter.
        assertEquals(emptyList<Any>(), viewModel.effects.filter { com.bumptech.glide.c_2.Z(it) })
    }

    @Test
    fun backAfterAChangeAsksThenDiscardsIt() {
        val (screen, viewModel) = openWithCaptions("key-back", 698, "one more time and again")
        // Back is pressed with the captions made on opening still unsaved, which is a change, so
        // the screen asks first.
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = screen.childFragmentManager.findFragmentByTag("EditorAlertDialogFragment")!!
        assertEquals(ApplicationProvider.getApplicationContext<EllaTroApp>().getString(R.string.editor_alert_reset_effects_title),
            alert.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())

        // Confirming the reset brings the effects back to those the screen opened with.
        alert.requireView().findViewById<android.view.View>(R.id.alertPositiveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(viewModel.initialEffects, viewModel.effects) // the captions made here are dropped
    }

    @Test
    fun aStyleChosenInTheSheetRedrawsTheCaptions() {
        val (screen, viewModel) = openWithCaptions("key-style", 784, "north south east west again")
        val sheet = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<CaptionsBottomSheet>().single()
        val binding = sheet.binding!!
        // A row exists only after layout. The 4000 px width lays out enough items for the
        // positions that are tapped.
        fun RecyclerView.row(position: Int): android.view.View {
            measure(android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY))
            layout(0, 0, 4000, 400)
            return findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun tap(view: android.view.View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // The palette is the resources list cast to Int; indices 0 and 2 are compared below.
        val palette = viewModel.colorProvider.colorResources.map { it as Int }
        // Robolectric's Typeface may have no system font map: the machine's fonts, as the sheet's loader would list them.
        viewModel.typefacesLiveData.value = listOf(text.overlay.TextOnVideoTypeface(android.graphics.Typeface.SANS_SERIF, "sans-serif"),
            text.overlay.TextOnVideoTypeface(android.graphics.Typeface.SERIF, "serif"))
        // The adapter's item count changes only after the list differ's work has run.
        waitFor { binding.fourthRecycler.adapter!!.itemCount == 2 } // the list differ's work done

        tap(binding.iconTwo) // the style button: the sheet edits the captions' style
        // While the style is being edited, the mode is CaptionsLoading.
        assertEquals(captions.CaptionsLoading.INSTANCE, viewModel.captionsModeLiveData.value)
        tap(binding.fourthRecycler.row(1)) // the second font
        tap(binding.styleActionView.binding.centerImage) // the alignment: centre to end
        tap(binding.thirdRecycler.row(2)) // the third colour
        tap(binding.doneButton)

        // The kept style holds END alignment, font index 1, false and the third colour, matching
        // the taps above.
        val style = captions.CaptionsStyle(app.editor5.Alignment.END, 1, false, palette[2])
        assertEquals(style, viewModel.selectedCaptionLiveData.value)
        assertEquals(captions.CaptionsHidden.INSTANCE, viewModel.captionsModeLiveData.value)
        val params = viewModel.effects.map { (it as TextEffect).appearanceParams }
        // Restyling leaves the caption texts unchanged.
        assertEquals(listOf("north south east", "west again"), params.map { it.text })
        // distinct() reduces the list to one triple, so every effect shares alignment type 2, font
        // 1 and the third colour.
        assertEquals(listOf(Triple(2, 1, palette[2])), params.map { Triple(it.alignmentType, it.typefaceIndex, it.foregroundColorRes) }.distinct())

        // Edited again and left by back: the captions go back to the style kept.
        tap(binding.iconTwo)
        // Choosing the first colour restyles the captions at once, before done.
        tap(binding.thirdRecycler.row(0))
        assertEquals(palette[0], (viewModel.effects.first() as TextEffect).appearanceParams.foregroundColorRes)
        // rightIcon leaves without done, so the kept third colour returns.
        tap(binding.rightIcon)
        assertEquals(listOf(palette[2]), viewModel.effects.map { (it as TextEffect).appearanceParams.foregroundColorRes }.distinct())
    }

    @Test
    fun aLanguageChosenInTheSheetAsksForItsCaptions() {
        val (screen, viewModel) = openWithCaptions("key-language", 880, "one two three four five")
        val sheet = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<CaptionsBottomSheet>().single()
        val binding = sheet.binding!!
        fun tap(view: android.view.View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // The upload state is kept here so that a new pass can be recognized later by reference,
        // not by equality.
        val uploads = viewModel.captionsProcessor.uploadStateFlow.value

        tap(binding.titleView) // the language: the sheet lists the languages
        // While the languages are listed, the mode is CaptionsNone.
        assertEquals(captions.CaptionsNone.INSTANCE, viewModel.captionsModeLiveData.value)
        val languages = binding.captionsLanguagesList
        languages.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY))
        // The first layout binds only row 0. After scrolling, the second layout binds row 1, so
        // its holder exists when tapped.
        languages.layout(0, 0, 1000, 1000)
        languages.scrollToPosition(1) // a row fills the list's height
        languages.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY))
        languages.layout(0, 0, 1000, 1000)
        tap(languages.findViewHolderForAdapterPosition(1)!!.itemView)
        // Only the tapped second language is marked selected.
        assertEquals(listOf(false, true), viewModel.captionsSelectorLiveData.value!!.map { it.isSelected })
        tap(binding.doneButton)

        assertEquals(CaptionLanguage.values()[1], viewModel.languageLiveData.value)
        val mode = viewModel.captionsModeLiveData.value // hidden, unless the new pass already shows its progress
        assertTrue("$mode", mode == captions.CaptionsHidden.INSTANCE || mode is captions.Progress)
        // !== detects a new state object, even one equal to the old, as the sign that a new pass
        // started.
        waitFor { viewModel.captionsProcessor.uploadStateFlow.value !== uploads } // a new pass for the language
    }

    /** J13: the sheet's edit button lists the captions; one caption's words typed and applied change that caption alone. */
    @Test
    fun anEditedCaptionChangesOnlyItself() {
        val (screen, viewModel) = openWithCaptions("key-edit", 740, "one two three four five")
        val sheet = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<CaptionsBottomSheet>().single()
        // leftIcon opens the editing sheet, tagged "CaptionsEditingBottomSheet".
        sheet.binding!!.leftIcon.performClick() // edit
        shadowOf(Looper.getMainLooper()).idle()
        val edit = screen.requireActivity().supportFragmentManager.findFragmentByTag("CaptionsEditingBottomSheet") as app.captions.CaptionEditBottomSheet
        val list = edit.binding!!.recyclerView
        fun layout() {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1600)
        }
        // layout runs on every poll because the captions may reach the adapter only after the
        // first layout.
        waitFor { layout(); list.findViewHolderForAdapterPosition(1) != null }
        // The field is null while no holder is bound at that position.
        fun field(position: Int) = list.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<android.widget.EditText>(R.id.carriersView)
        assertEquals("four five", field(1)!!.text.toString()) // both rows show at once
        // Each caption selected, then its words typed: a selection rebinds no row to another caption.
        for ((position, words) in listOf(0 to "one, two, three", 1 to "four, five")) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // After each selection the list is laid out again until the row's field is bound.
            waitFor { layout(); field(position) != null }
            field(position)!!.setText(words)
        }
        edit.binding!!.trailingIcon.performClick() // apply
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("one, two, three", "four, five"), viewModel.captionsLiveData.value!!.map { (it.data as captions2.CaptionsData).text })
        // The effects are sorted by timeline start, so the check does not depend on their order in
        // the list.
        assertEquals(listOf("one, two, three", "four, five"), viewModel.effects.sortedBy { it.startOnTimelineMs }.map { (it as TextEffect).appearanceParams.text })
    }

    @Test
    fun theCaptionsSheetFollowsTheTimelinesHeight() {
        val (screen, _) = openWithCaptions("key-resize", 659, "one two three four five")
        val sheet = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<CaptionsBottomSheet>().single()
        val container = sheet.binding!!.container
        // Both heights start at 1, so the assertions below pass only if the timeline's move
        // rewrote them.
        container.layoutParams = container.layoutParams.apply { height = 1 }
        val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(
            sheet.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet))
        behavior.peekHeight = 1
        // The timeline's bottom edge moves: the sheet takes the screen's peek height, its behaviour its background's.
        val timeline = screen.requireView().findViewById<android.view.View>(R.id.timeline)
        // Moving the timeline's bottom edge by 40 px is the layout change the sheet listens for.
        timeline.layout(timeline.left, timeline.top, timeline.right, timeline.bottom + 40)
        // The sheet container takes the screen's peek height, and its behaviour takes the sheet's
        // background height.
        assertEquals(screen.getBottomSheetPeekHeight(), container.layoutParams.height)
        assertEquals(sheet.backgroundHeight.value, behavior.peekHeight)
    }

    /**
     * Empty until openWithCaptions replaces it with a state report for timeouts.
     */
    private var debug: () -> String = { "" }

    /**
     * Polls the condition with a 30 s wall-clock deadline, then fails with IllegalStateException,
     * "timed out" and the debug report.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" + debug() }
            // The clock moves too: a transcription asked for before the speech was put is asked again after its delay.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Real time also passes, so background threads such as the ffmpeg extraction and HTTP
            // calls can make progress between polls.
            Thread.sleep(50)
        }
    }
}
