package app.export

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import app.editor3.EditorSessionHelper
import app.editor3.EditorSessionHolder
import app.editor3.SessionJsonSerializer
import app.effects.state.EffectState
import app.effects7.VideoItemArgs
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import java.io.File
import java.util.Stack
import java.util.UUID
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import media.VideoInfo
import media.VideoInfoRange
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The editor's export bundle (the editor's export sits behind the video SDK's licence, and the editor graph that would
 * make the repository, ModuleDefinitions 2 over the session's EditorSessionHelper, is pending with the editor; the test
 * makes the repository as that definition does): for the exported videos and the editing session's file, the bundle
 * holds the export's input and, as its output, the analytics (the first video's length, its resolutions, the sources
 * counted once), the session's music and its pixelate effects.
 */
@RunWith(ProgramTestRunner::class)
class SessionExportBundleTest {

    @Test
    fun theExportBundleHoldsTheAnalyticsAndTheSessionsMusic() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sessionFile = File(app.filesDir, "session/session.json").apply { parentFile!!.mkdirs() }
        val session = EditorSessionHelper(VideoItemArgs { sessionFile })
        val song = Uri.parse("file:///music/song.mp3")
        SessionJsonSerializer.writeOverlays(sessionFile, arrayListOf(
            SerializableMusicEffectParams(ParcelUuid(UUID.randomUUID()), song, song, null, 3_000L, 0L, 0L, 1f, 0, "Song",
                60_000L, MusicEffectType.values()[0], 3_000L, song, null, FadeEffect(0L, 0L))
        ))
        val clip = VideoInfoRange("clip.mp4", "camera", 3_000L, 0, 3_000)
        val photo = VideoInfoRange("photo.jpg", "gallery", 2_000L, 0, 2_000)
        fun info(lengthMs: Long, sources: List<VideoInfoRange>) = VideoInfo(1_500L, lengthMs, Size(720, 1280), 9.0 / 16.0,
            EffectState(Stack<Any>(), Stack<Any>(), Stack<Any>()), emptyList<Any>(), ArrayList(sources))
        val input = Uri.parse("file:///export/input")

        val bundle = runBlocking {
            SessionExportRepository(session, EditorSessionHolder(session))
                .startExport(input, arrayListOf(info(12_500L, listOf(clip, photo)), info(9_000L, listOf(clip)))).await()
        } as Bundle

        assertEquals(input, bundle.getParcelable<Uri>("export_input"))
        val output = bundle.getBundle("export_output")!!
        val analytics = JSONObject(output.getString("analytics")!!)
        assertEquals(12.5, analytics.getDouble("video_duration"), 0.0)
        assertEquals("720x1280", analytics.getJSONArray("video_resolutions").getString(0))
        assertEquals(1, analytics.getJSONArray("video_resolutions").length())
        assertEquals(2, analytics.getInt("video_count"))
        assertEquals("clip.mp4", analytics.getJSONArray("video_sources").getJSONObject(0).getString("title"))
        assertEquals(3.0, analytics.getJSONArray("video_sources").getJSONObject(0).getDouble("endTime"), 0.0)
        val audio = output.getParcelableArray("audio")!!.map { it as MusicEffectExportData }
        assertEquals(listOf(MusicEffectExportData("Song", MusicEffectType.values()[0], song)), audio)
        assertEquals("[]", output.getString("pixelate"))
    }
}
