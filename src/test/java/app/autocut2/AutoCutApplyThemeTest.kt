package app.autocut2

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.autocut.data.AutoCutTheme
import app.autocut.data.AutoCutThemeRepository
import app.effects.event.RendererPool
import app.effects7.CheckableData
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.editor3.EditorEvents
import app.editor4.EditorEffectController
import app.editor4.EditorEffects
import app.glide.codec.MediaCodecHelper
import app.haptics.AspectRatioProvider
import app.home.dialogs.AlertDialogHelper
import app.license.LicenseReporter
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J14 from the auto-cut view model, behind the video SDK's licence (its screens start only after the licence, which
 * the stand-in refuses; the test starts the SDK graph as its valid branch would): applying a theme downloads its track
 * (RequestCollectJob collecting AutoCutThemeRepository.loadTheme into postState), and then makes the
 * track the clip's one music effect and marks the theme as the checked one.
 */
@RunWith(ProgramTestRunner::class)
class AutoCutApplyThemeTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun applyingAThemeMakesItsDownloadedTrackTheMusic() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val trackId = UUID.randomUUID().toString()
        val url = StandInServer.current().baseUrl() + "resources/theme-$trackId.mp3"
        OkHttpClient().newCall(Request.Builder().url(url).put(ByteArray(8 * 1024) { it.toByte() }.toRequestBody()).build()).execute().close()
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${url}\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        MediaCodecHelper.startKoin(app) // what the licence's valid branch does
        val repository = get(AutoCutThemeRepository::class.java)
        File(repository.dataSource.cacheDir).mkdirs()
        val events = get(EditorEvents::class.java)
        // The renderers' pool has no definition in the build (DiDefinition); applying a theme takes no renderer.
        val viewModel = AutoCutViewModel(app, RendererPool(null), get(MediaResolutionProvider::class.java),
            get(MediaSizeResolver::class.java), EditorEffectController(events), repository, events,
            get(AspectRatioProvider::class.java), events, EditorEffects(emptyList<Any>(), ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>()),
            get(AlertDialogHelper::class.java))
        val other = AutoCutTheme("other", "Other", "B", "", url, emptyList<Any>())
        val theme = AutoCutTheme(trackId, "Track", "Artist", "", url, emptyList<Any>())
        viewModel.themes = listOf(other, theme)

        viewModel.applyTheme(theme)
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.selectedTheme != theme) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val music = viewModel.musicEffects.single() as EditorMusicEffect
        assertEquals(Uri.fromFile(File(app.filesDir, "autocut/tracks/$trackId.mp3")).toString().substringBeforeLast('/'),
            music.sourceUri.toString().substringBeforeLast('/'))
        assertEquals("Track", music.sourceTitle)
        assertEquals(trackId, music.uuid.uuid.toString())
        assertEquals(listOf(false, true), ((viewModel.itemsState.value as AudioFrameProcessor).items as List<*>).map { (it as CheckableData).checked })
    }

    private fun <T> get(type: Class<T>): T = KoinJavaComponent.get(type)
}
