package editor.session

import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.captions4.CaptionsApiManager
import app.dialog.OneShotValue
import app.draft.DraftManager
import app.draft.NavigationState
import app.draft.SessionLauncher
import app.editor.EditorFragment
import app.editor3.EditorEvents
import app.editor3.SessionJsonSerializer
import app.editor4.EditorArgs
import app.editor4.EditorEffectController
import app.editor4.ExtensionMode
import app.editor4.ThumbCollectorRegistry
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.RendererPool
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRecordRange
import app.effects7.Draft
import app.effects7.DraftStore
import app.effects7.MediaSource
import app.effects7.VideoItemArgs
import app.executor.VideoTrimmerSessionProvider
import app.export2.ExportConfig
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.fenriro.sdk.x_license_utils.LicenseManager
import server.StandInServer
import app.session.SessionProvider
import app.session2.SessionStartRequest
import com.app.ellatro.EllaTroApp
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/**
 * The drafts' switch (the first commit's ComposeUiUtils.deleteDraft): when the gallery's import starts a new draft, the
 * draft left behind is stored with the preview and length of its editor session, as the drafts list shows it. Begins
 * behind the licence, as EditorSessionOpenTest does.
 */
@RunWith(ProgramTestRunner::class)
class DraftSwitchPreviewTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun aDraftLeftForANewOneKeepsItsSessionsPreviewAndLength() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        val cloudUrl = StandInServer.current().baseUrl() + "effects/list.json"
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1," +
            "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertTrue(!LicenseReporter.isLicenseValid())
        // Behind the licence: what the valid branch would have done.
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(app)
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        val drafts = graph<MediaSource>() as DraftManager
        val args = graph<VideoItemArgs>()
        val launcher = SessionLauncher(graph<SessionStore>(), args, SessionProvider(args), VideoTrimmerSessionProvider(args),
            SessionStartRequest(args), graph<EditorEvents>(), app, drafts)
        val viewModel = SessionViewModels.make(app, graph<ExportConfig>(), launcher, graph<CaptionsApiManager>(), ExtensionMode.NONE,
            graph<EditorEffectController>(), drafts, graph<DraftStore>(), graph<ThumbCollectorRegistry>(), graph<RendererPool>())

        // The gallery's pick: a three-second video.
        fun video(name: String) = File(app.filesDir, name).apply { writeText("video") }.also {
            val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 3_000_000L) }
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(it), null), format, ByteArray(0))
        }
        val picked = Uri.fromFile(video("picked.mp4"))
        viewModel.selectedItems = listOf(picked)
        val imported = mutableListOf<Any?>()
        viewModel.pendingActionLiveData.observeForever { imported += (it as OneShotValue).take() }
        runBlocking { viewModel.mediaTypeResolveCoroutine() }
        shadowOf(Looper.getMainLooper()).idle() // the result is posted
        assertEquals(listOf(picked), (imported.single() as ImportSuccess).videoRangeList.data.map { it.sourceUri })
        viewModel.importVideos(arrayOf(picked), ScreenMode.GALLERY)
        val draft = drafts.currentDraftState.value as Draft
        runBlocking { launcher.coroutineScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // The editor keeps the three-second clip in the draft's session file; another video is picked after it.
        val source = JSONObject().put("uri", picked.toString()).put("from", 0L).put("to", 3_000L).put("duration", 3_000L)
            .put("rotation", "ROTATION_0").put("type", "GALLERY").put("containsAudio", true)
        SessionJsonSerializer.writeJsonSection(args.file, "editor", JSONObject().put("sources", JSONArray().put(source)))
        Thread.sleep(5)
        viewModel.importVideos(arrayOf(Uri.fromFile(video("other.mp4"))), ScreenMode.GALLERY)

        val left = (drafts.draftsState.value as List<*>).map { it as Draft }.single { it.creationTimestampMs == draft.creationTimestampMs }
        assertEquals(3_000L, left.durationMs)
        assertEquals("draft_preview.gif", left.preview.uri.lastPathSegment)
        assertTrue(left.creationTimestampMs != (drafts.currentDraftState.value as Draft).creationTimestampMs)
    }
}
