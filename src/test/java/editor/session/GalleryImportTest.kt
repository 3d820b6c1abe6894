package editor.session

import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.captions4.CaptionsApiManager
import app.dialog.OneShotValue
import app.draft.DraftManager
import app.draft.SessionLauncher
import app.editor3.EditorEvents
import app.editor4.EditorEffectController
import app.editor4.ExtensionMode
import app.editor4.ThumbCollectorRegistry
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.RendererPool
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.effects7.DraftStore
import app.effects7.MediaSource
import app.effects7.VideoItemArgs
import app.executor.VideoTrimmerSessionProvider
import app.export2.ExportConfig
import app.glide.codec.MediaCodecHelper
import app.haptics.ProcessingMode
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.session.SessionProvider
import app.session2.SessionStartRequest
import app.trimmer.VideoTrimmerFragment
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.io.File
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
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
 * it) the picked clips handed to the activity (as the gallery's picked media reach it, ActivityClickHandler kind 0) are
 * imported, and StateObserver opens them in the trimmer, in the order picked.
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

    @Test
    fun pickedClipsOpenInTheTrimmer() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            fun video(name: String, seconds: Long) = Uri.fromFile(File(app.filesDir, name).apply { writeText("video") }.also {
                val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, seconds * 1_000_000L) }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(it), null), format, ByteArray(0))
            })
            val picked = listOf(video("second.mp4", 2), video("first.mp4", 3))

            ActivityClickHandler(activity, 0).invoke(picked)
            assertEquals(ProcessingMode.NORMAL, activity.importMode)

            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            waitFor { trimmer() != null }
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(picked, clips.data.map { it.sourceUri })
            assertEquals(listOf(2_000L, 3_000L), clips.data.map { it.durationMs })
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
            val drafts = graph<MediaSource>() as DraftManager
            val args = graph<VideoItemArgs>()
            val launcher = SessionLauncher(graph<SessionStore>(), args, SessionProvider(args), VideoTrimmerSessionProvider(args),
                SessionStartRequest(args), graph<EditorEvents>(), app, drafts)
            activity.viewModel = SessionViewModels.make(app, graph<ExportConfig>(), launcher, graph<CaptionsApiManager>(), ExtensionMode.NONE,
                graph<EditorEffectController>(), drafts, graph<DraftStore>(), graph<ThumbCollectorRegistry>(), graph<RendererPool>())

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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!condition())
    }
}
