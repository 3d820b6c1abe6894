package editor.session

import android.app.AlertDialog
import android.graphics.Bitmap
import app.captions3.EffectEditorCaptionsViewModel
import app.captions3.EffectEditorFragment
import app.editor3.EditorConfig
import app.effects7.EditorSessionStorage
import app.effects7.MediaSource
import app.editor3.GlideImageLoader
import app.editor4.EditAction
import app.export2.ExportController
import app.export2.ExportError
import app.export2.ExportIdle
import app.export2.ExportSuccess2
import app.export2.ExportedVideo
import app.haptics.ImageLoader
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dialog.OneShotValue
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.glide.codec.MediaCodecHelper
import app.haptics.ProcessingMode
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.trimmer.VideoTrimmerFragment
import app.editor.music.ZenteToActionHandler
import app.editor.music.ZenteToFragment
import app.effects7.MusicTrack
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import java.util.UUID
import androidx.recyclerview.widget.RecyclerView
import app.editor.EditorFragment
import app.effects7.MediaStoreLoader
import app.gallery.GalleryBehindLicenceTest
import app.gallery.GalleryFragment2
import app.gallery.GalleryPagerArgs
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.io.File
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer

/**
 * J1, the import launch. The editing flow opened from the gallery shows the revoked-licence screen; behind it (the
 * SDK's graph started as the valid branch would, the session view model set on the activity as the valid branch sets
 * it, the session view model taken from the graph) the picked clips handed to the activity (as the gallery's picked
 * media reach it, ActivityClickHandler kind 0) are imported, and StateObserver opens them in the trimmer, in the order
 * picked.
 */
@RunWith(ProgramTestRunner::class)
class GalleryImportTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    /**
     * J1 to J5 from the gallery: two clips picked in the gallery (GalleryFragment2, over the device's media store) and
     * its next import them; they open in the trimmer in the order picked, and the trimmer's next hands them to the
     * editor, whose view model the graph makes.
     */
    @Test
    fun twoClipsPickedInTheGalleryGoThroughTheTrimmerToTheEditor() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            for ((id, seconds) in listOf(1L to 3L, 2L to 2L)) {
                app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                    put("_id", id); put("bucket_display_name", "Camera"); put("date_added", 100 - id); put("media_type", 3)
                    put("mime_type", "video/mp4"); put("duration", seconds * 1_000); put("title", "v$id"); put("_display_name", "v$id.mp4"); put("height", 240); put("width", 320)
                })
                val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, seconds * 1_000_000L) }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, id), null), format, ByteArray(0))
            }
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)
            val gallery = GalleryFragment2().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_ARGUMENTS", GalleryPagerArgs(true, false, 2, 1, ProcessingMode.NORMAL)) }
            }
            activity.supportFragmentManager.beginTransaction().add(R.id.videoCreationParentView, gallery).commitNow()
            fun grid() = gallery.requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            waitFor { grid()?.childCount == 2 && grid().getChildAt(1).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }
            val grid = grid()
            grid.getChildAt(1).performClick()
            grid.getChildAt(0).performClick()
            gallery.requireView().findViewById<View>(R.id.galleryNextButtonView).performClick()

            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            waitFor { trimmer()?.view != null }
            val picked = listOf(2L, 1L).map { ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, it) }
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(picked, clips.data.map { it.sourceUri })
            assertEquals(listOf(2_000L, 3_000L), clips.data.map { it.durationMs })

            trimmer()!!.requireView().findViewById<View>(R.id.trimmerNextButton).performClick()
            fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()
            waitFor { editor()?.view != null }
            assertEquals(picked, editor()!!.videoRanges.data.map { it.sourceUri })
            assertTrue(editor()!!.requireView().findViewById<View>(R.id.editorOverlayView).isShown)
        }
    }

    /** Device media rows for the clips, each a file that the machine's ffmpeg makes (a test picture, a tone) of its length. */
    private fun deviceClips(app: EllaTroApp, vararg seconds: Long) {
        Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
        val dir = File(app.cacheDir, "media").apply { mkdirs() }
        seconds.forEachIndexed { index, length ->
            val id = index + 1L
            val made = ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "testsrc=s=320x240:r=30:d=$length",
                "-f", "lavfi", "-i", "sine=f=440:d=$length", "-c:v", "mpeg4", "-c:a", "aac", "-f", "mp4", File(dir, "$id").path).inheritIO().start().waitFor()
            assertEquals(0, made)
            app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                put("_id", id); put("bucket_display_name", "Camera"); put("date_added", 100 - id); put("media_type", 3)
                put("mime_type", "video/mp4"); put("duration", length * 1_000); put("title", "v$id"); put("_display_name", "v$id.mp4"); put("height", 240); put("width", 320)
            })
        }
        shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)
    }

    private fun openGallery(activity: VideoCreationActivity, args: GalleryPagerArgs): GalleryFragment2 {
        val gallery = GalleryFragment2().apply { arguments = Bundle().apply { putParcelable("EXTRA_ARGUMENTS", args) } }
        activity.supportFragmentManager.beginTransaction().add(R.id.videoCreationParentView, gallery).commitNow()
        return gallery
    }

    private fun tap(actions: RecyclerView, action: EditAction) {
        shadowOf(Looper.getMainLooper()).idle()
        actions.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 2000, 200)
        (0 until actions.childCount).map { actions.getChildAt(it) }.first { it.tag == action }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * J4 and J18 from the gallery: two clips (3 s and 2 s, made by ffmpeg) picked in the gallery open in the trimmer,
     * where the first (tapped on the timeline, its thumbnails shown) is split at 1.5 s and the last turned; the trimmer's
     * next exports the turned clip (the engine writes its piece) and opens the editor over the clips, where a text and
     * music are put on them; the editor's next, the save declined, exports them: a video that ffprobe reads with the
     * session's length (its clips' lengths), with sound.
     */
    @Test
    fun clipsSplitAndTurnedInTheTrimmerAreExportedFromTheEditorAsAVideoOfTheSessionsLength() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            deviceClips(app, 3L, 2L)
            val gallery = openGallery(activity, GalleryPagerArgs(true, false, 2, 1, ProcessingMode.NORMAL))
            fun grid() = gallery.requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            waitFor { grid()?.childCount == 2 && grid().getChildAt(1).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }
            grid().getChildAt(0).performClick()
            grid().getChildAt(1).performClick()
            gallery.requireView().findViewById<View>(R.id.galleryNextButtonView).performClick()

            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            waitFor { trimmer()?.view != null }
            val trimmer = trimmer()!!
            val actions = trimmer.binding.trimmerTimelineActionButtonsRecyclerView
            // The clips on the timeline, each with its thumbnails (the SDK's collector's).
            val timeline = trimmer.binding.trimmerTimelineView.findViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer)
            waitFor { trimmer.viewModel.thumbsLiveDataMap.value?.values?.flatten()?.let { it.isNotEmpty() && it.all { b -> b != null } } == true }
            assertTrue(timeline.isShown && actions.isShown)
            timeline.videoViews[0].second.performClick()
            trimmer.containerCallback.seekWithSmoothing(1_500L, false)
            tap(actions, EditAction.SPLIT)
            timeline.videoViews[2].second.performClick()
            tap(actions, EditAction.ROTATE)
            assertEquals(listOf(0L to 1_500L, 1_501L to 3_000L, 0L to 2_000L), trimmer.viewModel.getClips().map { it.playFromMs to it.playToMs })
            // The current draft's folder, where the trimmer exports; the session's file makes it when the session helper keeps
            // the clips there at the trimmer's save.
            (graph<MediaSource>().getSessionStore(null) as EditorSessionStorage).sessionDir.mkdirs()
            trimmer.requireView().findViewById<View>(R.id.trimmerNextButton).performClick()

            fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()
            waitFor { editor()?.view != null }
            val editor = editor()!!
            val clips = editor.videoRanges.data
            assertEquals(listOf(Rotation.ROTATION_0, Rotation.ROTATION_0, Rotation.ROTATION_90), clips.map { it.rotation })
            val overlay = editor.requireView().findViewById<View>(R.id.editorOverlayView)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the overlay's tap interval

            // A text, typed in the text editor that the text button opens over the effect editor.
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            overlay.findViewById<View>(R.id.editorTextBtn).performClick()
            fun effects() = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().firstOrNull()
            waitFor { effects()?.childFragmentManager?.findFragmentByTag("TextEditorFragment")?.view != null }
            val text = effects()!!.childFragmentManager.findFragmentByTag("TextEditorFragment")!!.requireView()
            text.findViewById<AutoSizeEditText>(R.id.editorTextInputText).setText("hello")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            text.findViewById<EditorTextActionsView>(R.id.aloverlay).binding.editorTextDoneBtn.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            effects()!!.requireView().findViewById<View>(R.id.playbackControllerDoneButton).performClick()
            waitFor { effects() == null }

            // Music, from the music button's editor: the picker's answer, a 2 s tone on the device.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            overlay.findViewById<View>(R.id.editorMusicBtn).performClick()
            fun music() = activity.supportFragmentManager.fragments.filterIsInstance<ZenteToFragment>().firstOrNull()
            waitFor { music()?.view != null }
            val song = File(app.cacheDir, "song.m4a")
            assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=f=880:d=2", song.path).inheritIO().start().waitFor())
            ZenteToActionHandler(music()!!, 9).invoke(MusicTrack(UUID.randomUUID(), "song", Uri.fromFile(song), "artist", 0L, 2_000L))
            waitFor { music()!!.getViewModel().getEffects().isNotEmpty() }
            music()!!.requireView().findViewById<View>(R.id.playbackControllerDoneButton).performClick()
            waitFor { music() == null }
            assertEquals(Uri.fromFile(song), editor.viewModel.effectsRepository.musicEffects.map { (it as EditorMusicEffect).sourceUri }.single())

            // The export: its cover is the first clip's frame at the preview offset, as the device's retriever gives it.
            ShadowMediaMetadataRetriever.addFrame(app, clips.first().sourceUri, 500_000L, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
            val export = activity.viewModel.exportFlowManager as ExportController
            val states = mutableListOf<Any?>()
            export.liveResult.observeForever { states.add(it) }
            overlay.findViewById<View>(R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            // Where the graph offers the cover screen, its done exports with the frame it shows.
            fun cover() = activity.supportFragmentManager.findFragmentByTag("ExtendedCoverImageFragm")?.view
            waitFor { states.lastOrNull() !is ExportIdle || cover() != null }
            cover()?.findViewById<View>(R.id.extendedCoverImageDoneButton)?.performClick()
            waitFor(60_000) { states.lastOrNull() is ExportSuccess2 || states.lastOrNull() is ExportError }
            val video = ((states.last() as ExportSuccess2).videoList.single() as ExportedVideo).sourceUri.path!!
            val seconds = String(ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video)
                .start().inputStream.readBytes()).trim().toDouble()
            assertEquals(clips.sumOf { it.lengthMs } / 1000.0, seconds, 0.05)
            // Its sound is the clips' tone and the music's (880 Hz), not silence.
            fun loudest(filter: String) = String(ProcessBuilder("ffmpeg", "-nostdin", "-i", video, "-af", "$filter,volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start().inputStream.readBytes()).substringAfter("max_volume:").substringBefore("dB").trim().toDouble()
            assertTrue(loudest("anull") > -30.0)
            assertTrue(loudest("bandpass=f=880:t=q:w=20") > -33.0)
        }
    }

    /**
     * J17 from the gallery: two photos picked become a video each (the SDK's slideshow of the photo for the editor's
     * slideshow duration), which open in the trimmer in the order picked.
     */
    @Test
    fun twoPhotosPickedInTheGalleryOpenInTheTrimmerAsTheirSlideshows() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            val dir = File(app.cacheDir, "media").apply { mkdirs() }
            for ((id, colour) in listOf(1L to "red", 2L to "blue")) {
                assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "color=$colour:s=640x480",
                    "-frames:v", "1", "-f", "image2", "-c:v", "png", File(dir, "$id").path).inheritIO().start().waitFor())
                app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                    put("_id", id); put("bucket_display_name", "Camera"); put("date_added", 100 - id); put("media_type", 1)
                    put("mime_type", "image/png"); put("duration", 0); put("title", "p$id"); put("_display_name", "p$id.png"); put("height", 480); put("width", 640)
                })
            }
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)
            val gallery = openGallery(activity, GalleryPagerArgs(false, true, 2, 1, ProcessingMode.NORMAL))
            fun grid() = gallery.requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            waitFor { grid()?.childCount == 2 && grid().getChildAt(1).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }
            grid().getChildAt(1).performClick()
            grid().getChildAt(0).performClick()
            gallery.requireView().findViewById<View>(R.id.galleryNextButtonView).performClick()

            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            waitFor(60_000) { trimmer()?.view != null }
            val clips = (trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList).data
            val length = graph<EditorConfig>().slideShowSourceVideoDurationMs
            assertEquals(listOf(length, length), clips.map { it.durationMs })
            for (clip in clips) {
                val seconds = String(ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", clip.sourceUri.path!!)
                    .start().inputStream.readBytes()).trim().toDouble()
                assertEquals(length / 1000.0, seconds, 0.05)
            }
        }
    }

    /** The editing flow opened from the gallery (the revoked-licence screen), then what the valid branch would have done. */
    private fun flow(app: EllaTroApp, body: (VideoCreationActivity) -> Unit) {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.GALLERY)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
            activity.viewModel = graph()

            body(activity)
        }
    }

    /** A pick that can't be read (no track) fails with another cause than MediaImportException: the snackbar says so. */
    @Test
    fun unreadablePickShowsTheFailureSnackbar() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            val broken = Uri.fromFile(File(app.filesDir, "broken.mp4").apply { writeText("not a video") })
            ActivityClickHandler(activity, 0).invoke(listOf(broken))
            val message = app.getString(R.string.import_failed_message)
            waitFor { texts(activity.window.decorView).contains(message) }
        }
    }

    /**
     * The import-failed alert's retry (ActionLambda kind 15): the picks are imported again in the same mode and open in
     * the trimmer. No built caller ends an import without a cause and uncancelled, so the failure is posted as the view
     * model's cancel posts it.
     */
    @Test
    fun importFailedAlertRetriesTheImport() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            val picked = listOf(Uri.fromFile(File(app.filesDir, "clip.mp4").apply { writeText("video") }.also {
                val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 2_000_000L) }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(it), null), format, ByteArray(0))
            }))
            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            ActivityClickHandler(activity, 0).invoke(picked)
            waitFor { trimmer() != null }
            val first = trimmer()

            activity.viewModel.pendingActionLiveData.l(OneShotValue(ImportFailure(null, false)))
            fun alert() = activity.supportFragmentManager.findFragmentByTag("EditorAlertDialogFragment") as androidx.fragment.app.DialogFragment?
            waitFor { alert()?.view != null }
            alert()!!.requireView().findViewById<View>(R.id.alertPositiveButton).performClick()

            waitFor { trimmer() != null && trimmer() !== first }
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(picked, clips.data.map { it.sourceUri })
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!condition())
    }
}
