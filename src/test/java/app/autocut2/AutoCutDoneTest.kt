package app.autocut2

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.autocut.data.AutoCutTheme
import app.autocut.data.AutoCutThemeRepository
import app.editor.EditorFragment
import app.editor.GraphEditor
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
import app.dialog.OneShotValue
import app.haptics.ProcessingMode
import app.home.dialogs.AlertDialogHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import editor.session.ImportSuccess
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * J14's done, behind the video SDK's licence (the flow's activity shows the revoked-licence screen; the graph started
 * as its valid branch would, the auto-cut view model declared as the SDK's pending di4 module would): the auto-cut
 * screen, as the flow's auto-cut import opens it (over the activity's content under "AutoCut"), with two clips and the
 * themes made for them, one applied; its done button saves the session
 * (the clips as the session's video ranges, the aspect from the graph's provider, the effects with the chosen theme's, the themes and the chosen one's index in the session file, the
 * clips' own sound off) and opens the editor over the clips, the auto-cut screen closed.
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            val sessionFile = KoinJavaComponent.get<VideoItemArgs>(VideoItemArgs::class.java).file // the graph's session file
            val session = EditorSessionHelper(VideoItemArgs { sessionFile })
            val effects = EditorEffectController(session)
            loadKoinModules(module {
                viewModel {
                    AutoCutViewModel(app, RendererPool(null), get(), get(), effects, KoinJavaComponent.get(AutoCutThemeRepository::class.java),
                        session, get(), session,
                        EditorEffects(emptyList<Any>(), ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>()), get<AlertDialogHelper>())
                }
            })
            GraphEditor.session() // the editor's view model is the graph's (ServiceDefinition2.createEditorViewModel)
            activity.viewModel = KoinJavaComponent.get(editor.session.EditorViewModel::class.java)
            val clips = VideoRangeList(listOf(clip("a"), clip("b")))
            // The flow's auto-cut import: its clips, in AUTOCUT mode, to the import's observer (StateObserver case 3),
            // which adds the auto-cut screen over the activity's content under "AutoCut".
            activity.pendingAction.payload = ProcessingMode.AUTOCUT
            activity.pendingAction.onChanged(OneShotValue(ImportSuccess(clips)))
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.findFragmentByTag("AutoCut") as AutoCutFragmentBase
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
            assertTrue(editor.isAdded && editor.viewModel.sessionHelper.sessionFile == sessionFile)
            val args = editor.requireArguments().getParcelable<EditorArgs>("EXTRA_EDITOR_ARGS")!!
            assertEquals(clips, args.videoRanges)
            assertTrue(args.saveDrafts && args.enableRecordingWithoutMask)
            // The auto-cut screen closed: the editor is the screen shown, and with no screen below it Back closes the flow.
            assertNull(activity.supportFragmentManager.findFragmentByTag("AutoCut"))
            assertEquals(listOf(editor), activity.supportFragmentManager.fragments)
            assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            val root = activity.window.decorView
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            File("target/autocut-done-editor.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun clip(name: String) = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/$name.mp4"), "video/mp4", 0L, 3_000L,
        Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)),
        app.haptics.RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true
    )
}
