package app.autocut2

import android.app.Application
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.autocut.data.AutoCutTheme
import app.autocut.data.AutoCutThemeRepository
import android.content.Context
import android.net.ConnectivityManager
import app.analytics.external.EmptyAnalyticsReceiver
import app.analytics.external.ExternalAnalyticsDispatcher
import app.autocut.AutoCutThemesLoader
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.config.DraftConfig
import app.di.NetworkAvailabilityInterceptor
import app.dialog.ConfirmationDialogProvider
import app.draft.DraftManager
import app.editor.EditorFragment
import app.editor.EditorViewModel
import app.editor3.ArEffectsViewModel
import app.editor3.EditorConfig
import app.editor3.PlayerHolder
import app.editor4.StringColorGenerator
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.controller.PlaybackListener
import app.effects.drawer.MaskRendererFactory
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.ScaleMode
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeCalculator
import app.effects6.MediaSizeResolver
import app.effects7.UriHelper
import app.haptics.AspectRatioProvider
import app.haptics.AutoSaveMode
import app.keys.StickerKeyProvider
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.navigation.BackDialogProvider
import app.objects.ObjectEffectEditorFeatureProvider
import app.session.SessionProvider
import app.session.StickerLoader
import app.text.TypefaceProvider
import effects.repo.ColorFilterList
import kotlinx.coroutines.Dispatchers
import ordering.OrderProvider
import org.koin.core.qualifier.named
import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.editor4.EditorArgs
import app.editor4.EditorEffectController
import app.editor4.EditorEffects
import app.effects.event.RendererPool
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.effects7.VideoItemArgs
import app.glide.codec.MediaCodecHelper
import app.effects.frame.TimeBundle
import app.effects.mask.MaskEffect
import app.effects.frame.EffectRequest
import app.home.dialogs.AlertDialogHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J14's done, behind the video SDK's licence (the flow's activity shows the revoked-licence screen; the graph started
 * as its valid branch would, the auto-cut view model declared as the SDK's pending di4 module would): the auto-cut
 * screen in the flow, with two clips and the themes made for them, one applied; its done button saves the session
 * (the clips as the session's video ranges, the aspect from the graph's provider, the effects with the chosen theme's, the themes and the chosen one's index in the session file, the
 * clips' own sound off) and opens the editor over the clips.
 */
@RunWith(ProgramTestRunner::class)
class AutoCutDoneTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.manager = null
        LicenseReporter.editorLicense = null
    }

    @Test
    fun doneSavesTheThemesAndOpensTheEditorOverTheClips() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER).putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            assertFalse(LicenseReporter.isLicenseValid())
            // Behind the licence: what its valid branch does.
            LicenseReporter.editorLicense = EditorLicenseParser.parse("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}")
            MediaCodecHelper.startKoin(app)
            val sessionFile = File(app.filesDir, "session/session.txt").apply { parentFile!!.mkdirs() }
            val session = EditorSessionHelper(VideoItemArgs { sessionFile })
            val effects = EditorEffectController(session)
            loadKoinModules(module {
                viewModel {
                    AutoCutViewModel(app, RendererPool(null), get(), get(), effects, KoinJavaComponent.get(AutoCutThemeRepository::class.java),
                        session, get(), session,
                        EditorEffects(emptyList<Any>(), ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>()), get<AlertDialogHelper>())
                }
            })
            val editorViewModel = editorViewModel(app, session, effects)
            loadKoinModules(module { viewModel { editorViewModel } })
            val clips = VideoRangeList(listOf(clip("a"), clip("b")))
            val screen = AutoCutFragmentBase().apply { arguments = bundleOf("videoList" to clips, "isOpenFromEditor" to false) }
            activity.supportFragmentManager.beginTransaction().add(com.app.ellatro.R.id.videoCreationParentView, screen).commitNow()
            val themes = listOf(AutoCutTheme("t1", "One", "A", "", "u1", emptyList<Any>()), AutoCutTheme("t2", "Two", "B", "", "u2",
                listOf(EffectRequest(MaskEffect(Uri.EMPTY), TimeBundle(0, 0), 500, TimeBundle(0, 1500), 1500))))
            screen.viewModel.processResult(themes)
            screen.viewModel.autoCutThemesRepository.themes = themes
            screen.viewModel.selectTheme(themes[1])
            shadowOf(Looper.getMainLooper()).idle()

            screen.binding!!.fullscreenButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(clips.data, session.videoRanges.value.data)
            val saved = SessionJsonSerializer.readAutoCutThemes(sessionFile)!!
            assertEquals(1, saved.selectedThemeIndex)
            assertEquals(listOf("t1", "t2"), saved.themes.map { it.trackId })
            assertEquals(listOf(500L), saved.themes[1].effects.map { it.startOnTimelineMs })
            assertTrue(SessionJsonSerializer.readAspectSettings(sessionFile) != null)
            assertEquals(0f, effects.originalVolume)
            val written = SessionJsonSerializer.readEffects(sessionFile)
            assertEquals(0f, written.videoVolume)
            assertEquals(listOf(500L to 1000L), written.autoCutEffects.effects.map { it.startOnTimelineMs to it.effectDurationMs })
            val editor = activity.supportFragmentManager.findFragmentByTag("EditorFragment") as EditorFragment
            assertTrue(editor.isAdded && editor.viewModel === editorViewModel)
            val args = editor.requireArguments().getParcelable<EditorArgs>("EXTRA_EDITOR_ARGS")!!
            assertEquals(clips, args.videoRanges)
            assertTrue(args.saveDrafts && args.enableRecordingWithoutMask)
        }
    }

    /** The editor's view model, made as the SDK's pending di4 graph would (ServiceDefinition2's editor view model). */
    private fun editorViewModel(app: Application, session: EditorSessionHelper, effects: EditorEffectController): EditorViewModel {
        val draftManager = DraftManager(app.filesDir, UriHelper(), Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main }, GifMaker(FfmpegRunner(app)), app)
        val arEffects = ArEffectsViewModel(app, null, KoinJavaComponent.get(ColorFilterList::class.java, named("backendArEffectsRepository")),
            OrderProvider(), OrderProvider(), StringColorGenerator(), ExternalAnalyticsDispatcher(EmptyAnalyticsReceiver()))
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val captions = CaptionsProcessor(session, CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)),
            CaptionsApi(CaptionsApiManager(NetworkAvailabilityInterceptor(connectivity))), SegmentGrouper()))
        return EditorViewModel(
            app, arEffects, session, StickerLoader { session.getStickersDir() },
            MaskRendererFactory(graph<MediaSizeCalculator>(), graph<MediaSizeResolver>()),
            EditorConfig(3000L, 60000L, 0), EditorEffects(emptyList<Any>(), arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>()),
            StickerKeyProvider(), TypefaceProvider(), graph<MediaSizeResolver>(), graph<MediaResolutionProvider>(),
            graph<RendererPool>(), ObjectEffectEditorFeatureProvider(), effects, graph<PlayerHolder>(), draftManager,
            ConfirmationDialogProvider(), StringColorGenerator(), DraftConfig(AutoSaveMode.ENABLED_ASK_TO_SAVE), ScaleMode.CENTER_INSIDE,
            SessionProvider(VideoItemArgs { session.sessionFile }), graph<AspectRatioProvider>(), ThumbCollectorRegistry(app), ThumbAspectProvider(),
            BackDialogProvider(), captions, AutoCutThemesLoader(effects, session, graph(), graph()), true
        )
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    private fun clip(name: String) = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/$name.mp4"), "video/mp4", 0L, 3_000L,
        Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)),
        app.haptics.RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true
    )
}
