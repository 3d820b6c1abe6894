/*
 * Drives each music-editor job the way its screen does. editor() builds a fresh ZenteToViewModel
 * from the started Koin graph plus hand-made collaborators. start() launches a job in the view
 * model's scope and drains the main looper, and each test then reads the result through
 * getEffects(), the tracker's applied list or the equalizer selection. Koin's global context and
 * LicenseReporter's static fields outlive a test, so stop() clears them after each one. One test
 * also runs /usr/bin/ffmpeg on the host to make a real audio file.
 */
package app.editor.music

import android.net.Uri
import android.os.ParcelUuid
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.audio.MediaFileNameHelper
import app.audio2.AudioRecorder
import app.di.ScopeHolder
import app.draft.DraftManager
import app.editor3.EditorSessionHelper
import app.editor3.EditorSessionHolder
import app.editor3.SessionJsonSerializer
import app.editor4.EditorEffectController
import app.editor4.RecordRangeCalculator
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.drawer.MaskRendererFactory
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects6.MediaSizeCalculator
import app.effects7.DraftStore
import app.effects7.TrackDataValidator
import app.effects7.UriHelper
import app.effects7.VideoItemArgs
import app.haptics.MusicDataExtractor
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.license.LicenseReporter
import app.media.trim.Equalizer
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.model.DurationFormatter
import app.glide.codec.MediaCodecHelper
import app.session.SessionState
import app.zenteto.MusicEffectEditor
import app.audio.MediaDurationReader
import app.zenteto.EffectsCatalog
import app.effects.model.VideoEffectDescriptor
import effects.EqualizerEffectData
import effects.ErrorStatus
import app.zenteto.MusicEffectList
import app.zenteto.ZenteToConfig
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.core.effects.FilterGraphSource
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J11: the music editor's effect jobs, started in the view model's scope as its screen would (behind the licence, the
 * view model made from the SDK graph's objects as in MusicTimelineTest). Adding or applying a track puts it on the
 * timeline after what is there, reports it to the tracker and selects its equalizer preset; the delete and remove
 * jobs put an effect back in place of the one with its uuid and leave the timeline as it is when none has it; the
 * notify job posts that the effects are ready; a transformed file is played in place of the track's.
 */
@RunWith(ProgramTestRunner::class)
class MusicEffectJobsTest {
    /**
     * The ffmpeg bass filter with gain 5; tests pass this one instance so assertSame can match it
     * after it has gone through the view model.
     */
    private val bass = object : FilterGraphSource { override fun getFilterGraph() = "bass=g=5" }
    /**
     * The only entry handed to EffectsCatalog in editor(). chosenPreset() is compared by identity
     * with this descriptor, so a track whose equalizer is bass must select exactly this object.
     */
    private val bassPreset = object : VideoEffectDescriptor {
        override val clazz: Class<*> = FilterGraphSource::class.java
        override val colorRes = 0
        override val iconRes = android.R.drawable.ic_media_play
        override val id = "bass"
        override val nameRes = android.R.string.ok
        override fun provide(): Any = bass
    }

    /** The preset the equalizer list marks as the track's (the catalog's active entry; "none" has no provider). */
    private fun ZenteToViewModel.chosenPreset() = (equalizerSelection.value as List<*>).map { it as EqualizerEffectData }
        .single { it.status == ErrorStatus.notSupported }.effect.effect.provider

    /**
     * Runs after every test so that the next editor() starts with no Koin context and no licence
     * state left over from the previous test.
     */
    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * Resolves T from the global Koin context, so it only works after editor() has started the
     * graph. The untyped graph() calls in the constructor take T from the parameter they fill.
     */
    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    private fun editor(): ZenteToViewModel {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        // The JSON's ar_cloud_url points at masks.json on the test server. The assertion pins that
        // this token is not accepted, which is why the graph is started by hand on the next line.
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // mkdirs creates the session folder under filesDir, so writeEffects below can create
        // session.txt in it.
        val sessionArgs = VideoItemArgs { File(app.filesDir, "session/session.txt").apply { parentFile!!.mkdirs() } }
        val sessionHelper = EditorSessionHelper(sessionArgs)
        // Writing the default effects before EditorEffectController is built means loadSettings()
        // reads an existing session file.
        SessionJsonSerializer.writeEffects(sessionArgs.file) { SessionState.defaultEffects }
        val controller = EditorEffectController(sessionHelper).apply { loadSettings() }
        // Players come from a fresh Koin scope whose id and qualifier are both musicPlayers. The
        // scope is created on the context started above.
        val players = RendererPool(ScopeHolder(GlobalContext.get().createScope("musicPlayers", named("musicPlayers"))))
        val drafts = DraftManager(
            app.filesDir, UriHelper(),
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
            GifMaker(FfmpegRunner(app)), app
        )
        // Limits for this editor: 3 tracks, 2 music timelines and a shortest audio of 500 ms.
        val config = ZenteToConfig().apply { maxTracks = 3; musicTimelineCount = 2; minAudioDurationMs = 500L }
        // The arguments follow ZenteToViewModel's constructor order. EffectsCatalog gets only
        // bassPreset, so the equalizer list has one real preset to select.
        return ZenteToViewModel(
            app, players, MaskRendererFactory(graph<MediaSizeCalculator>(), graph()), controller, graph(), graph(),
            VibratorHelper(app), DurationFormatter(app, 0), sessionHelper, ScaleMode.CENTER_INSIDE, graph(),
            ThumbAspectProvider(), config, MusicEffectEditor(app, MediaDurationReader(false)), DurationFormatter(app, 0), MusicEffectList(arrayListOf<Any>()),
            TrackDataValidator(), gallery.GalleryLauncher(false), MusicDataExtractor(app), AudioRecorder(MediaFileNameHelper(), drafts),
            drafts, Equalizer(FfmpegRunner(app)), EffectsCatalog(arrayListOf<Any>(bassPreset), app), AlertDialogHelper(),
            DraftStore(EditorSessionHolder(sessionHelper)), ThumbCollectorRegistry(app), RecordRangeCalculator(app, controller)
        )
    }

    /**
     * Builds a 1 s TRACK effect with a fresh random uuid, so two tracks never share one, and the
     * delete and remove jobs tell them apart by it. The song's Uri fills both Uri slots, and a
     * null equalizer means no preset.
     */
    private fun track(title: String, equalizer: FilterGraphSource?): EditorMusicEffect {
        val song = Uri.parse("file:///music/$title.m4a")
        return EditorMusicEffect(
            ParcelUuid(UUID.randomUUID()), song, 1_000L, 0L, 0L, 1f, 0, song, 1_000L, equalizer, FadeEffect.DEFAULT,
            title, 1_000L, null, MusicEffectType.TRACK
        )
    }

    /**
     * Jobs arrive as Any, so the cast to a suspend lambda is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ZenteToViewModel.start(job: Any) {
        // viewModelScope dispatches on the main thread. Idling the Robolectric main looper
        // afterwards runs the job and anything it posts before the test asserts.
        viewModelScope.launch(block = job as suspend (CoroutineScope) -> Unit)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun anAddedTrackGoesOnTheTimelineWithItsEqualizerPreset() {
        val editor = editor()
        val song = track("song", bass)
        editor.start(AddMusicEffectJob(editor, song, null))
        assertEquals(listOf(song), editor.getEffects())
        assertEquals(listOf(song), editor.effectTracker.applied)
        assertSame(bassPreset, editor.chosenPreset())
    }

    @Test
    fun anAppliedTrackFollowsTheOnesThereAndClearsThePreset() {
        // applyEffects(…, false) seeds the timeline, but first does not show up in the tracker's
        // applied list afterwards; only the job's track does. second has no equalizer, so no
        // preset is chosen.
        val editor = editor()
        val first = track("first", bass)
        val second = track("second", null)
        editor.applyEffects(listOf(first), false)
        editor.start(ApplyMusicEffectJob(editor, second, null))
        assertEquals(listOf(first, second), editor.getEffects())
        assertEquals(listOf(second), editor.effectTracker.applied)
        assertNull(editor.chosenPreset())
    }

    @Test
    fun theDeleteJobPutsTheEffectBackInPlaceOfItsUuid() {
        val editor = editor()
        val first = track("first", null)
        val second = track("second", null)
        editor.applyEffects(listOf(first, second), false)
        // copy keeps first's uuid, so the job swaps the edited copy in at index 0 rather than
        // appending it after second.
        val edited = first.copy(volume = 0.5f)
        editor.start(DeleteMusicEffectJob(editor, edited, null))
        assertEquals(listOf(edited, second), editor.getEffects())
    }

    @Test
    fun theRemoveJobLeavesTheTimelineWhenNoEffectHasTheUuid() {
        val editor = editor()
        val first = track("first", null)
        editor.applyEffects(listOf(first), false)
        // track() draws a fresh uuid, so no effect on the timeline matches: the list is unchanged
        // and nothing is reported as applied.
        editor.start(RemoveMusicEffectJob(editor, track("other", null), null))
        assertEquals(listOf(first), editor.getEffects())
        assertEquals(emptyList<Any>(), editor.effectTracker.applied)
    }

    @Test
    fun theNotifyJobPostsThatTheEffectsAreReady() {
        val editor = editor()
        editor.start(NotifyEditorJob(editor, null))
        // The job must have posted the ready status into viewState by the time the looper is idle.
        assertSame(effects.LoadingStatus.ready, editor.viewState.value!!.take())
    }

    @Test
    fun aTransformedFileIsPlayedInPlaceOfTheTrackWithItsPreset() {
        val editor = editor()
        val song = track("song", null)
        editor.applyEffects(listOf(song), false)
        // The file is never created. The job only points the track's play Uri at it and sets the
        // given equalizer, keeping every other field of song.
        val file = File("/drafts/transformed_song/transformed_song_1.wav")
        editor.start(SaveTransformedEffectCoroutine(editor, song, file, bass))
        assertEquals(listOf(song.copy(playUri = Uri.fromFile(file), equalizerEffect = bass)), editor.getEffects())
    }

    @Test
    fun aTrackWithAnEqualizerIsFilteredByFfmpegIntoTheDraftAndPlayedFromThere() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val source = File(app.filesDir, "song.wav")
        // Makes a 1 s, 440 Hz sine WAV in filesDir. waitFor blocks until ffmpeg exits, so the file
        // is written before the editor reads it.
        ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
            "sine=frequency=440:duration=1", source.absolutePath).start().waitFor()
        val editor = editor()
        // Only the source Uri points at the real file. The play Uri is expected to change to the
        // filtered output.
        val song = track("song", null).copy(sourceUri = Uri.fromFile(source))
        editor.applyEffects(listOf(song), false)
        editor.start(TransformAudioEffectCoroutine(song, bass, editor))
        val played = editor.getEffects().single()
        // The play Uri must now be a file path, which is where the job wrote the filtered audio.
        val file = File(played.playUri.path!!)
        assertSame(bass, played.equalizerEffect)
        assertEquals("transformed_song", file.parentFile!!.name)
        // An output over 1000 bytes whose bytes differ from the source shows that ffmpeg wrote new
        // audio rather than copying or leaving an empty file.
        assertEquals(true, file.length() > 1000 && file.readBytes().toList() != source.readBytes().toList())
    }

    @Test
    fun theVolumePanelOffersAGalleryClipsOwnSoundOnlyWhenTheClipHasAnAudioTrack() {
        val editor = editor()
        val context = ApplicationProvider.getApplicationContext<EllaTroApp>()
        fun gallery(name: String) = app.effects.frame.VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/$name.mp4"), "video/mp4", 0L, 3_000L,
            com.fenriro.sdk.core.Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, android.graphics.RectF(0f, 0f, 1f, 1f)),
            app.haptics.RecordingSource.GALLERY, null, false, Uri.EMPTY, 1f, true
        )
        // Both are 3 s gallery clips that differ only in name and so in Uri. Only voiced gets an
        // audio entry from the metadata retriever.
        val silent = gallery("silent")
        val voiced = gallery("voiced")
        // The device's retriever names an audio track only for a file that has one (a silent clip has no such key).
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
            org.robolectric.shadows.util.DataSource.toDataSource(context, voiced.sourceUri),
            android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes"
        )
        // What the music editor's video-volume action (ZenteToActionHandler's EDIT_VIDEO_VOLUME) hands its panel.
        assertEquals(false, editor.pipVolumeParamsProvider.buildTrimParams(listOf(silent)).originalAvailable)
        // One voiced clip among the given clips is enough for the clips' own sound to be offered.
        assertEquals(true, editor.pipVolumeParamsProvider.buildTrimParams(listOf(silent, voiced)).originalAvailable)
    }
}
