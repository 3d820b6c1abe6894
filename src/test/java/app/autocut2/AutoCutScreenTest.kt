/*
 * Drives the auto-cut screen through a hosted fragment under Robolectric. The app's Koin graph is
 * started by hand and the screen's view model is declared on top of it. The test uploads a track
 * to the local server, opens the screen on two clips and waits for the error state. It then feeds
 * two themes straight into the view model and taps the second cell. The @After hook clears global
 * Koin and licence state, and waitFor pumps the main looper until a view or view-model condition
 * holds.
 */
package app.autocut2

import android.app.Application
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.autocut.data.AutoCutTheme
import app.autocut.data.AutoCutThemeRepository
import app.editor3.EditorEvents
import app.editor4.EditorEffectController
import app.editor4.EditorEffects
import app.effects.event.RendererPool
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.glide.codec.MediaCodecHelper
import app.haptics.AspectRatioProvider
import app.home.dialogs.AlertDialogHelper
import app.license.LicenseReporter
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import host.HostActivity
import java.util.UUID
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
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
import server.StandInServer

/**
 * J14 from the auto-cut screen, behind the video SDK's licence (the graph started as its valid branch would, the
 * screen's view model declared in it as the SDK's pending di4 module does): the screen opened with two clips starts
 * making the themes; without the SDK's native auto-cut engine that fails and the error group shows with its restart
 * button. The themes that the engine makes (handed to the view model as VideoProcessingJob does) are listed, and a tap
 * on one downloads its track and applies it: the cell is bordered as the checked one.
 */
@RunWith(ProgramTestRunner::class)
class AutoCutScreenTest {

    @After
    fun stop() {
        // Koin's global context is stopped so the next test can start its own graph instead of
        // finding this one still running.
        GlobalContext.stopKoin()
        // These licence fields are static, so they are nulled here or a later test would start
        // with this test's licence state.
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun theScreenShowsTheEnginesErrorAndATappedThemeIsApplied() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A random id keeps the track's file name unique per run, so a file stored by an earlier
        // run cannot satisfy the download.
        val trackId = UUID.randomUUID().toString()
        val url = StandInServer.current().baseUrl() + "resources/theme-$trackId.mp3"
        // Uploads 8 KiB of the bytes 0, 1, …, 255 repeated (toByte wraps at 256) to the track URL,
        // so the download started by the tap finds a body there.
        OkHttpClient().newCall(Request.Builder().url(url).put(ByteArray(8 * 1024) { it.toByte() }.toRequestBody()).build()).execute().close()
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"$url\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the licence's valid branch does
        val repository = get(AutoCutThemeRepository::class.java)
        // The cache directory is created up front so that writing the downloaded track has a
        // parent folder.
        java.io.File(repository.dataSource.cacheDir).mkdirs()
        val events = get(EditorEvents::class.java)
        // The view model is registered after the graph starts because the fragment resolves it
        // from Koin when it is created; the same EditorEvents instance fills both event
        // parameters.
        loadKoinModules(module {
            viewModel {
                AutoCutViewModel(app, RendererPool(null), get(), get(), EditorEffectController(events), repository, events, get(),
                    events, EditorEffects(emptyList<Any>(), ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>()), get<AlertDialogHelper>())
            }
        })
        val clips = VideoRangeList(listOf(clip("a"), clip("b")))
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, AutoCutFragmentBase::class.java,
            bundleOf("videoList" to clips, "isOpenFromEditor" to false))).setup().get()
        // single() fails unless the host holds exactly one fragment.
        val screen = host.supportFragmentManager.fragments.single() as AutoCutFragmentBase
        val binding = screen.binding!!
        // With no native engine the theme build fails, so the error group is the state to wait
        // for, and the presenting group must stay hidden meanwhile.
        waitFor { binding.autoCutErrorGroup.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.presentingGroup.visibility)
        // trackEffects is expected to carry the two clips passed in the bundle, in order.
        assertEquals(clips.data, screen.viewModel.trackEffects.value)

        val other = AutoCutTheme("other", "Other", "B", "", url, emptyList<Any>())
        val theme = AutoCutTheme(trackId, "Track", "Artist", "", url, emptyList<Any>())
        // Both themes point at the same uploaded URL; only the second one's id matches the
        // uploaded file's name.
        screen.viewModel.processResult(listOf(other, theme))
        waitFor { binding.presentingGroup.visibility == View.VISIBLE && binding.episodeList.childCount == 2 }
        // Child 1 is the cell for theme, the second entry passed to processResult.
        binding.episodeList.getChildAt(1).performClick()
        // The child count is checked again because applying the theme may rebind the list.
        waitFor { screen.viewModel.selectedTheme == theme && binding.episodeList.childCount == 2 }
        waitFor { (binding.episodeList.getChildAt(1).findViewById<BorderedImageView>(com.app.ellatro.R.id.autocutThemeImage)).drawBorder }
        // Only the tapped cell is bordered; the first cell's border must stay off.
        assertTrue(!(binding.episodeList.getChildAt(0).findViewById<BorderedImageView>(com.app.ellatro.R.id.autocutThemeImage)).drawBorder)
    }

    private fun clip(name: String) = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/$name.mp4"), "video/mp4", 0L, 3_000L,
        Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)),
        app.haptics.RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true
    )

    /**
     * Checks the condition first, so one that already holds returns at once; otherwise it idles
     * the main looper and sleeps 20 ms per round and fails with "timed out" after 30 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> get(type: Class<T>): T = KoinJavaComponent.get(type)
}
