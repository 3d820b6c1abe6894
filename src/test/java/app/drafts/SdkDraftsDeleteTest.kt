package app.drafts

import android.app.Application
import android.content.Context
import app.effects7.MediaSource
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import org.junit.After
import org.junit.Assert.assertNull
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import server.StandInServer
import androidx.lifecycle.D0_2
import androidx.test.core.app.ApplicationProvider
import app.coroutines.CoroutineLauncher
import app.draft.DraftManager
import app.effects6.ConfigHolder
import app.effects7.Draft
import java.io.File
import launch.ProgramTestRunner
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * J18 (the video SDK's drafts): begins behind the licence. The SDK's graph, which the stand-in licence never lets
 * start, is started as its valid branch would and makes the draft manager over the app's files; the drafts screen's
 * view model comes from the graph (ServiceDefinition2 27, over its "draftOptionsDialog" popup, 9). The drafts list leaves out the session being edited, and a draft's remove (the options
 * popup's delete, DraftActionHandler kind 0) runs DeleteDraftCoroutine on the view model's scope.
 */
@RunWith(ProgramTestRunner::class)
class SdkDraftsDeleteTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun aRemovedDraftLeavesTheListTheSessionsFileAndItsFolder() {
        // Three drafts kept by earlier sessions; the last is the session being edited.
        val dir = File(context.filesDir, "sessions").apply { mkdirs() }
        fun draft(createdAt: Long) = JSONObject()
            .put("sameDayIndex", 1).put("preview", "").put("created_at", createdAt)
            .put("dir", File(dir, createdAt.toString()).apply { mkdirs() }.path).put("duration", 1_000L)
        File(dir, "sessions.json").writeText(
            JSONObject().put("current", 2).put("available", JSONArray().put(draft(10L)).put(draft(20L)).put(draft(30L))).toString()
        )
        // The licence refuses; the SDK's graph starts as its valid branch would, and makes the draft manager
        // (ModuleDefinitions 19, bound as MediaSource).
        val masks = StandInServer.current().baseUrl() + "resources/masks.json"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"$masks\"}"))
        MediaCodecHelper.startKoin(context as Application)
        val manager = KoinJavaComponent.get<MediaSource>(MediaSource::class.java) as DraftManager
        val viewModel = KoinJavaComponent.get<DraftsViewModel>(DraftsViewModel::class.java)
        var shown: List<*>? = null
        viewModel.draftsFlow.observeForever { shown = it as List<*> }

        fun shownTimes(): List<Long>? = shown?.map { (it as Draft).creationTimestampMs }
        awaitShown { shownTimes() == listOf(10L, 20L) }

        val first = shown!![0] as Draft
        CoroutineLauncher.launch(D0_2.f(viewModel), ConfigHolder.defaultConfig.resourceProvider, null, DeleteDraftCoroutine(viewModel, first, null), 2)
        awaitShown { shownTimes() == listOf(20L) }

        val stored = JSONObject(File(dir, "sessions.json").readText()).getJSONArray("available")
        assertEquals(listOf(20L, 30L), (0 until stored.length()).map { stored.getJSONObject(it).getLong("created_at") })
        assertFalse(first.dir.exists())
        assertEquals(30L, (manager.currentDraftState.value as Draft).creationTimestampMs)
    }

    private fun awaitShown(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the drafts list did not change" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
