package app.drafts

import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.captions4.CaptionsApiManager
import app.dialog.GalleryNavigator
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
import app.effects7.Draft
import app.effects7.DraftStore
import app.effects7.MediaSource
import app.effects7.VideoItemArgs
import app.executor.VideoTrimmerSessionProvider
import app.export2.ExportConfig
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.session.SessionProvider
import app.session2.SessionStartRequest
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import editor.session.SessionViewModels
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer

/**
 * J1/J18, the drafts tap. The editing flow's entry (drafts) shows the revoked-licence screen; behind it (the SDK's graph
 * started as the valid branch would, the session view model made as its DefinitionFactory kind 6 makes it and set on
 * the activity as the valid branch sets it) the drafts screen lists a draft made from a picked clip; its thumbnail
 * tapped hands the draft to the activity (its OnDraftResultHandler), which opens it: a copy becomes the current draft
 * and the session restores the editor over the draft's clip.
 */
@RunWith(ProgramTestRunner::class)
class DraftTapTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun aTappedDraftOpensInTheEditorOverItsClip() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.DRAFTS)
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
            val states = mutableListOf<NavigationState>()
            launcher.sessionLiveData.observeForever { (it as OneShotValue).take()?.let { state -> states += state as NavigationState } }

            // A draft made from a picked clip, kept when another clip is picked after it.
            fun video(name: String) = Uri.fromFile(File(app.filesDir, name).apply { writeText("video") }.also {
                val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 3_000_000L) }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(it), null), format, ByteArray(0))
            })
            val picked = video("picked.mp4")
            activity.viewModel.importVideos(arrayOf(picked), ScreenMode.GALLERY)
            val draft = drafts.currentDraftState.value as Draft
            val source = JSONObject().put("uri", picked.toString()).put("from", 0L).put("to", 3_000L).put("duration", 3_000L)
                .put("rotation", "ROTATION_0").put("type", "GALLERY").put("containsAudio", true)
            SessionJsonSerializer.writeJsonSection(args.file, "editor", JSONObject().put("sources", JSONArray().put(source)))
            Thread.sleep(5) // a later draft has a later creation time
            activity.viewModel.importVideos(arrayOf(video("other.mp4")), ScreenMode.GALLERY)
            runBlocking { launcher.coroutineScope.coroutineContext[Job]!!.children.forEach { it.join() } }
            shadowOf(Looper.getMainLooper()).idle()
            states.clear()

            // The drafts screen, and the draft's thumbnail tapped.
            KoinJavaComponent.get<GalleryNavigator>(GalleryNavigator::class.java, named("draftsContentProvider"))
                .navigate(WeakReference(activity), Intent()) { }
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.findFragmentByTag("DraftsFragment") as DraftsFragment
            val list = screen.requireView().findViewById<RecyclerView>(R.id.drafts_rv)
            fun cell(): View? = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { (it.tag as? Draft)?.creationTimestampMs == draft.creationTimestampMs }
            waitFor { cell() != null }
            cell()!!.findViewById<View>(R.id.draftThumbnailImage).performClick()

            waitFor { states.isNotEmpty() }
            val current = drafts.currentDraftState.value as Draft
            assertEquals(draft.creationTimestampMs, current.parent!!.creationTimestampMs)
            val editor = states.single().backStack.single() as EditorFragment
            val editorArgs = editor.requireArguments().getParcelable<EditorArgs>("EXTRA_EDITOR_ARGS")!!
            assertEquals(listOf(picked), editorArgs.videoRanges.data.map { it.sourceUri })
            assertTrue(states.single().isReturning)
        }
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
