package app.editor

import app.friends.FriendsScreens.waitFor
import android.app.AlertDialog
import android.content.Intent
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.captions3.EffectEditorArgs
import app.captions3.EffectEditorCaptionsViewModel
import app.captions3.EffectEditorFragment
import server.routes.CaptionsRoutes
import app.captions4.CaptionsApiManager
import app.di.NetworkAvailabilityInterceptor
import app.draft.DraftManager
import app.editor3.EditorConfig
import app.editor3.EditorSessionHelper
import app.editor3.EditorEvents
import app.calrolia.CalroLiaViewModel
import app.calrolia.ObjectEffectEditorFragment
import app.di.ScopeHolder
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.model.DurationFormatter
import app.preset.ActionsProvider
import editor.settings.ObjectEditorConfig
import app.editor3.EditorSessionHolder
import app.editor4.ExtensionMode
import app.album.SessionStore as CameraSessionStore
import app.cameraui.domain.RemoteSettings
import app.draft.SessionLauncher
import app.executor.VideoTrimmerSessionProvider
import app.session2.SessionStartRequest
import app.export2.DefaultExportBundleProvider
import export.ExportComponents
import app.export2.ExportConfig
import app.export2.ExportController
import app.export2.ExportError
import app.export2.ExportErrorType
import app.export2.ExportProgress
import app.export2.ExportResult
import app.export2.ExportRecords
import app.export2.MediaSettings
import app.export2.NoOpExportSessionHelper
import app.effects7.DraftStore
import app.haptics.AutoSaveMode
import editor.session.EditorViewModel as SessionViewModel
import editor.session.SessionViewModels
import app.editor3.GlideImageLoader
import app.editor3.PlayerHolder
import app.editor3.SessionJsonSerializer
import app.editor4.DialogType
import app.editor4.EditorArgs
import app.editor4.EditorEffectController
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.controller.PlaybackListener
import app.editor4.StickerEffectCreationParams
import app.editor4.StickerEffectParams
import app.cover.CoverClickHandler
import app.effects.drawer.MaskRendererFactory
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.effects6.MediaSizeCalculator
import app.effects7.UriHelper
import app.effects5.BlurEffect
import app.effects5.TextEffect
import app.effects5.StickerEffect
import app.effects7.VideoItemArgs
import app.glide.codec.MediaCodecHelper
import app.haptics.ImageLoader
import app.haptics.RecordingSource
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.session.SessionProvider
import app.session.SessionState
import app.editor3.SerializedEditorEffects
import app.editor5.PlayerIconState
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import com.fenriro.sdk.x_license_utils.LicenseManager
import editor.ErrorEvent as ClipsTooLong
import java.io.File
import java.util.UUID
import com.fenriro.sdk.core.effects.Effect2
import app.player.PlayerState
import com.fenriro.sdk.core.effects.QuadCoords
import app.effects.bitmap.BitmapEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import server.StandInServer
import app.editor.music.ZenteToActionHandler
import app.editor.music.EditTrackDialog
import app.editor.music.EditMusicTrackDialog
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import app.editor.music.EditorAction as MusicScreen
import app.zenteto.EditAction
import app.zenteto.AddVoiceRecordingAction
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView
import app.zenteto.EffectsAction
import com.fenriro.sdk.core.effects.FilterGraphSource
import effects.EqualizerEffectData
import effects.ErrorStatus
import androidx.recyclerview.widget.RecyclerView
import okhttp3.RequestBody.Companion.toRequestBody
import app.editor.music.ZenteToFragment
import app.editor.music.ZenteToViewModel
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView as TimelineLanes
import app.effects7.MusicTrack
import app.zenteto.MusicEffectEditor
import app.editor2.EditorOverlayClickListener2
import app.autocut2.AutoCutTrackWithState
import app.autocut2.Ready
import app.autocut.data.AutoCutTrack
import app.autocut.data.TrackDownloaded
import app.autocut.data.TrackListSuccess
import app.autocut2.AutoCutMusicLoaded
import app.cover.ExtendedCoverFragment
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView

/**
 * J5: the editor screen. The flow's entry shows the revoked-licence screen; behind it (the SDK's graph started as the
 * valid branch would, the editor's view model made by the graph, ServiceDefinition2.createEditorViewModel) the flow
 * opens the editor over the given clips
 * (VideoCreationActivity.openEditor): the screen shows its overlay with the clips, and its next button, with drafts
 * on and the graph's auto-save mode (ask to save), asks whether to save the draft before the export; clips longer than
 * the editor's maximum are not exported (the error event, no dialog).
 */
@RunWith(ProgramTestRunner::class)
class EditorScreenTest {

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    /** What the user sees: the window drawn into target/<name> (native graphics), with what [over] marks on it. */
    private fun picture(activity: android.app.Activity, name: String, over: (android.graphics.Canvas) -> Unit = {}) {
        val root = activity.window.decorView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(picture).also { root.draw(it) }.also(over)
        File("target/$name").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The graph's session as the editor finds it: its file holds the effects (a draft's, pending as SessionLaunchCoroutine
     * sets them); a save mode given stands for the graph's.
     */
    private fun session(saveMode: AutoSaveMode?, draft: SerializedEditorEffects?) {
        loadKoinModules(module {
            factory<PlaybackErrorPublisher> { PlaybackListener() }
            if (saveMode != null) single<AutoSaveMode> { saveMode }
        })
        val file = graph<VideoItemArgs>().file.apply { parentFile!!.mkdirs() }
        SessionJsonSerializer.writeEffects(file) { draft ?: SessionState.defaultEffects }
        if (draft != null) graph<SessionProvider>().state.pendingEffects = SessionJsonSerializer.readEffects(file)
    }

    /** The flow's entry (the revoked-licence screen), then behind the licence the editor opened over the clips. */
    private fun inEditor(clips: VideoRangeList, saveMode: AutoSaveMode? = null,
                         draft: SerializedEditorEffects? = null, veSdk: String = "\"*\"",
                         beforeOpen: (VideoCreationActivity) -> Unit = {},
                         block: (VideoCreationActivity, EditorFragment, EditorOverlayView) -> Unit) {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            assertFalse(LicenseReporter.isLicenseValid())
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":$veSdk,\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            session(saveMode, draft)
            beforeOpen(activity)

            activity.openEditor(EditorArgs(clips, true, false, false))
            shadowOf(Looper.getMainLooper()).idle()
            val editor = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().single()
            val overlay = editor.requireView().findViewById<EditorOverlayView>(com.app.ellatro.R.id.editorOverlayView)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the overlay's tap interval
            block(activity, editor, overlay)
        }
    }

    @Test
    fun theEditorOpensOverTheClipsAndItsNextAsksToSaveTheDraft() {
        val clips = VideoRangeList(listOf(clip("a"), clip("b")))
        inEditor(clips) { activity, editor, overlay ->
            assertSame(activity, editor.actionCallback)
            assertEquals(clips, editor.videoRanges)
            assertTrue(overlay.isShown)

            overlay.findViewById<View>(com.app.ellatro.R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = ShadowAlertDialog.getLatestDialog() as AlertDialog
            assertTrue(asked.isShowing)
            assertEquals("Save as a draft?", shadowOf(asked).title.toString())
            assertEquals("You can go on editing this video later from your drafts.", shadowOf(asked).message.toString())
            assertEquals("Save draft", asked.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
            assertEquals("Don't save", asked.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        }
    }

    @Test
    fun aDraftsSavedMusicIsRestoredWhenTheDraftOpensInTheEditor() {
        val uri = Uri.parse("file:///music/song.mp3")
        val music = com.fenriro.sdk.veui.domain.SerializableMusicEffectParams(ParcelUuid(UUID.randomUUID()), uri, uri,
            com.fenriro.sdk.effects.ve.equalizer.ElfEqualizerEffect().filterGraph, 2_000L, 0L, 0L, 0.7f, 0, "Song", 2_000L, com.fenriro.sdk.veui.domain.effects.MusicEffectType.TRACK, 2_000L, uri,
            "Band", com.fenriro.sdk.core.effects.FadeEffect.DEFAULT)
        val picture = File(app.filesDir, "sticker.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        val stickerId = ParcelUuid(UUID.randomUUID())
        val sticker = StickerEffectParams(0, 0L, 1_000L, 1L, Uri.fromFile(picture), stickerId,
            com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams(0.5f, 0.5f, 0.2f, 0.2f, 1f, 0f), "cat", picture.path, true)
        val saved = SerializedEditorEffects(null, 0.5f, 1f, listOf(music), listOf(sticker), emptyList<Any>(),
            com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams())
        inEditor(VideoRangeList(listOf(clip("a"))), draft = saved) { _, editor, _ ->
            val viewModel = editor.viewModel
            val end = System.currentTimeMillis() + 20_000
            while (viewModel.progressState.value != false) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
            val restored = viewModel.effectsRepository.musicEffects.single() as EditorMusicEffect
            assertEquals("Song", restored.sourceTitle)
            assertEquals("Band", restored.sourceArtist)
            assertEquals(0.7f, restored.volume, 0f)
            // Its equalizer matched among the graph's equalizer effects by its filter graph.
            assertTrue(restored.equalizerEffect is com.fenriro.sdk.effects.ve.equalizer.ElfEqualizerEffect)
            // The saved sticker is back among the editor's object effects (the rebuild's LiveData writes, on main).
            assertEquals(stickerId, viewModel.selectedEffectsState.value!!.filterIsInstance<StickerEffect>().single().uuid)
            // The editor's session save (its effects panel's done, FileCacheLoader) keeps it in the session file.
            val save = viewModel.viewModelScope.launch(Dispatchers.IO) { FileCacheLoader(viewModel) {}.run() }
            waitUntil("the session saved") { save.isCompleted }
            assertEquals(listOf(stickerId), SessionJsonSerializer.readOverlays(viewModel.sessionHelper.getSessionFile())
                .filterIsInstance<StickerEffectParams>().map { it.uuid })
        }
    }

    @Test
    fun theOpenedEditorPostsWhichToolsHaveEffectsAndPlaysFromTheStart() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, _ ->
            val viewModel = editor.viewModel
            shadowOf(Looper.getMainLooper()).idle()
            // onStart's playback job (PlaybackStateJob): the tools' summary posted, playback from 0.
            val summary = viewModel.stateData.value!!
            assertFalse(summary.containsMusic)
            assertFalse(summary.containsMask)
            assertEquals(PlayerIconState.PLAYING, viewModel.playerIconState.value)
        }
    }

    @Test
    fun anArEffectAppliedInTheEditorIsAddedAsAMaskAndTheToolsArePosted() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, _ ->
            val viewModel = editor.viewModel
            shadowOf(Looper.getMainLooper()).idle()
            val posted = viewModel.stateData.value
            viewModel.applyArEffect(com.fenriro.sdk.arcloud.data.source.model.ArEffect(7, "glasses", "file:///effects/glasses"))
            val end = System.currentTimeMillis() + 20_000
            while (viewModel.stateData.value === posted || viewModel.currentArEffect?.isActive == true) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertTrue(viewModel.effectsRepository.hasMasks())
            assertEquals("glasses", viewModel.selectedArEffect.name)
        }
    }

    @Test
    fun anEffectPickedWhilePausedMovesToTheClipsEndWhenPlaybackFinishes() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, _ ->
            val viewModel = editor.viewModel
            val sticker = BitmapEffect(UUID.randomUUID(),
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888), QuadCoords(), 1)
            val entry = viewModel.createEffectInstance(sticker, 200, 1_000)
            viewModel.effectsRepository.addEffect(entry)
            // The effect is picked on the timeline while the player is paused: its seek waits for the playback.
            viewModel.playerStateCallback(PlayerState.PAUSED)
            viewModel.editingEffectUuid.value = sticker.uuid
            editor.restorePending = true
            EditorEventHandler(editor).onEffectSelected(Effect2("mask", 4, Uri.EMPTY, null, null, null, null, false, 0))
            assertEquals(sticker.uuid, viewModel.sessionId)
            assertEquals(200, entry.startMs)

            // The player reports its end (ObserveSelectionJob): the position goes to the clips' end, and the effect there.
            viewModel.playerStateCallback(PlayerState.FINISHED)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, viewModel.sessionId)
            assertEquals(3_000, viewModel.selectedEffectIndex.value)
            assertEquals(3_000, entry.startMs)
        }
    }

    @Test
    fun theTimeEffectsButtonShowsTheTimeEffectsInThePanel() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, _ ->
            val viewModel = editor.viewModel
            assertEquals(null, viewModel.loadingState.value)
            // The time effects' button (2002): LoadTracksJob hands the panel the time effects as its items (2002 rows).
            EditorEventHandler(editor).onActionClick(2002)
            val end = System.currentTimeMillis() + 10_000
            while (viewModel.loadingState.value == null) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
            val shown = viewModel.loadingState.value!!
            val items = shown.effects as List<com.fenriro.sdk.core.effects.Effect2>
            assertTrue(items.isNotEmpty())
            assertEquals(viewModel.editorEffects.time, items.map { it.provider })
            assertTrue(items.all { it.typeId == 2002 })
            assertFalse(shown.scrollToFirst)
        }
    }


    @Test
    fun theVisualEffectsButtonOpensThePanelWhoseTappedEffectIsApplied() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, overlay ->
            val viewModel = editor.viewModel
            // The visual effects' button: the panel slides in (its animation's end lays the surface's container out again).
            overlay.findViewById<View>(com.app.ellatro.R.id.editorVisualEffectsBtn).performClick()
            val list = overlay.findViewById<RecyclerView>(com.app.ellatro.R.id.editorVisualAndTimeEffectsRecyclerView)
            val end = System.currentTimeMillis() + 10_000
            while (list.adapter!!.itemCount == 0) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertEquals(View.VISIBLE, overlay.findViewById<View>(com.app.ellatro.R.id.editorVisualAndTimeEffectsParentView).visibility)
            assertEquals(2001, list.adapter!!.getItemViewType(0))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 400)
            // A tap on the first effect: pressed, released, and the release's animation applies it from the position on.
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView as com.fenriro.sdk.veui.ui.widget.ActionableEffectView
            fun touch(action: Int) = row.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, action, 10f, 10f, 0))
            touch(android.view.MotionEvent.ACTION_DOWN)
            touch(android.view.MotionEvent.ACTION_UP)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(viewModel.effectsRepository.containsVisual())
            assertEquals(row.effect.provider!!.provide().javaClass, viewModel.timelineEffects.value!!.effect.javaClass)
        }
    }
    @Test
    fun openingTheEditorClearsEarlierCaptionAudioThenUploadsTheClipsSoundInTheSessionsLanguage() {
        lateinit var earlier: File
        val clips = VideoRangeList(listOf(clip("a")))
        inEditor(clips, beforeOpen = {
            earlier = File(graph<VideoItemArgs>().file.parentFile, "caption_earlier.m4a").apply { writeText("take") } // in the session's folder
        }) { _, editor, _ ->
            val viewModel = editor.viewModel
            assertTrue(viewModel.hasShownHint)
            // PrepareCaptionsJob: the setup deletes the earlier runs' audio, then the processor uploads.
            val end = System.currentTimeMillis() + 30_000
            while (viewModel.captionsProcess.currentLanguage == null) {
                check(System.currentTimeMillis() < end) { "the captions never started" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
            assertFalse(earlier.exists())
            assertSame(viewModel.sessionHelper.getCaptionsLanguage(), viewModel.captionsProcess.currentLanguage)
            assertEquals(clips.data, viewModel.captionsProcess.videoRanges)
        }
    }

    /**
     * J5: the visual effects' panel names each effect (its title the panel's); two tapped there and the panel's done
     * keep both in the session file; the time effects' panel then lists its effects by name.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun twoVisualEffectsTappedInThePanelAreKeptInTheSessionByItsDone() {
        inEditor(VideoRangeList(listOf(clip("a", 10_000L)))) { activity, editor, overlay ->
            overlay.findViewById<View>(com.app.ellatro.R.id.editorVisualEffectsBtn).performClick()
            val list = overlay.findViewById<RecyclerView>(com.app.ellatro.R.id.editorVisualAndTimeEffectsRecyclerView)
            fun rows(): List<String> {
                list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 4000, 400)
                return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(com.app.ellatro.R.id.effectTitleView).text.toString() }
            }
            val title = overlay.findViewById<android.widget.TextView>(com.app.ellatro.R.id.editorEffectsTitle)
            waitUntil("the visual effects") { rows().take(2) == listOf("Acid whip", "Cathode") }
            assertEquals("Visual effects", title.text.toString())
            list.requestLayout() // back in its place in the panel, as the window lays it out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the panel's slide
            picture(activity, "editor-visual-effects-panel.png")
            for (position in 0..1) {
                val row = list.findViewHolderForAdapterPosition(position)!!.itemView
                row.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                row.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            }
            overlay.findViewById<View>(com.app.ellatro.R.id.editorPlaybackControllerView)
                .findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            val file = graph<VideoItemArgs>().file
            waitUntil({ "the session's effects: " + file.readText() }) {
                SessionJsonSerializer.readOverlays(file).filterIsInstance<com.fenriro.sdk.veui.domain.SerializableTimedEffectParams>()
                    .map { it.drawableClassName } == listOf("AcidDrawable", "CathodeDrawable")
            }
            assertEquals(2, editor.viewModel.effectsRepository.state.effectRequests.size)
            val panel = overlay.findViewById<View>(com.app.ellatro.R.id.editorVisualAndTimeEffectsParentView)
            waitUntil("the visual effects' panel closed") { // as a user taps on
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); panel.visibility == View.INVISIBLE }

            overlay.findViewById<View>(com.app.ellatro.R.id.editorTimeEffectsBtn).performClick()
            waitUntil({ "the time effects: " + rows() }) { rows() == listOf("Rapid", "Slow motion") }
            assertEquals("Time effects", title.text.toString())
            assertEquals(View.VISIBLE, panel.visibility)
        }
    }

    @Test
    fun aStickerPickedInItsPanelIsKeptInTheSessionFile() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, _ ->
            val bytes = ByteArray(64) { it.toByte() }
            editor.onSelected(StickerEffectCreationParams(java.nio.ByteBuffer.wrap(bytes), 64, 64, "", "Cat", "s1"))
            val sticker = editor.viewModel.selectedEffectsState.value!!.single()
            // ImportMediaJob: the sticker's file kept under its uuid, then its params written into the session file.
            val session = editor.viewModel.sessionHelper.getSessionFile()
            val end = System.currentTimeMillis() + 30_000
            while (!session.readText().contains(sticker.uuid.toString())) {
                check(System.currentTimeMillis() < end) { "the sticker never reached the session file" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
            org.junit.Assert.assertArrayEquals(bytes, File(editor.viewModel.sessionHelper.getStickersDir(), "${sticker.uuid}").readBytes())
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aStickerAddedInTheEditorShowsOnTheBoardAndItsTouchesMoveIt() {
        inEditor(VideoRangeList(listOf(clip("a", uri = Uri.fromFile(video(320, 240)))))) { activity, editor, overlay ->
            val board = overlay.findViewById<com.fenriro.sdk.veui.ui.widget.BoardView>(com.app.ellatro.R.id.editorBoardView)
            val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.MAGENTA) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            editor.onSelected(StickerEffectCreationParams(java.nio.ByteBuffer.wrap(png), 64, 64, "", "Cat", "s1"))
            shadowOf(Looper.getMainLooper()).idle()
            val sticker = editor.viewModel.selectedEffectsState.value!!.single()
            val child = (0 until board.childCount).map { board.getChildAt(it) }.single { it.tag == sticker }
            val x = child.x
            val down = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, at: Float) =
                child.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + at.toLong(), action, at, 10f, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, 10f)
            touch(android.view.MotionEvent.ACTION_MOVE, 40f)
            touch(android.view.MotionEvent.ACTION_MOVE, 60f)
            touch(android.view.MotionEvent.ACTION_UP, 60f)
            assertEquals(x + 50f, child.x)
            assertFalse(board.isTransforming)
            // A pinch on it through the window, the fingers spread ×1.5 in five moves: its view's scale and its effect's stored
            // one grow by as much. The window is laid out here without running the looper, which would open the sticker's
            // effect editor over the board (as the touch session's start asks).
            val root = activity.window.decorView
            fun layOut() = root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY)).also { root.layout(0, 0, root.width, root.height) }
            layOut()
            fun shown() = (0 until board.childCount).map { board.getChildAt(it) }
                .single { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)?.uuid == sticker.uuid }
            fun stored() = (editor.viewModel.selectedEffectsState.value!!.single() as StickerEffect).getCoordinatesParams().scale
            val pinched = shown()
            val (viewScale, scale) = pinched.scaleX to stored()
            val origin = IntArray(2).also { board.getLocationInWindow(it) } // the sticker's centre in the window
            val (cx, cy) = origin[0] + pinched.x + pinched.width / 2f to origin[1] + pinched.y + pinched.height / 2f
            fun fingers(action: Int, at: Long, vararg xs: Float) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + at,
                action, xs.size, Array(xs.size) { android.view.MotionEvent.PointerProperties().apply { id = it; toolType = 1 } },
                Array(xs.size) { android.view.MotionEvent.PointerCoords().apply { this.x = cx + xs[it]; y = cy } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
            val second = 1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
            fingers(android.view.MotionEvent.ACTION_DOWN, 100, -10f)
            fingers(android.view.MotionEvent.ACTION_POINTER_DOWN or second, 110, -10f, 10f)
            for (i in 1..5) fingers(android.view.MotionEvent.ACTION_MOVE, 110L + 10 * i, -10f - i, 10f + i)
            fingers(android.view.MotionEvent.ACTION_POINTER_UP or second, 170, -15f, 15f)
            fingers(android.view.MotionEvent.ACTION_UP, 180, -15f)
            assertEquals(viewScale * 1.5f, shown().scaleX, 1e-3f)
            assertEquals(scale * 1.5f, stored(), 1e-3f)
            assertFalse(board.isTransforming)
            layOut()
            picture(activity, "editor-sticker-pinched.png")
        }
    }

    @Test
    fun clipsLongerThanTheEditorsMaximumAreNotExported() {
        // Two 70 s clips: 140 s against the editor's 120 s maximum (the graph's EditorConfig).
        inEditor(VideoRangeList(listOf(clip("a", 70_000L), clip("b", 70_000L)))) { _, editor, overlay ->
            overlay.findViewById<View>(com.app.ellatro.R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(editor.viewModel.errorEvents.value!!.take(), ClipsTooLong.INSTANCE)
            assertEquals(null, editor.viewModel.exportEvents.value)
            assertEquals(null, ShadowAlertDialog.getLatestDialog())
        }
    }

    @Test
    fun theTextButtonOpensTheObjectEffectEditorForANewText() {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, editor, overlay ->
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            overlay.findViewById<View>(com.app.ellatro.R.id.editorTextBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            assertEquals(EffectEditorArgs(null, TextEffect::class.java), opened.viewModel.editorArgs)
            assertFalse(opened.captionsEnabled)
            assertTrue(opened.requireView().isShown)
        }
    }

    /**
     * The effect editor's add actions follow its captions pass, not its effects: opened by the text button, the text
     * editor that opens by itself left by Back without a text, the effect editor's `Text` stays on (once the captions
     * pass the editor started has ended) and a tap on it opens the text editor again (PNG effect-editor-no-text.png).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theTextActionStaysOnWhenTheTextEditorIsLeftWithoutAText() {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, editor, overlay ->
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            overlay.findViewById<View>(com.app.ellatro.R.id.editorTextBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            fun textEditor() = screen.childFragmentManager.findFragmentByTag("TextEditorFragment")?.view
            waitFor("no text editor") { textEditor() != null }
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(textEditor())
            assertEquals(emptyList<Any>(), screen.viewModel.effects)

            waitFor("the editor's captions pass to end") { screen.viewModel.canOpenEditor() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the row shows its state
            val text = screen.requireView().findViewById<RecyclerView>(com.app.ellatro.R.id.effectsList).findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Text", text.findViewById<android.widget.TextView>(com.app.ellatro.R.id.tvEffectName).text.toString())
            assertTrue(text.isEnabled)
            picture(activity, "effect-editor-no-text.png")
            tap(activity, text)
            waitFor("the text editor never opened again") { textEditor() != null }
        }
    }

    /** As the text's: the sticker picker closed without a pick, the effect editor's `Sticker` stays on and opens it again. */
    @Test
    fun theStickerActionStaysOnWhenThePickerIsClosedWithoutAPick() {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, editor, overlay ->
            loadKoinModules(module {
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            overlay.findViewById<View>(com.app.ellatro.R.id.editorStickersBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            fun picker() = activity.supportFragmentManager.findFragmentByTag("StickerPickerDialog") as androidx.fragment.app.DialogFragment?
            waitFor("no sticker picker") { picker()?.dialog?.isShowing == true }
            picker()!!.requireDialog().cancel()
            waitFor("the picker stayed") { picker() == null }

            waitFor("the editor's captions pass to end") { screen.viewModel.canOpenEditor() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the row shows its state
            val sticker = screen.requireView().findViewById<RecyclerView>(com.app.ellatro.R.id.effectsList).findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Sticker", sticker.findViewById<android.widget.TextView>(com.app.ellatro.R.id.tvEffectName).text.toString())
            assertTrue(sticker.isEnabled)
            tap(activity, sticker)
            waitFor("the picker never opened again") { picker()?.dialog?.isShowing == true }
        }
    }

    /** A finger's tap on the window where the view shows (a disabled view takes it without a click). */
    private fun tap(activity: android.app.Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * J8: texts placed on the timeline. The text button opens the effect editor for a new text, which opens the text
     * editor over itself (the flow's EditorHost); the typed text, done, becomes a text block on the effect editor's
     * timeline at the playhead and the text editor closes, back on the effect editor, whose add-text action opens it for
     * the next. The effect editor's done keeps each text once in the session file. The text editor stands on a backdrop
     * of its own with its buttons in a row, each with its word (PNG editor-text-typing-WxH.png); its Done is tapped. The
     * effect editor with both texts: PNG effect-editor-texts-WxH.png. The two texts, over the same time, stand on two lanes,
     * and the board shows both over the video, which stands fitted in it by the size its player reads from the clip.
     * After the done the main editor holds both on its board, over its own video's viewport (its view model's), and its
     * own session save keeps them. Reopened from the text button, the effect editor reads both back from the session, each
     * with its place, look and picture, and its board shows them where they stood (PNG effect-editor-reopened-WxH.png).
     * On a landscape 320x240 clip and a portrait 720x1280 one.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aTypedTextIsPlacedOnTheEffectEditorsTimelineAndKeptInTheSession() = typedTextsKeptOn(320, 240)

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun typedTextsKeptAndAStickerPickedInTheEditorStandInsideAPortraitClip() = typedTextsKeptOn(720, 1280)

    private fun typedTextsKeptOn(width: Int, height: Int) {
        inEditor(VideoRangeList(listOf(clip("a", uri = Uri.fromFile(video(width, height)))))) { activity, editor, overlay ->
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            overlay.findViewById<View>(com.app.ellatro.R.id.editorTextBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            typeText(activity, screen, "Harbour lights", "editor-text-typing-${width}x$height.png")
            val placed = screen.viewModel.effects.filterIsInstance<TextEffect>().single()
            assertEquals("Harbour lights", placed.appearanceParams.text)
            assertEquals(0L, placed.startOnTimelineMs)

            // The effect editor's add-text action (its first) opens the text editor for the next text.
            val actions = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.app.ellatro.R.id.effectsList)
            waitFor("the editor's captions pass to end") { screen.viewModel.canOpenEditor() } // the action opens no editor while it runs
            actions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            typeText(activity, screen, "Sunset walk", null)
            assertEquals(listOf("Harbour lights", "Sunset walk"),
                screen.viewModel.effects.filterIsInstance<TextEffect>().map { it.appearanceParams.text })
            val lanes = screen.requireView().findViewById<android.view.ViewGroup>(com.app.ellatro.R.id.timelineEffectContainerView)
            assertEquals(2, lanes.childCount)
            assertEquals(listOf(0, 1), screen.viewModel.effects.map { it.timelineIndex })
            org.junit.Assert.assertNotEquals(lanes.getChildAt(0).y, lanes.getChildAt(1).y)
            val board = screen.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.BoardView>(com.app.ellatro.R.id.timelineEffectEditorBoardView)
            assertEquals(width.toFloat() / height, board.screenViewport!!.width.toFloat() / board.screenViewport!!.height, 0.02f)
            val shown = (0 until board.childCount).map { board.getChildAt(it) }.filter { it.isShown }
            assertEquals(screen.viewModel.effects, shown.map { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it) })
            // Both stand at the video's centre: the second is dragged down on the board, so both read.
            val down = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN to 0f, android.view.MotionEvent.ACTION_MOVE to 20f, android.view.MotionEvent.ACTION_MOVE to 40f,
                android.view.MotionEvent.ACTION_UP to 40f).forEach { (action, dy) ->
                shown[1].dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + dy.toLong(), action, 10f, 10f + dy, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            picture(activity, "effect-editor-texts-${width}x$height.png")

            val before = screen.viewModel.effects.filterIsInstance<TextEffect>()
            fun places(children: List<View>) = children.map { listOf(it.x, it.y, it.width.toFloat(), it.height.toFloat(), it.scaleX, it.rotation) }
            val stood = places(shown)
            screen.requireView().findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val saved = SessionJsonSerializer.readOverlays(editor.viewModel.sessionHelper.getSessionFile())
                .filterIsInstance<app.editor4.TextEffectParams>()
            assertEquals(listOf("Harbour lights", "Sunset walk"), saved.map { it.appearanceParams.text })
            // The main editor holds them too, on its board (PNG editor-texts-from-effect-editor-WxH.png), and its own session
            // save (the effects panel's done, FileCacheLoader) keeps them in the session file.
            waitUntil("the editor's texts") { editor.viewModel.selectedEffectsState.value.orEmpty().map { it.uuid } == saved.map { it.uuid } }
            val mainBoard = overlay.findViewById<com.fenriro.sdk.veui.ui.widget.BoardView>(com.app.ellatro.R.id.editorBoardView)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the board lays out its children
            assertEquals(saved.map { it.uuid }, (0 until mainBoard.childCount).map { mainBoard.getChildAt(it) }.filter { it.isShown }
                .mapNotNull { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)?.uuid })
            picture(activity, "editor-texts-from-effect-editor-${width}x$height.png")
            val save = editor.viewModel.viewModelScope.launch(Dispatchers.IO) { FileCacheLoader(editor.viewModel) {}.run() }
            waitUntil("the session saved") { save.isCompleted }
            assertEquals(saved.map { it.uuid }, SessionJsonSerializer.readOverlays(editor.viewModel.sessionHelper.getSessionFile())
                .filterIsInstance<app.editor4.TextEffectParams>().map { it.uuid })

            // Reopened from the text button, the effect editor reads both texts back from the session: each with its
            // place, look and picture, and its board shows each in a child of the text's picture (PNG effect-editor-reopened-WxH.png).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the overlay's tap interval
            overlay.findViewById<View>(com.app.ellatro.R.id.editorTextBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val reopened = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            waitUntil("the texts read back") { reopened.viewModel.effects.size == 2 && reopened.viewModel.effects.none { e -> before.any { it === e } } }
            val back = reopened.viewModel.effects.filterIsInstance<TextEffect>()
            assertEquals(before.map { listOf(it.uuid, it.coordinatesParams, it.appearanceParams) }, back.map { listOf(it.uuid, it.coordinatesParams, it.appearanceParams) })
            assertTrue(before.zip(back).all { (kept, read) -> kept.bitmap.sameAs(read.bitmap) })
            val reboard = reopened.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.BoardView>(com.app.ellatro.R.id.timelineEffectEditorBoardView)
            val children = (0 until reboard.childCount).map { reboard.getChildAt(it) }.filter { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it) != null }
            assertEquals(back.map { Triple(it.uuid, it.bitmap.width, it.bitmap.height) }, children.map {
                val drawn = ((it as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
                Triple(com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)!!.uuid, drawn.width, drawn.height)
            })
            assertTrue(children.all { it.isShown })
            // Each stands where it stood before the done (the board laid out as before).
            places(children).zip(stood).forEach { (now, was) -> now.zip(was).forEach { (a, b) -> assertEquals(b, a, 1f) } }
            picture(activity, "effect-editor-reopened-${width}x$height.png")

            // Its Done, back on the main editor, and a sticker picked there: the board shows it (as wide as the picker's cell)
            // and both texts, inside the video where narrower than it (the clip fitted in the board, as the view model gives
            // it), each text where it stood in the effect
            // editor's video, as fractions of it; a drag moves the sticker (PNG editor-texts-and-sticker-WxH.png).
            fun inVideo(child: View, on: com.fenriro.sdk.veui.ui.widget.BoardView) = on.screenViewport!!.let { v ->
                val (w, h) = child.width * child.scaleX to child.height * child.scaleY
                val (left, top) = child.x + (child.width - w) / 2 - (on.width - v.width) / 2f to child.y + (child.height - h) / 2 - (on.height - v.height) / 2f
                listOf(left / v.width, top / v.height, (left + w) / v.width, (top + h) / v.height)
            }
            val stoodInVideo = children.associate { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)!!.uuid to inVideo(it, reboard) }
            reopened.requireView().findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.MAGENTA) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            val cell = app.resources.getDimensionPixelSize(com.app.ellatro.R.dimen.sticker_width) // as the picker hands it on
            editor.onSelected(StickerEffectCreationParams(java.nio.ByteBuffer.wrap(png), cell, cell, "", "Cat", "s1"))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the board lays out its children
            val viewport = mainBoard.screenViewport!!
            assertEquals(width.toFloat() / height, viewport.width.toFloat() / viewport.height, 0.02f)
            val onBoard = (0 until mainBoard.childCount).map { mainBoard.getChildAt(it) }.filter { it.isShown }
                .associateBy { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)?.uuid }
            val sticker = editor.viewModel.selectedEffectsState.value!!.single { it is StickerEffect }
            assertEquals(saved.map { it.uuid } + sticker.uuid, onBoard.keys.filterNotNull())
            onBoard.values.filter { it.width * it.scaleX < viewport.width } // a text as wide as typed may be wider than the video
                .forEach { child -> assertTrue(inVideo(child, mainBoard).toString(), inVideo(child, mainBoard).all { it in 0f..1f }) }
            stoodInVideo.forEach { (uuid, stood) -> stood.zip(inVideo(onBoard[uuid]!!, mainBoard)).forEach { (was, now) -> assertEquals(was, now, 0.01f) } }
            val stuck = onBoard[sticker.uuid]!!
            assertEquals(cell.toFloat(), stuck.width * stuck.scaleX, cell / 10f) // about as wide as the picker's cell
            val x = stuck.x
            val drag = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN to 10f, android.view.MotionEvent.ACTION_MOVE to 40f, android.view.MotionEvent.ACTION_MOVE to 60f,
                android.view.MotionEvent.ACTION_UP to 60f).forEach { (action, at) ->
                stuck.dispatchTouchEvent(android.view.MotionEvent.obtain(drag, drag + at.toLong(), action, at, 10f, 0))
            }
            // Moved, its child is made anew where it was dropped: the window laid out without running the looper, which
            // would open the sticker's effect editor over the board.
            val root = activity.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.width, root.height)
            assertEquals(x + 50f, (0 until mainBoard.childCount).map { mainBoard.getChildAt(it) }
                .single { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)?.uuid == sticker.uuid }.x, 0.5f)
            // The player draws no frame here: the PNG outlines the video's viewport on the board.
            val at = IntArray(2).also { mainBoard.getLocationInWindow(it) }
            val (left, top) = at[0] + (mainBoard.width - viewport.width) / 2f to at[1] + (mainBoard.height - viewport.height) / 2f
            picture(activity, "editor-texts-and-sticker-${width}x$height.png") { it.drawRect(left, top, left + viewport.width, top + viewport.height,
                android.graphics.Paint().apply { style = android.graphics.Paint.Style.STROKE; color = android.graphics.Color.YELLOW }) }
        }
    }

    /**
     * J8's texts placed where the text editor showed them: two typed texts stand on the effect editor's board, on the
     * phone's screen, each as wide as its field stood on the screen in the text editor (within 10 %), and the one
     * narrower than the video inside it, on a landscape 320x240 clip and on a portrait 720x1280 one. The
     * text editor, the effect editor and its board read one canvas (the editor's). A text
     * dragged down keeps its size and scale, its top moved by the drag in canvas pixels. PNGs
     * effect-editor-texts-320x240.png and effect-editor-texts-720x1280.png. The dragged text, then selected by a tap on
     * the board and edited to a longer text (the edit action opens the text editor on it), is made anew on the board
     * with its new picture, centred where it stood and inside the video, and stays selected (PNGs
     * effect-editor-texts-320x240-edited.png, effect-editor-texts-720x1280-edited.png). The effect editor's Done keeps
     * both texts; opened again, it reads them back with their places, looks and pictures, each where it stood.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun twoTypedTextsStandInsideALandscapeClipAtTheSizeTheyHadInTheTextEditor() = twoTypedTextsOn(320, 240)

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun twoTypedTextsStandInsideAPortraitClipAtTheSizeTheyHadInTheTextEditor() = twoTypedTextsOn(720, 1280)

    private fun twoTypedTextsOn(width: Int, height: Int) {
        val video = File(app.cacheDir, "texts-${width}x$height.mp4")
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=${width}x$height:rate=10:duration=3", "-c:v", "mpeg4", video.path)
            .start().waitFor()
        inEditor(VideoRangeList(listOf(clip("a", uri = Uri.fromFile(video))))) { activity, editor, overlay ->
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            overlay.findViewById<View>(com.app.ellatro.R.id.editorTextBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            val shortWidth = typeText(activity, screen, "Gulls", "text-editor-gulls-${width}x$height.png")
            waitFor("the editor's captions pass to end") { screen.viewModel.canOpenEditor() }
            fun action(index: Int) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // past the list's tap interval
                screen.requireView().findViewById<RecyclerView>(com.app.ellatro.R.id.effectsList)
                    .findViewHolderForAdapterPosition(index)!!.itemView.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
            }
            action(0)
            val typedWidths = listOf(shortWidth, typeText(activity, screen, "Evening tide over the old pier", null))

            val canvas = editor.viewModel.computeCanvasSize() // what the text editor checks a text's width against
            assertEquals(canvas, screen.viewModel.getOptimalSize())
            assertEquals(canvas, screen.viewModel.videoSize())
            fun boardOf(on: EffectEditorFragment) = on.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.BoardView>(com.app.ellatro.R.id.timelineEffectEditorBoardView)
            val board = boardOf(screen)
            val viewport = board.screenViewport!!
            assertEquals(width.toFloat() / height, viewport.width.toFloat() / viewport.height, 0.02f)
            val left = (board.width - viewport.width) / 2f
            val top = (board.height - viewport.height) / 2f
            fun texts(on: EffectEditorFragment = screen) = on.viewModel.effects.filterIsInstance<TextEffect>()
            val typed = texts()
            assertEquals(listOf("Gulls", "Evening tide over the old pier"), typed.map { it.appearanceParams.text })
            fun childOf(text: TextEffect, on: com.fenriro.sdk.veui.ui.widget.BoardView = board) = (0 until on.childCount).map { on.getChildAt(it) }
                .single { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)?.uuid == text.uuid } as android.widget.ImageView
            fun centre(child: View) = listOf(child.x + child.width / 2f, child.y + child.height / 2f)
            fun assertNear(expected: List<Float>, actual: List<Float>, delta: Float) {
                assertEquals(expected.size, actual.size)
                expected.zip(actual).forEach { (e, a) -> assertEquals(e, a, delta) }
            }
            /** The text's child, as shown (at its scale), stands inside the video's viewport on the board. */
            fun assertInside(text: TextEffect) {
                val child = childOf(text)
                val (centreX, centreY) = centre(child)
                val shownWidth = child.width * child.scaleX
                val shownHeight = child.height * child.scaleY
                assertTrue("${text.appearanceParams.text}: $shownWidth x $shownHeight at $centreX, $centreY in $viewport",
                    centreX - shownWidth / 2 >= left && centreX + shownWidth / 2 <= left + viewport.width &&
                        centreY - shownHeight / 2 >= top && centreY + shownHeight / 2 <= top + viewport.height)
            }
            for ((text, typedWidth) in typed.zip(typedWidths)) {
                val place = text.coordinatesParams
                // Centred on the canvas, in its pixels: the bitmap's own size at the text editor's scale.
                assertEquals((canvas.width - text.bitmap.width) / 2f, place.x, 0.5f)
                assertEquals((canvas.height - text.bitmap.height) / 2f, place.y, 0.5f)
                assertEquals(text.bitmap.width.toFloat(), place.width)
                assertNear(listOf(board.width / 2f, board.height / 2f), centre(childOf(text)), 1f)
                // As wide on the board as its field stood in the text editor; inside the video when narrower than it.
                val shown = childOf(text).width * childOf(text).scaleX
                assertEquals(text.appearanceParams.text, typedWidth.toFloat(), shown, typedWidth * 0.1f)
                if (shown < viewport.width) assertInside(text)
            }
            // The second dragged down on the board, so both read: its place follows in canvas pixels.
            val second = typed[1]
            screen.viewModel.updateSelectedEffect(second)
            val down = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN to 0f, android.view.MotionEvent.ACTION_MOVE to 20f, android.view.MotionEvent.ACTION_MOVE to 40f,
                android.view.MotionEvent.ACTION_UP to 40f).forEach { (action, dy) ->
                childOf(second).dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + dy.toLong(), action, 10f, 10f + dy, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            val dragged = texts().single { it.uuid == second.uuid }
            val moved = dragged.coordinatesParams
            assertEquals(second.coordinatesParams.x, moved.x, 0.5f)
            assertEquals(second.coordinatesParams.y + 40f * canvas.width / viewport.width, moved.y, 0.5f)
            assertEquals(second.coordinatesParams.width, moved.width)
            assertEquals(second.coordinatesParams.scale, moved.scale, 1e-4f)
            // The selected text stays selected as moved, so its Edit opens on its new place.
            assertEquals(moved, (screen.viewModel.selectedEffectLiveData.value as TextEffect).coordinatesParams)
            // The player draws no frame here: the PNG outlines the video's viewport on the board.
            val at = IntArray(2).also { board.getLocationInWindow(it) }
            fun shot(name: String) = picture(activity, name) {
                it.drawRect(at[0] + left, at[1] + top, at[0] + left + viewport.width, at[1] + top + viewport.height,
                    android.graphics.Paint().apply { style = android.graphics.Paint.Style.STROKE; color = android.graphics.Color.YELLOW })
            }
            shot("effect-editor-texts-${width}x$height.png")

            // The dragged text edited to a longer text: a tap on it selects it; the edit action (EditorOptionFour) opens
            // the text editor on it. Its child is made anew with the new picture, centred where the old one stood.
            val stoodAt = centre(childOf(dragged))
            val tap = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
                childOf(dragged).dispatchTouchEvent(android.view.MotionEvent.obtain(tap, tap + 50, it, 5f, 5f, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(dragged, screen.viewModel.selectedEffectLiveData.value)
            waitFor("the editor's captions pass to end") { screen.viewModel.canOpenEditor() }
            action(screen.timelineAdapter.visibleItems.indexOfFirst { (it as app.timeline.editor.TimelineEffectEditorActionButton).action is editor.settings.EditorOptionFour })
            typeText(activity, screen, "Evening tide over the old pier at dusk", null)
            val edited = texts().single { it.uuid == dragged.uuid }
            assertEquals(listOf("Gulls", "Evening tide over the old pier at dusk"), texts().map { it.appearanceParams.text })
            assertTrue(edited.bitmap.width > dragged.bitmap.width)
            assertSame(edited, childOf(edited).tag)
            assertSame(edited.bitmap, (childOf(edited).drawable as android.graphics.drawable.BitmapDrawable).bitmap)
            assertSame(edited, screen.viewModel.selectedEffectLiveData.value)
            assertNear(stoodAt, centre(childOf(edited)), 1.5f)
            texts().forEach { assertInside(it) }
            // Its timeline block reads the edited text (the PNG shows only the block's start: it runs past the screen's edge).
            val lanes = screen.requireView().findViewById<android.view.ViewGroup>(com.app.ellatro.R.id.timelineEffectContainerView)
            val block = (0 until lanes.childCount).map { lanes.getChildAt(it) }.single { TimelineLanes.getEffectInfo(it)?.uuid == edited.uuid }
            assertEquals(edited.appearanceParams.text, (TimelineLanes.unwrapContentView(block) as android.widget.TextView).text.toString())
            shot("effect-editor-texts-${width}x$height-edited.png")

            // The effect editor's Done keeps both; reopened from the text button, it reads them back: each with its
            // place, look and picture, its child where it stood.
            val before = texts()
            fun places(on: EffectEditorFragment) = texts(on).map { childOf(it, boardOf(on)) }
                .map { listOf(it.x, it.y, it.width.toFloat(), it.height.toFloat(), it.scaleX, it.rotation) }
            val stood = places(screen)
            screen.requireView().findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is EffectEditorFragment })
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the overlay's tap interval
            overlay.findViewById<View>(com.app.ellatro.R.id.editorTextBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val reopened = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            waitUntil("the texts read back") { texts(reopened).size == 2 && texts(reopened).none { e -> before.any { it === e } } }
            val back = texts(reopened)
            assertEquals(before.map { listOf(it.uuid, it.coordinatesParams, it.appearanceParams) }, back.map { listOf(it.uuid, it.coordinatesParams, it.appearanceParams) })
            assertTrue(before.zip(back).all { (kept, read) -> kept.bitmap.sameAs(read.bitmap) })
            assertEquals(listOf(viewport.width, viewport.height), boardOf(reopened).screenViewport!!.let { listOf(it.width, it.height) })
            assertNear(stood.flatten(), places(reopened).flatten(), 1f)
        }
    }

    /**
     * [text] typed into the text editor open over the effect editor [screen], and its Done tapped on the window where it
     * shows (a PNG of the text editor as [png], when given): the text editor closes, back on the effect editor's board.
     * Returns the width that the text's field stood at on the screen.
     */
    private fun typeText(activity: VideoCreationActivity, screen: EffectEditorFragment, text: String, png: String?): Int {
        val end = System.currentTimeMillis() + 30_000
        while (screen.childFragmentManager.findFragmentByTag("TextEditorFragment")?.view == null) {
            check(System.currentTimeMillis() < end) { "no text editor" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val textEditor = screen.childFragmentManager.findFragmentByTag("TextEditorFragment")!!
        val field = textEditor.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.AutoSizeEditText>(com.app.ellatro.R.id.editorTextInputText)
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the field lays out its text
        val typedWidth = field.width
        if (png != null) picture(activity, png)
        // A tap on the window where the text editor's own Done button shows.
        val done = textEditor.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.EditorTextActionsView>(com.app.ellatro.R.id.aloverlay)
            .binding.editorTextDoneBtn
        assertTrue(done.isShown && done.width > 0 && done.height > 0)
        val at = IntArray(2).also { done.getLocationInWindow(it) }
        val x = at[0] + done.width / 2f
        val y = at[1] + done.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Done closed the text editor: the effect editor shows again, with its board (which the add-text action hid).
        assertNull(screen.childFragmentManager.findFragmentByTag("TextEditorFragment"))
        assertFalse(textEditor.isAdded)
        assertTrue(screen.requireView().findViewById<View>(com.app.ellatro.R.id.timelineEffectEditorBoardView).isShown)
        return typedWidth
    }

    /**
     * J7 placed from the editor: the stickers button opens the effect editor for a new sticker, which opens the GIF
     * sticker picker over the flow (its EditorHost); a sticker searched at the stand-in backend and tapped goes through
     * the flow (the picker's OnStickerEffectChangeHandler) to the effect editor, which keeps its GIF in the session's
     * folder and puts it on its timeline (whose block shows the GIF file: native graphics decode it).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aGifStickerPickedFromTheEffectEditorIsPlacedOnItsTimeline() {
        inEditor(VideoRangeList(listOf(clip("a", uri = Uri.fromFile(video(320, 240)))))) { activity, editor, overlay ->
            // The graph's image loader serves both the effect editor (a context) and the picker (itself).
            loadKoinModules(module {
                viewModel { EffectEditorCaptionsViewModel(app, editor.viewModel.sessionHelper, editor.viewModel.captionsProcess) }
            })
            val base = StandInServer.current().baseUrl()
            fun put(url: String, bytes: ByteArray) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url)
                .put(bytes.toRequestBody()).build()).execute().close()
            val gif1x1 = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0,
                0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 76, 1, 0, 59) // one white pixel
            put(base + "resources/owl-small.gif", gif1x1)
            put(base + "giphy/stickers/o1", ("{\"title\":\"Owl\",\"images\":{\"fixed_height_small\":{\"url\":\"" +
                base + "resources/owl-small.gif\"},\"original\":{\"url\":\"" + base + "resources/owl.gif\"}}}").toByteArray())
            fun waitFor(what: String, done: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!done()) {
                    check(System.currentTimeMillis() < end) { what }
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // the search field's debounce
                }
            }

            overlay.findViewById<View>(com.app.ellatro.R.id.editorStickersBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().single()
            waitFor("no sticker picker") { activity.supportFragmentManager.findFragmentByTag("StickerPickerDialog") != null }
            val picker = activity.supportFragmentManager.findFragmentByTag("StickerPickerDialog") as app.sticker.ui.StickerPickerDialog
            shadowOf(Looper.getMainLooper()).idle()
            val search = picker.findCachedView(com.app.ellatro.R.id.searchView) as com.fenriro.sdk.core.ui.widget.EditorSearchView
            (search.findCachedView(com.app.ellatro.R.id.editorSearchTextView) as android.widget.EditText).setText("owl")
            val list = picker.findCachedView(com.app.ellatro.R.id.recyclerrxcsticker) as RecyclerView
            waitFor("the searched sticker was never listed") { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val cell = list.getChildAt(0)
            waitFor("the sticker's GIF never loaded") { cell.getTag(com.app.ellatro.R.id.sticker_cache_drawable_tag_id) != null }
            cell.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val placed = screen.viewModel.effects.filterIsInstance<app.effects5.StickerEffect>().single()
            assertEquals(0L, placed.startOnTimelineMs)
            // On the board, over the video (its player knows the clip's size), about as wide as its cell.
            val board = screen.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.BoardView>(com.app.ellatro.R.id.timelineEffectEditorBoardView)
            val child = (0 until board.childCount).map { board.getChildAt(it) }.single { com.fenriro.sdk.veui.ui.widget.BoardView.effectOf(it)?.uuid == placed.uuid }
            assertEquals(cell.width.toFloat(), child.width * child.scaleX, cell.width / 10f)
            val v = board.screenViewport!!
            val at = IntArray(2).also { board.getLocationInWindow(it) }.map { it.toFloat() }
            picture(activity, "effect-editor-sticker.png") { it.drawRect(at[0] + (board.width - v.width) / 2f, at[1] + (board.height - v.height) / 2f,
                at[0] + (board.width + v.width) / 2f, at[1] + (board.height + v.height) / 2f,
                android.graphics.Paint().apply { style = android.graphics.Paint.Style.STROKE; color = android.graphics.Color.YELLOW }) }
            assertTrue(java.io.File(editor.viewModel.sessionHelper.getSessionFolder(), "sticker_${placed.uuid}").exists())
            val lanes = screen.requireView().findViewById<android.view.ViewGroup>(com.app.ellatro.R.id.timelineEffectContainerView)
            assertEquals(1, lanes.childCount)
        }
    }

    @Test
    fun backOnTheEditorAsksToResetItsEditsThenLeavesKeepingOnlyTheCamerasTrack() {
        // The editor's back press (DispatchTask kind 12) on a new session with an edit: RESET_ALL asks; its confirm leaves
        // the editor, whose handed-on back (closing the flow, the editor its first screen) resets the session keeping the camera's track (RestoreEditorStateJob).
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, editor, _ ->
            val uri = Uri.parse("file:///music/song.mp3")
            fun music(title: String, type: com.fenriro.sdk.veui.domain.effects.MusicEffectType) =
                com.fenriro.sdk.veui.domain.SerializableMusicEffectParams(ParcelUuid(UUID.randomUUID()), uri, uri, null,
                    2_000L, 0L, 0L, 1f, 0, title, 2_000L, type, 2_000L, uri, null, com.fenriro.sdk.core.effects.FadeEffect.DEFAULT)
            val session = editor.viewModel.sessionHelper.getSessionFile()
            SessionJsonSerializer.writeOverlays(session, arrayListOf(music("Camera", com.fenriro.sdk.veui.domain.effects.MusicEffectType.CAMERA_TRACK),
                music("Song", com.fenriro.sdk.veui.domain.effects.MusicEffectType.TRACK)))
            editor.onSelected(StickerEffectCreationParams(java.nio.ByteBuffer.wrap(ByteArray(64)), 64, 64, "", "Cat", "s1"))
            shadowOf(Looper.getMainLooper()).idle()
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = ShadowAlertDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(DialogType.RESET_ALL.messageResId), shadowOf(asked).title.toString())
            assertTrue(activity.supportFragmentManager.fragments.any { it is EditorFragment })
            asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The editor is the flow's first screen here: the handed-on back closes the flow.
            assertTrue(activity.isFinishing)
            val kept = org.json.JSONObject(session.readText()).getJSONArray("musicOnVideo")
            assertEquals(1, kept.length())
            assertTrue(kept.getJSONObject(0).toString().contains("Camera"))
        }
    }

    @Test
    fun aSavedAnswerResetsTheSessionAndClosesTheFlow() {
        // The ask-if-save-not-export mode: the dialog's confirm saves the draft without exporting.
        inEditor(VideoRangeList(listOf(clip("a"))), AutoSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT) { activity, _, overlay ->
            val drafts = drafts()
            activity.viewModel = sessionViewModel(drafts)
            val before = drafts.currentDraftState.value
            overlay.findViewById<View>(com.app.ellatro.R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val end = System.currentTimeMillis() + 30_000
            while (!(activity.isFinishing && drafts.currentDraftState.value != before)) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }

    @Test
    fun anAnswerNotToSaveStartsTheExportWhichMakesTheCoverThenFailsWithNothingToDecode() {
        exportFromTheSaveDialog(withFrame = true) { states, exportDir ->
            // The run started and made the cover from the clip's frame; the export directory was emptied for it; the
            // engine ran, but the clip's file is not there, so nothing decodes and no video was made: the result error.
            val cover = states.filterIsInstance<ExportProgress>().last().preview
            assertTrue(File(cover.path!!).length() > 0)
            assertFalse(File(exportDir, "earlier.mp4").exists())
            assertEquals(ExportErrorType.EXPORT_RESULT_ERROR, (states.last() as ExportError).type)
        }
    }

    @Test
    fun anExportWhoseCoverCantBeMadeStopsBeforeTheExportDirectory() {
        exportFromTheSaveDialog(withFrame = false) { states, exportDir ->
            assertEquals(ExportErrorType.PREVIEW_ERROR, (states.last() as ExportError).type)
            assertTrue(File(exportDir, "earlier.mp4").exists())
        }
    }

    @Test
    fun theAnswerNotToSaveOpensTheCoverScreenAndTheFramePickedThereBecomesTheExportsCover() {
        throughTheCoverScreen(onCover = { activity ->
            val end = System.currentTimeMillis() + 30_000
            while (activity.supportFragmentManager.findFragmentByTag("ExtendedCoverImageFragm")?.view == null) {
                check(System.currentTimeMillis() < end) { "no cover screen" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val cover = activity.supportFragmentManager.findFragmentByTag("ExtendedCoverImageFragm") as ExtendedCoverFragment
            val picker = cover.requireView().findViewById<ThumbnailPickerView>(com.app.ellatro.R.id.extendedCoverImageThumbnailPicker)
            while (cover.viewModel.thumbsMetaState.value == null) {
                check(System.currentTimeMillis() < end) { "no thumbs meta" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // The clip's eight thumbs (its range's list), as the SDK's native decoder (a stand-in here, which decodes nothing) delivers them.
            cover.viewModel.onThumbs(mapOf("a" to List(8) { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888) }))
            while (picker.thumbs.size != 8) {
                check(System.currentTimeMillis() < end) { "no thumbs" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // A touch at the picker's middle picks the frame there.
            val x = picker.width / 2f
            picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, x, picker.height / 2f, 0))
            val pickedMs = cover.viewModel.getTimestampSnapshot()
            assertTrue(pickedMs in 1L until 3_000L)
            // The clip's frame there, as the device's retriever would give it.
            ShadowMediaMetadataRetriever.addFrame(app, Uri.parse("file:///clips/a.mp4"), pickedMs * 1000L, android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888))
            cover.requireView().findViewById<View>(com.app.ellatro.R.id.extendedCoverImageDoneButton).performClick()
        }) { states ->
            // The picked frame is the export's cover (a PNG), and the export ran from the cover screen's done.
            val coverUri = graph<PlayerHolder>().controller!!.coverUri
            assertEquals(32, android.graphics.BitmapFactory.decodeFile(coverUri.path!!).width)
            assertTrue(states.any { it is ExportProgress })
        }
    }

    @Test
    fun theCoverScreensConfirmWithoutAPhotoTakesThePlayersFrameAsTheExportsCover() {
        throughTheCoverScreen(onCover = { activity ->
            val end = System.currentTimeMillis() + 30_000
            while ((activity.supportFragmentManager.findFragmentByTag("ExtendedCoverImageFragm") as ExtendedCoverFragment?)?.viewModel?.player == null) {
                check(System.currentTimeMillis() < end) { "no cover screen with its player" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val cover = activity.supportFragmentManager.findFragmentByTag("ExtendedCoverImageFragm") as ExtendedCoverFragment
            val done = cover.requireView().findViewById<View>(com.app.ellatro.R.id.extendedCoverImageDoneButton)
            // The Java form's confirm (CoverClickHandler kind 0): no photo chosen, so the player renders its frame.
            CoverClickHandler(cover, 0).invoke(done)
        }) { states ->
            val coverUri = graph<PlayerHolder>().controller!!.coverUri
            assertEquals("cover_picture_bitmap.png", File(coverUri.path!!).name)
            val size = graph<PlayerHolder>().controller!!.coverFrameSize
            assertEquals(size.width, android.graphics.BitmapFactory.decodeFile(coverUri.path!!).width)
            assertTrue(states.any { it is ExportProgress })
        }
    }

    /**
     * J15: the editor's next, the save dialog declined, with the session's view model the graph's (its cover mode: the
     * cover screen); what is done on the cover screen, then the export's states until its run ends.
     */
    private fun throughTheCoverScreen(onCover: (VideoCreationActivity) -> Unit, check: (List<ExportResult>) -> Unit) {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, _, overlay ->
            // The clip's frame at the graph's preview offset (500 ms), as the device's retriever would give it.
            ShadowMediaMetadataRetriever.addFrame(app, Uri.parse("file:///clips/a.mp4"), 500_000L, android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888))
            activity.viewModel = graph()
            val controller = graph<ExportConfig>() as ExportController
            val states = mutableListOf<ExportResult>()
            controller.liveResult.observeForever { states += it as ExportResult }
            overlay.findViewById<View>(com.app.ellatro.R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            onCover(activity)
            val end = System.currentTimeMillis() + 30_000
            while (controller.exportJob == null) {
                check(System.currentTimeMillis() < end) { "no export: $states" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            while (!controller.exportJob!!.isCompleted) {
                check(System.currentTimeMillis() < end) { "timed out: $states" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            check(states)
        }
    }

    /** The editor's next, the save dialog declined (export only; no cover screen): the export's states until its error. */
    private fun exportFromTheSaveDialog(withFrame: Boolean, coverMode: ExtensionMode = ExtensionMode.NONE,
                                        onCover: (VideoCreationActivity) -> Unit = {}, check: (List<ExportResult>, File) -> Unit) {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, _, overlay ->
            // The clip's frame at the graph's preview offset (500 ms), as the device's retriever would give it.
            if (withFrame) ShadowMediaMetadataRetriever.addFrame(app, Uri.parse("file:///clips/a.mp4"), 500_000L, android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888))
            val exportDir = File(KoinJavaComponent.get<Uri>(Uri::class.java, named("exportDir")).path!!)
            File(exportDir.apply { mkdirs() }, "earlier.mp4").writeText("an earlier export")
            val sessionArgs = VideoItemArgs { File(app.cacheDir, "session.json") }
            val drafts = DraftManager(app.filesDir, UriHelper(), Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
                Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main }, GifMaker(FfmpegRunner(app)), app)
            val controller = graph<ExportConfig>() as ExportController
            activity.viewModel = SessionViewModels.make(app, controller,
                SessionLauncher(CameraSessionStore(RemoteSettings { "{}" }, app.cacheDir), sessionArgs, SessionProvider(sessionArgs),
                    VideoTrimmerSessionProvider(sessionArgs), SessionStartRequest(sessionArgs), object : EditorEvents {}, app, drafts),
                CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(ConnectivityManager::class.java))),
                coverMode, EditorEffectController(EditorSessionHelper(sessionArgs)), drafts,
                DraftStore(EditorSessionHolder(EditorSessionHelper(sessionArgs))), ThumbCollectorRegistry(app), graph<RendererPool>(), graph<PlayerHolder>()
            )
            val states = mutableListOf<ExportResult>()
            controller.liveResult.observeForever { states += it as ExportResult }
            overlay.findViewById<View>(com.app.ellatro.R.id.editorNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            onCover(activity)
            val end = System.currentTimeMillis() + 30_000
            while (states.last() !is ExportError) {
                check(System.currentTimeMillis() < end) { "timed out: $states" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(30_000) { controller.exportJob!!.join() } }
            check(states, exportDir)
        }
    }

    /** The music button, behind the licence (the session's and the music screen's view models the graph's); a track picked there. */
    private fun inMusicEditor(block: (VideoCreationActivity, ZenteToFragment, ZenteToViewModel) -> Unit) {
        inEditor(VideoRangeList(listOf(clip("a", 10_000L)))) { activity, _, overlay ->
            activity.viewModel = graph()
            overlay.findViewById<View>(com.app.ellatro.R.id.editorMusicBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<ZenteToFragment>().single()
            assertTrue(screen.requireView().isShown)
            val music = screen.getViewModel()

            // The picker's answer: a track on the device, its first two seconds.
            val song = sound("song.m4a", 2)
            ZenteToActionHandler(screen, 9).invoke(MusicTrack(UUID.randomUUID(), "song", Uri.fromFile(song), "artist", 0L, 2_000L))
            // The track job's end: the effect, then its audio data read from the file (a mono 44.1 kHz AAC) put on it.
            waitUntil({ "the track's audio data: " + music.getEffects() }) { music.getEffects().singleOrNull()?.waveData != null }
            assertEquals(Uri.fromFile(song), music.getEffects().single().sourceUri)
            assertEquals(44_100 to 1, music.getEffects().single().waveData!!.let { it.sampleRate to it.channels })
            block(activity, screen, music)
        }
    }

    @Test
    fun theMusicButtonOpensTheMusicEditorWhereAPickedTrackIsKeptAndDoneReturns() {
        inMusicEditor { activity, screen, music ->
            val track = music.getEffects().single()
            assertEquals(2_000L, track.effectDurationMs)
            val sessionFile = (music.sessionHelper as EditorSessionHelper).sessionFiles.getFile()
            val timed = com.fenriro.sdk.veui.domain.SerializableTimedEffectParams("Glitch", 0L, 1_000L, 1, "")
            SessionJsonSerializer.writeOverlays(sessionFile, arrayListOf(timed))
            screen.requireView().findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(track), music.effectsRepository.musicEffects)
            assertEquals("the other overlays stay", listOf(timed), SessionJsonSerializer.readOverlays(sessionFile)
                .filterNot { it is com.fenriro.sdk.veui.domain.SerializableMusicEffectParams })
            assertTrue(activity.supportFragmentManager.fragments.none { it is ZenteToFragment })
        }
    }

    /**
     * J11/J18: a second track and a voice take go on the music editor's timeline as lanes of their own; a track tapped
     * there is selected (its actions enabled, Effects greyed) and its delete takes it off; done keeps the other track and the take in
     * the session file, whose effects a draft reopened in the editor restores.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMusicEditorsLanesShowTheTracksAndTheTakeAndDoneKeepsThemForTheDraft() {
        var saved: SerializedEditorEffects? = null
        inMusicEditor { activity, screen, music ->
            val other = sound("other.m4a", 2)
            ZenteToActionHandler(screen, 9).invoke(MusicTrack(UUID.randomUUID(), "other", Uri.fromFile(other), "artist", 0L, 2_000L))
            waitUntil("the second track") { music.getEffects().size == 2 && music.getEffects().all { it.waveData != null } }
            // A take from 0 s to 1 s, stopped with cancel, then put on the timeline with done.
            music.voiceRecorder.audioRecord = android.media.AudioRecord(1, 48_000, 12, 2, 192_000).apply { startRecording() }
            music.voiceRecorder.audioData = ByteArray(4_000) { it.toByte() }
            music.setViewState(MusicScreen.START_VOICE_RECORDING)
            music.currentPositionMs.value = 1_000
            shadowOf(Looper.getMainLooper()).idle()
            val controls = screen.requireView().findViewById<com.fenriro.sdk.veui.ui.PlaybackControllerView>(com.app.ellatro.R.id.playbackView)
            controls.findViewById<View>(com.app.ellatro.R.id.playbackControllerCancelButton).performClick()
            waitUntil("the take") { music.voiceRecord != null && music.effectsRepository.musicEffects.size == 1 }
            controls.findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            waitUntil("the take on the timeline") { music.getEffects().size == 3 }

            val lanes = screen.requireView().findViewById<android.view.ViewGroup>(com.app.ellatro.R.id.timelineEffectContainerView)
            val blocks = (0 until lanes.childCount).map { lanes.getChildAt(it) }.associateBy { TimelineLanes.getEffectInfo(it) as EditorMusicEffect? }
            assertEquals(listOf(0, 1, 2), blocks.keys.mapNotNull { it?.timelineIndex }.sorted())
            val song = music.getEffects().first()
            blocks.getValue(song).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(song, music.currentEffect.value)
            val root = activity.window.decorView // the three lanes, the first track selected, and the screen's actions
            val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(picture))
            File("target/music-editor-lanes.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            val actions = screen.requireView().findViewById<RecyclerView>(com.app.ellatro.R.id.timelineEffectEditorActions)
            fun button(label: String) = (0 until actions.childCount).map { actions.getChildAt(it) }
                .single { it.findViewById<android.widget.TextView>(com.app.ellatro.R.id.tvEffectName).text == label }
            assertTrue(listOf("Edit", "Delete", "Volume").all { button(it).isEnabled }) // Edit: the screen's split action
            fun word(label: String) = button(label).findViewById<android.widget.TextView>(com.app.ellatro.R.id.tvEffectName).currentTextColor
            assertTrue(!button("Effects").isEnabled && word("Effects") != word("Edit")) // not a track's action: greyed in the PNG
            button("Delete").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, music.getEffects().size)

            controls.findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sessionFile = (music.sessionHelper as EditorSessionHelper).sessionFiles.getFile()
            val kept = org.json.JSONObject(sessionFile.readText()).getJSONArray("musicOnVideo")
            assertEquals(listOf("other", "vr-01"), (0 until kept.length()).map { kept.getJSONObject(it).getString("sourceTitle") })
            saved = SessionJsonSerializer.readEffects(sessionFile)
        }
        stop()
        inEditor(VideoRangeList(listOf(clip("a", 10_000L))), draft = saved) { _, editor, _ ->
            waitUntil("the draft's effects") { editor.viewModel.progressState.value == false }
            assertEquals(listOf("other", "vr-01"), editor.viewModel.effectsRepository.musicEffects.map { (it as EditorMusicEffect).sourceTitle })
        }
    }

    /**
     * The picked track's equalizer sheet (its effects button): each preset's name under its tile, close and done with
     * their words (PNG equalizer-sheet.png); a preset tapped is chosen and put on the track.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theEqualizerSheetPutsATappedPresetOnTheSelectedTrack() {
        inMusicEditor { _, screen, music ->
            music.selectMusicEffect(music.getEffects().single())
            ZenteToActionHandler(screen, 8).invoke(EffectsAction())
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = screen.childFragmentManager.findFragmentByTag("EditEqualizerEffectsBottomSheet") as EditTrackDialog
            assertSame(music, sheet.viewModel)
            val list = sheet.requireView().findViewById<RecyclerView>(com.app.ellatro.R.id.editTrackEqualizerRecyclerView)
            val root = sheet.requireDialog().window!!.decorView // laid out again from the first preset, now that they are listed
            list.scrollToPosition(0)
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.width, root.height)
            val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(com.app.ellatro.R.id.effectTitleView) }
            assertTrue(titles.all { it.isShown } && titles.map { it.text }.containsAll(listOf("Elf", "Baritone", "Echo")))
            val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(picture))
            File("target/equalizer-sheet.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            list.getChildAt(0).performClick() // the graph's first voice preset
            shadowOf(Looper.getMainLooper()).idle()
            val chosen = (music.equalizerSelection.value as List<*>).map { it as EqualizerEffectData }.single { it.status == ErrorStatus.notSupported }
            val graphOfPreset = (chosen.effect.effect.provider!!.provide() as FilterGraphSource).filterGraph
            val end = System.currentTimeMillis() + 30_000
            while (music.getEffects().single().equalizerEffect?.filterGraph != graphOfPreset) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }

    /** The picked track's edit sheet (its edit button): the left pointer dragged a quarter in and the volume at half reach the track on done. */
    @Test
    fun theEditSheetTrimsThePickedTrackAndSetsItsVolume() {
        inMusicEditor { _, screen, music ->
            music.selectMusicEffect(music.getEffects().single())
            ZenteToActionHandler(screen, 8).invoke(EditAction())
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = screen.childFragmentManager.findFragmentByTag("EditTrackBottomSheet") as EditMusicTrackDialog
            assertSame(music, sheet.viewModel)
            assertTrue(sheet.requireView().findViewById<android.widget.TextView>(com.app.ellatro.R.id.editTrackTitle).text.endsWith("song"))
            assertTrue((music.editMusicPlayer as MusicEffectEditor).player != null) // the track loaded for the preview
            val trimmer = sheet.requireView().findViewById<MediaTrimmerView>(com.app.ellatro.R.id.musicRangeSelectorImageView)
            trimmer.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            trimmer.layout(0, 0, 1000, 200)
            val start = trimmer.contentAreaStart - 1f
            fun touch(action: Int, x: Float) = trimmer.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, action, x, 100f, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, start)
            touch(android.view.MotionEvent.ACTION_MOVE, start + trimmer.contentAreaWidth / 4)
            touch(android.view.MotionEvent.ACTION_UP, start + trimmer.contentAreaWidth / 4)
            sheet.requireView().findViewById<android.widget.SeekBar>(com.app.ellatro.R.id.musicVolumeSeekBar).progress = 50
            sheet.requireView().findViewById<View>(com.app.ellatro.R.id.editTrackDoneBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val track = music.getEffects().single()
            assertEquals(500L, track.startOnSourceMs)
            assertEquals(1_500L, track.effectDurationMs)
            assertEquals("the sheet reopens at the trimmed edge", 1_500L, track.normalSpeedEffectDurationMs)
            assertEquals(0.5f, track.volume, 0.001f)
            assertEquals(listOf(track), music.effectsRepository.musicEffects)
            assertTrue(screen.childFragmentManager.findFragmentByTag("EditTrackBottomSheet") == null)
        }
    }

    /** A voice take stopped with cancel while recording: the recorder's samples are written as a WAV in the session's records and kept as the take. */
    @Test
    fun aVoiceTakeStoppedWithCancelIsWrittenIntoTheSessionsRecords() {
        inMusicEditor { _, screen, music ->
            music.voiceRecorder.audioRecord = android.media.AudioRecord(1, 48_000, 12, 2, 192_000).apply { startRecording() }
            music.voiceRecorder.audioData = ByteArray(4_000) { it.toByte() }
            music.setViewState(MusicScreen.START_VOICE_RECORDING)
            music.currentPositionMs.value = 1_000
            shadowOf(Looper.getMainLooper()).idle()
            screen.requireView().findViewById<View>(com.app.ellatro.R.id.playbackControllerCancelButton).performClick()
            val end = System.currentTimeMillis() + 30_000
            while (music.voiceRecord == null || music.effectsRepository.musicEffects.isEmpty()) { // the take, then its effect
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val take = music.voiceRecord!!
            assertEquals(0L to 1_000L, take.startPositionMs to take.stopPositionMs)
            val file = File(take.voiceRecordingFilepath)
            assertEquals("records", file.parentFile!!.name)
            assertEquals(44 + 4_000L, file.length())
            assertEquals(Uri.fromFile(file), (music.effectsRepository.musicEffects.last() as EditorMusicEffect).sourceUri)
        }
    }

    /** J11: the voice action, then the voice button's first tap records while the player moves on, its second stops; the take is kept. */
    @Test
    fun aVoiceOverRecordedBetweenTheVoiceButtonsTwoTapsIsKept() {
        inMusicEditor { _, screen, music ->
            shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            music.setPlayState(true, true)
            ZenteToActionHandler(screen, 8).invoke(AddVoiceRecordingAction())
            shadowOf(Looper.getMainLooper()).idle()
            val button = screen.requireView().findViewById<com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton>(
                com.app.ellatro.R.id.timelineEffectEditorVoiceRecordingBtn)
            button.performClick()
            waitUntil("recording") { button.recording }
            waitUntil({ "the player at " + music.currentPositionMs.value }) { (music.currentPositionMs.value ?: 0) >= music.recordStartPositionMs + 1_500 }
            button.performClick()
            fun voiceTrack() = music.voiceRecord?.let { take ->
                music.effectsRepository.musicEffects.any { (it as EditorMusicEffect).sourceUri == Uri.fromFile(File(take.voiceRecordingFilepath)) } }
            waitUntil({ "the take and its track: " + music.voiceRecord + " " + music.effectsRepository.musicEffects + " " + music.editorScreen.value +
                " " + music.recordStartPositionMs + ".." + music.recordEndPositionMs }) { voiceTrack() == true }
            val take = music.voiceRecord!!
            assertTrue(take.stopPositionMs - take.startPositionMs >= 1_500)
            assertFalse(button.recording)
        }
    }

    /** The voice button given its provider again keeps that provider's one timer, on itself. */
    @Test
    fun theVoiceButtonGivenItsProviderAgainKeepsOneTimer() {
        inMusicEditor { _, screen, _ ->
            val button = screen.requireView().findViewById<com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton>(
                com.app.ellatro.R.id.timelineEffectEditorVoiceRecordingBtn)
            button.timerAnimationProvider = button.timerAnimationProvider
            assertEquals(1, (0 until button.childCount).count { button.getChildAt(it) === button.timerView })
        }
    }

    /** The voice button's provider cleared takes the timer off the button. */
    @Test
    fun theVoiceButtonsProviderClearedTakesItsTimerOff() {
        inMusicEditor { _, screen, _ ->
            val button = screen.requireView().findViewById<com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton>(
                com.app.ellatro.R.id.timelineEffectEditorVoiceRecordingBtn)
            val timer = button.timerView!!
            button.timerAnimationProvider = null
            assertNull(button.timerView)
            assertNull(timer.parent)
        }
    }

    /** The voice button's size and icon size attributes size the button and its icon. */
    @Test
    fun theVoiceButtonsSizeAttributesSizeItAndItsIcon() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(com.app.ellatro.R.attr.vkSize, "80px")
            .addAttribute(com.app.ellatro.R.attr.vkIconSize, "40px").build()
        val button = com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton(app, attrs)
        assertEquals(80, button.minimumWidth)
        assertEquals(40, button.recordingIconView!!.layoutParams.height)
    }

    @Test
    fun backAfterAPickedTrackAsksThenDropsIt() {
        inMusicEditor { activity, screen, music ->
            screen.requireActivity().onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            val alert = screen.childFragmentManager.findFragmentByTag("EditorAlertDialogFragment")!!
            alert.requireView().findViewById<View>(com.app.ellatro.R.id.alertPositiveButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<Any>(), music.effectsRepository.musicEffects)
            assertTrue(activity.supportFragmentManager.fragments.none { it is ZenteToFragment })
        }
    }

    /**
     * J13: with the licence's captions and auto-cut on, the captions button (shown as auto-cut is available) opens the
     * captions editor over the clip, with the captions sheet; the language chosen there sends the clip's sound to the
     * captions server (its key and URLs as the flow's caller hands them in), and the words the stand-in hears come
     * back as captions on the timeline's lanes.
     */
    @Test
    fun theCaptionsButtonPutsTheClipsCaptionsOnTheTimeline() {
        val server = StandInServer.current()
        CaptionsRoutes.keys(server).add("key-editor")
        // The words the service's operator puts for each sound that comes in (the editor's pass and this screen's).
        server.store["captions.speech"] = object : java.util.concurrent.ConcurrentHashMap<String, String>() {
            override fun get(key: String): String? = if (key in CaptionsRoutes.uploads(server).values) "one two three four five" else null
        }
        val voiceFile = File(app.cacheDir, "voice.mp4")
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=523:duration=2", "-c:a", "aac", voiceFile.absolutePath)
            .inheritIO().start().waitFor()
        val voice = VideoRecordRange(ParcelUuid(UUID.randomUUID()), 2_000L, 1f, Uri.fromFile(voiceFile), "video/mp4", 0L, 2_000L,
            Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true)
        inEditor(VideoRangeList(listOf(voice)), veSdk = "{\"supportClosedCaptions\":true,\"supportAutoCut\":true}", beforeOpen = { activity ->
            activity.viewModel = graph()
            // The captions server's key and URLs, as the flow's caller hands them in and its start keeps them.
            val manager = activity.viewModel.captionsApiServiceInitializer as CaptionsApiManager
            manager.apiKey = "key-editor"
            manager.uploadUrl = server.baseUrl() + "captions/upload"
            manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        }) { activity, editor, overlay ->
            val captionsButton = overlay.findViewById<View>(com.app.ellatro.R.id.editorCaptionsBtn)
            waitUntil("the captions button") { captionsButton.visibility == View.VISIBLE && editor.viewModel.stateData.value?.showCaptions == true }
            captionsButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<EffectEditorFragment>().firstOrNull()
            waitUntil("the captions editor") { screen()?.view != null }
            val captions = screen()!!.viewModel as EffectEditorCaptionsViewModel
            waitUntil("the captions sheet") { activity.supportFragmentManager.fragments.any { it is app.captions.CaptionsBottomSheet } }
            if (captions.languageLiveData.value == null) {
                val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.captions.CaptionsBottomSheet>().single()
                val languages = sheet.binding!!.captionsLanguagesList
                languages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
                languages.layout(0, 0, 1000, 1000)
                languages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            waitUntil({ "the upload: " + captions.captionsProcessor.uploadStateFlow.value + " language " + captions.languageLiveData.value + " sources " + captions.audioSource.size }) { captions.captionsProcessor.uploadStateFlow.value is app.captions4.UploadSuccess }
            waitUntil({ "the captions: " + captions.effects + " mode " + captions.captionsModeLiveData.value + " settings " + captions.captionsSettings }) {
                captions.effects.size == 2
            }
            val lanes = screen()!!.requireView().findViewById<android.view.ViewGroup>(com.app.ellatro.R.id.timelineEffectContainerView)
            waitUntil("the timeline's lanes") { lanes.childCount == 2 }
            assertEquals(listOf("one two three", "four five"), captions.effects.map { (it as TextEffect).appearanceParams.text })
            // Done keeps them with the session.
            screen()!!.requireView().findViewById<View>(com.app.ellatro.R.id.playbackControllerDoneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val saved = SessionJsonSerializer.readOverlays(graph<VideoItemArgs>().file).filterIsInstance<app.editor4.TextEffectParams>()
            assertEquals(listOf("one two three", "four five"), saved.map { it.appearanceParams.text })
        }
    }

    /** A sound file on the device, made by the machine's ffmpeg: a tone of the given seconds in AAC. */
    private fun sound(name: String, seconds: Int) = File(app.filesDir, name).also {
        assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds",
            "-c:a", "aac", it.path).inheritIO().start().waitFor())
    }

    private fun waitUntil(what: String, done: () -> Boolean) = waitUntil({ what }, done)

    private fun waitUntil(what: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: " + what() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun drafts() = DraftManager(app.filesDir, UriHelper(), Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
        Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main }, GifMaker(FfmpegRunner(app)), app)

    private fun sessionViewModel(drafts: DraftManager): SessionViewModel {
        val sessionArgs = VideoItemArgs { File(app.cacheDir, "session.json") }
        return SessionViewModels.make(app,
            ExportController(ExportComponents(null, null, 0L, null, null, null, null, null, null), NoOpExportSessionHelper(),
                Uri.parse("file:///export"), ExportRecords(), MediaSettings(), DefaultExportBundleProvider()) { emptyMap<Any, Any>() },
            SessionLauncher(CameraSessionStore(RemoteSettings { "{}" }, app.cacheDir), sessionArgs, SessionProvider(sessionArgs),
                VideoTrimmerSessionProvider(sessionArgs), SessionStartRequest(sessionArgs), object : EditorEvents {}, app, drafts),
            CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(ConnectivityManager::class.java))),
            ExtensionMode.NONE, EditorEffectController(EditorSessionHelper(sessionArgs)), drafts,
            DraftStore(EditorSessionHolder(EditorSessionHelper(sessionArgs))), ThumbCollectorRegistry(app), graph<RendererPool>()
        )
    }

    @Test
    fun theBlurButtonOpensTheBlurEditorForANewBlur() {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, editor, overlay ->
            val sessionHelper = editor.viewModel.sessionHelper
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel {
                    CalroLiaViewModel(
                        app, RendererPool(ScopeHolder(GlobalContext.get().createScope("objectPlayers", named("objectPlayers")))),
                        MaskRendererFactory(graph<MediaSizeCalculator>(), graph()), EditorEffectController(sessionHelper).apply { loadSettings() },
                        graph(), VibratorHelper(app), DurationFormatter(app, 0), sessionHelper, graph(), ScaleMode.CENTER_INSIDE, graph(),
                        ThumbAspectProvider(), ObjectEditorConfig(), AlertDialogHelper(), ActionsProvider(), ThumbCollectorRegistry(app)
                    )
                }
            })
            overlay.findViewById<View>(com.app.ellatro.R.id.editorBlurEffectsBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = activity.supportFragmentManager.fragments.filterIsInstance<ObjectEffectEditorFragment>().single()
            assertTrue(opened.requireView().isShown)
            assertEquals(3_000L, (opened.editorDataLazy.value as VideoRangeList).data.single().durationMs)
        }
    }

    @Test
    fun aBlurTappedOnTheBoardOpensTheBlurEditorForThatBlur() {
        inEditor(VideoRangeList(listOf(clip("a")))) { activity, editor, overlay ->
            val sessionHelper = editor.viewModel.sessionHelper
            loadKoinModules(module {
                factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) }
                viewModel {
                    CalroLiaViewModel(
                        app, RendererPool(ScopeHolder(GlobalContext.get().createScope("objectPlayers", named("objectPlayers")))),
                        MaskRendererFactory(graph<MediaSizeCalculator>(), graph()), EditorEffectController(sessionHelper).apply { loadSettings() },
                        graph(), VibratorHelper(app), DurationFormatter(app, 0), sessionHelper, graph(), ScaleMode.CENTER_INSIDE, graph(),
                        ThumbAspectProvider(), ObjectEditorConfig(), AlertDialogHelper(), ActionsProvider(), ThumbCollectorRegistry(app)
                    )
                }
            })
            val blur = BlurEffect(ParcelUuid(UUID.randomUUID()), 0L, 3_000L, 0,
                com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams(), 0L, false, "Blur 1", 1,
                com.fenriro.sdk.veui.domain.effects.BlurShapeTwo, null, 200)
            // What the editor's board hands its callback (EffectEditorHandler type 2) when a blur on it is tapped.
            overlay.getBoardCallback()!!.setEffect(blur)
            shadowOf(Looper.getMainLooper()).idle()
            val opened = activity.supportFragmentManager.fragments.filterIsInstance<ObjectEffectEditorFragment>().single()
            assertEquals(blur.uuid, opened.requireArguments().getParcelable<ParcelUuid>("EXTRA_SELECTED_EFFECT_UUID"))
            assertEquals(editor.videoRanges, opened.requireArguments().getParcelable<VideoRangeList>("EXTRA_VIDEO_RANGES"))
            assertTrue(opened.requireView().isShown)
        }
    }

    @Test
    fun aTextDraggedOnTheBoardMovesToItsNewPlaceAndItsEngineEffectFollows() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, overlay ->
            val viewModel = editor.viewModel
            val uuid = ParcelUuid(UUID.randomUUID())
            val place = com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams(50f, 40f, 300f, 200f, 1f, 0f)
            val look = text.overlay.TextOnVideoAppearanceParams(false, 1, 2, 3, 0, false, "hello", "Roboto")
            val entry = viewModel.createTextEffect(uuid, android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888),
                look, place, 500L, 1_500L, 0, 1L)
            viewModel.effectsRepository.addEffect(entry)
            val quad = (entry.effect as com.fenriro.sdk.core.effects.EffectFactory).renderParamsProvider as com.fenriro.sdk.core.effects.QuadCoords
            val before = quad.coords.clone()
            val text = viewModel.findEffectByUuid(uuid) as TextEffect
            // The engine's quad is the text's rectangle in the canvas's pixels: x and y its unscaled left and top, scaled and
            // turned about its centre; corners top-left, top-right, bottom-left, bottom-right.
            fun rectangle(p: com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams): FloatArray {
                val left = p.x - (p.scale - 1) * p.width / 2
                val top = p.y - (p.scale - 1) * p.height / 2
                val (cx, cy) = p.x + p.width / 2 to p.y + p.height / 2
                val turn = Math.toRadians(p.rotation.toDouble())
                val (cos, sin) = Math.cos(turn).toFloat() to Math.sin(turn).toFloat()
                val (right, bottom) = left + p.width * p.scale to top + p.height * p.scale
                return listOf(left to top, right to top, left to bottom, right to bottom)
                    .flatMap { (x, y) -> listOf(cx + (x - cx) * cos - (y - cy) * sin, cy + (x - cx) * sin + (y - cy) * cos) }.toFloatArray()
            }
            org.junit.Assert.assertArrayEquals(rectangle(place), before, 0.01f)

            // What the editor's board hands its callback (EffectEditorHandler type 2) when a drag over the text ends.
            val moved = com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams(120f, 300f, 200f, 80f, 1.5f, 30f)
            overlay.getBoardCallback()!!.updateEffect(text, moved)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(moved, (viewModel.findEffectByUuid(uuid) as TextEffect).coordinatesParams)
            assertEquals(1, viewModel.selectedEffectsState.value!!.size)
            assertFalse(before.contentEquals(quad.coords))
            org.junit.Assert.assertArrayEquals(rectangle(moved), quad.coords, 0.01f)
            val replaced = viewModel.effectsRepository.state.findEffect(uuid.uuid)!!
            assertTrue(replaced !== entry && replaced.effect === entry.effect)
        }
    }

    @Test
    fun aStickerPickedInItsPanelReachesThePlayersRenderThread() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, _ ->
            val player = editor.viewModel.videoPlayer ?: editor.run { onApply(); viewModel.videoPlayer!! }
            val bytes = ByteArray(64) { it.toByte() }
            // What the sticker panel hands the editor when a sticker is picked.
            editor.onSelected(StickerEffectCreationParams(java.nio.ByteBuffer.wrap(bytes), 64, 64, "", "Cat", "s1"))
            shadowOf(Looper.getMainLooper()).idle()
            val state = editor.viewModel.effectsRepository.state
            val picked = state.effectRequests.single() as effectstate.EffectItem
            // The player hands the editor's effects to its render thread (VideoPlayerHandler message 30), which draws them.
            val host = player.host
            val end = System.currentTimeMillis() + 30_000
            while (host.effects !== state) {
                check(System.currentTimeMillis() < end) { "the effects never reached the render thread" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
            assertTrue(host.effects.effectRequests.contains(picked))
        }
    }

    @Test
    fun aThemeTapDownloadsTheThemesTrackAndMakesItTheEditorsMusic() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, overlay ->
            val url = StandInServer.current().baseUrl() + "resources/theme-t3.mp3"
            val bytes = ByteArray(8 * 1024) { (it % 241).toByte() }
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).put(okhttp3.RequestBody.create(null, bytes)).build()).execute().close()
            val loader = editor.viewModel.autoCutThemesLoader
            File(loader.dataSource.cacheDir).mkdirs() // the themes' archive, unpacked before a theme is offered
            // The overlay's music list hands a tapped theme to this listener (EditorOverlayView's musicAdapter).
            val trackId = UUID.randomUUID().toString()
            val track = AutoCutTrack(trackId, "Theme", "", "", url, "", 0L)
            loader.themesState.value = TrackListSuccess(arrayListOf(track)) // the session's themes, loaded
            EditorOverlayClickListener2(overlay, 1).invoke(AutoCutTrackWithState(Ready.INSTANCE, false, track))
            val end = System.currentTimeMillis() + 30_000
            while (loader.output.value !is TrackDownloaded) {
                check(System.currentTimeMillis() < end) { "timed out: ${loader.output.value}" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val done = loader.output.value as TrackDownloaded
            assertEquals(trackId, done.trackId)
            org.junit.Assert.assertArrayEquals(bytes, done.file.readBytes())
            // The editor collects the download (CollectTracksJob): the track becomes its music.
            while (editor.viewModel.musicEffect == null) {
                check(System.currentTimeMillis() < end) { "no music effect" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            val music = editor.viewModel.musicEffect!!
            assertEquals(trackId, music.uuid.uuid.toString())
            assertEquals(Uri.fromFile(done.file), music.playUri)
            // The overlay's music list (CombineEditorStateJob) shows the theme's row ready, and named the music.
            assertEquals("Theme", music.sourceTitle)
            val row = (editor.viewModel.timelineState.value as AutoCutMusicLoaded).music.single()
            assertEquals(trackId to Ready.INSTANCE, row.autoCutTrack.trackId to row.downloadingState)
        }
    }

    @Test
    fun aDelayedRefreshPutsTheSessionInLoadingAndTheOverlayShowsTheWaitDialog() {
        inEditor(VideoRangeList(listOf(clip("a")))) { _, editor, overlay ->
            val waitDialog = overlay.findViewById<View>(com.app.ellatro.R.id.editorWaitDialog)
            waitDialog.visibility = View.GONE
            editor.viewModel.viewModelScope.launch { DelayedRefresh(editor.viewModel).run() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            assertEquals(View.GONE, waitDialog.visibility) // still within the 100 ms wait
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            assertSame(StateSingleton.variantG, editor.viewModel.sessionStateFlow.value)
            assertEquals(View.VISIBLE, waitDialog.visibility)
        }
    }

    /** A clip of the given size, made by the machine's ffmpeg. */
    private fun video(width: Int, height: Int) = File(app.cacheDir, "clip-${width}x$height.mp4").also {
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=${width}x$height:rate=10:duration=3", "-c:v", "mpeg4", it.path)
            .start().waitFor()
    }

    private fun clip(name: String, durationMs: Long = 3_000L, uri: Uri = Uri.parse("file:///clips/$name.mp4")) = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), durationMs, 1f, uri, "video/mp4", 0L, durationMs,
        Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)),
        RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true
    )
}
