package editor.session

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.captions4.CaptionsApiManager
import app.draft.DraftManager
import app.draft.SessionLauncher
import app.editor3.EditorEvents
import app.editor4.EditorEffectController
import app.editor4.ExtensionMode
import app.editor4.ThumbCollectorRegistry
import app.effects.event.RendererPool
import app.effects.frame.ScreenMode
import app.effects7.DraftStore
import app.effects7.MediaSource
import app.effects7.VideoItemArgs
import app.executor.VideoTrimmerSessionProvider
import app.export2.ExportConfig
import app.export2.ExportController
import app.export2.ExportResultListener
import app.export2.ExportedPreview
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.loading.LoadingSheetFragment
import app.session.SessionProvider
import app.session2.SessionStartRequest
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import kotlinx.coroutines.Job
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The export's progress on the editing flow (ObserverDispatcher kind 6 → VideoCreationActivity.M), behind the licence
 * (the SDK's graph started and the session view model set as the valid branch would, its export result observed as
 * ActivityStartupCoroutine observes it): a running export's progress shows the loading sheet in its export state.
 */
@RunWith(ProgramTestRunner::class)
class ExportProgressSheetTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun exportProgressShowsTheExportSheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.GALLERY)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            val drafts = graph<MediaSource>() as DraftManager
            val args = graph<VideoItemArgs>()
            val launcher = SessionLauncher(graph<SessionStore>(), args, SessionProvider(args), VideoTrimmerSessionProvider(args),
                SessionStartRequest(args), graph<EditorEvents>(), app, drafts)
            activity.viewModel = SessionViewModels.make(app, graph<ExportConfig>(), launcher, graph<CaptionsApiManager>(), ExtensionMode.NONE,
                graph<EditorEffectController>(), drafts, graph<DraftStore>(), graph<ThumbCollectorRegistry>(), graph<RendererPool>())
            activity.viewModel.sourceLiveData.e(activity, activity.sourceObserver)

            val export = activity.viewModel.exportFlowManager as ExportController
            export.exportJob = Job(null)
            val listener = ExportResultListener(export, ExportedPreview(Uri.parse("file:///export/preview.png")))
            listener.resultUri = Uri.parse("file:///export/video.mp4")
            listener.resultCode = 40
            listener.emitResult()
            val end = System.currentTimeMillis() + 30_000
            var sheet: LoadingSheetFragment? = null
            while (sheet?.view == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                sheet = activity.supportFragmentManager.findFragmentByTag("EditorLoadingScreen") as LoadingSheetFragment?
            }
            val view = sheet!!.requireView()
            assertEquals(app.getString(R.string.loading_sheet_export_title), view.findViewById<TextView>(R.id.loadingScreenTitle).text.toString())
            assertEquals(40, view.findViewById<SeekBar>(R.id.loadingScreenProgressView).progress)
        }
    }
}
