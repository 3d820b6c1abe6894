package app.export.analytics

import android.app.Application
import android.net.Uri
import android.os.ParcelUuid
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import app.effects.state.EffectState
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import app.music.ExoPlayerAudioSource
import effectstate.TrackEffect
import java.util.Stack
import java.util.UUID
import launch.ProgramTestRunner
import media.VideoInfo
import media.VideoInfoRange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

/**
 * The export's analytics (the editor's export sits behind the video SDK's licence, so the test starts the SDK graph as
 * the licence's valid branch would): the graph's EventMapper (definition 17, the DefaultEventMapper over the graph's AspectParams)
 * turns a finished export into its report: the aspect named by the setting whose ratio matches, sources and music
 * counted once per source, the export times summed and the first video's length.
 */
@RunWith(ProgramTestRunner::class)
class ExportAnalyticsTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun aFinishedExportIsReported() {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"http://127.0.0.1/\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // the licence refuses
        MediaCodecHelper.startKoin(ApplicationProvider.getApplicationContext<Application>())
        val mapper = KoinJavaComponent.get<app.analytics.external.EventMapper>(app.analytics.external.EventMapper::class.java)

        val clip = VideoInfoRange("clip.mp4", "camera", 3000L, 0, 3000)
        val song = Uri.parse("file:///song.mp3")
        fun music() = ExoPlayerAudioSource(1f, 0L, 3000L, 0L, song, ParcelUuid(UUID.randomUUID()))
        fun info(ratio: Double, taskMs: Long, lengthMs: Long, sources: List<VideoInfoRange>) =
            VideoInfo(taskMs, lengthMs, Size(720, 1280), ratio, EffectState(Stack<Any>(), Stack<Any>(), Stack<Any>()),
                listOf(music()), ArrayList(sources))
        val infos = listOf(
            info(16.0 / 9.0, 1500L, 12345L, listOf(clip, VideoInfoRange("photo.jpg", "GALLERY", 2000L, 0, 2000))),
            info(1.3, 2500L, 9000L, listOf(clip)), // a ratio no setting has
        )

        val report = mapper.toMap(ExportFinishedEvent(infos, true))

        assertEquals(true, report["export_success"])
        assertEquals("16x9", report["aspect_ratio"]) // the original (9:16 here) comes first in the settings
        assertEquals(setOf("720x1280"), report["video_resolutions"])
        assertEquals(mapOf("camera" to 1, "gallery" to 1, "pip" to 0, "slideshow" to 0, "audio" to 1), report["sources"])
        assertEquals(0, (report["ppt_effects"] as Map<*, *>)["text"])
        assertEquals(4.0, report["export_duration"])
        assertEquals(12.345, report["video_duration"])
        assertEquals(2, report["video_count"])
    }

    /** A finished export whose video carries time (speed) effects is reported with the number of distinct speeds. */
    @Test
    fun anExportWithSpeedEffectsCountsItsSpeeds() {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"http://127.0.0.1/\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // the licence refuses
        MediaCodecHelper.startKoin(ApplicationProvider.getApplicationContext<Application>())
        val mapper = KoinJavaComponent.get<app.analytics.external.EventMapper>(app.analytics.external.EventMapper::class.java)

        fun speed() = object : com.fenriro.sdk.core.effects.Identifiable {
            private val id = UUID.randomUUID()
            override fun getUuid() = id
            override fun getType() = 3
        }
        val slow = speed()
        val fast = speed()
        val tracks = Stack<Any>().apply { addAll(listOf(TrackEffect(slow), TrackEffect(fast), TrackEffect(slow))) }
        val info = VideoInfo(1500L, 3000L, Size(720, 1280), 9.0 / 16.0, EffectState(Stack<Any>(), tracks, Stack<Any>()),
            emptyList<Any>(), ArrayList(listOf(VideoInfoRange("clip.mp4", "camera", 3000L, 0, 3000))))

        val report = mapper.toMap(ExportFinishedEvent(listOf(info), true))

        assertEquals(2, (report["ppt_effects"] as Map<*, *>)["speed"])
        assertEquals(true, report["export_success"])
    }

    /**
     * The editor's own mapper over the export's (SessionEventMapper, DefinitionFactory2 0, over the graph's AspectParams):
     * the editor's opening reports where it was entered from, lower-cased (beside the device's details); a finished export adds the session's camera
     * effects (the session keeps none) to the export's report.
     */
    @Test
    fun theEditorsOpeningReportsItsEntryPoint() {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"http://127.0.0.1/\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // the licence refuses
        MediaCodecHelper.startKoin(ApplicationProvider.getApplicationContext<Application>())
        val session = app.editor3.EditorSessionHelper()
        val mapper = SessionEventMapper(app.editor3.EditorSessionHolder(session), KoinJavaComponent.get<media.AspectParams>(media.AspectParams::class.java))

        assertEquals("drafts", mapper.toMap(VideoEditorOpenedEvent(app.effects.frame.ScreenMode.DRAFTS))["entry_point"])
        val finished = mapper.toMap(ExportFinishedEvent(listOf(VideoInfo(1500L, 3000L, Size(720, 1280), 9.0 / 16.0,
            EffectState(Stack<Any>(), Stack<Any>(), Stack<Any>()), emptyList<Any>(), ArrayList(listOf(VideoInfoRange("clip.mp4", "camera", 3000L, 0, 3000))))), true))
        assertEquals(emptySet<Any>(), finished["camera_effects"])
        assertEquals(true, finished["export_success"])
    }
}
