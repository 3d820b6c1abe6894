package app.music

import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.os.ParcelUuid
import androidx.test.core.app.ApplicationProvider
import app.effects.controller.AudioOutputFactory
import app.effects.controller.DecodeOutput
import app.effects.controller.VideoListener
import app.effects.frame.TimeBundle
import app.effects.frame.VideoRecordRange
import app.glide.codec.MediaCodecHelper
import app.haptics.RecordingSource
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.util.UUID

/**
 * The editor's music behind the SDK licence: the stand-in refuses the licence, so the test does what the valid branch
 * would (the licence parsed, the SDK's graph started) and takes the player session as the graph makes it (di5's
 * AudioOutputFactory, the EXO player type: VideoTimelinePlayer). A music track placed at 1 s of the video for 2 s
 * waits while the video is before it, plays from the matching point of its source once the video is inside it, and
 * stops with the video.
 */
@RunWith(ProgramTestRunner::class)
class VideoMusicSyncBehindLicenceTest {

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun theMusicPlaysWhereItSitsOnTheVideosTimeline() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val token = "{\"client_id\":\"c\",\"veSdk\":{},\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() +
            "effects/list.json\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token) // what the valid branch does
        MediaCodecHelper.startKoin(app)

        val session = KoinJavaComponent.get<AudioOutputFactory>(AudioOutputFactory::class.java).create() as VideoTimelinePlayer
        session.setVideoListener(object : VideoListener {
            override fun onFrameReady() {}
            override fun onDecodeOutput(output: DecodeOutput?) {}
        })
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 5_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 5_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        session.setTrackRanges(listOf(clip), null)
        // The track: on the timeline from 1000 ms for 2000 ms, from 3000 ms of its source.
        val music = ExoPlayerAudioSource(1f, 3_000L, 2_000L, 1_000L, Uri.parse("file:///music/track.mp3"), ParcelUuid(UUID.randomUUID()))
        session.setMusicEffects(listOf(music))
        val track = session.primaryPlayer.players.single() as SingleMusicEffectPlayer
        assertEquals(3_000L, track.player.exoPlayer.currentPosition)

        session.play(false)
        session.seekTo(TimeBundle(0, 500))
        idle()
        assertFalse("before its place the music waits", track.player.playWhenReady)

        session.pause()
        session.seekTo(TimeBundle(0, 1_500))
        session.play(false)
        idle()
        assertEquals(1_500L, session.currentPositionMs)
        assertTrue("inside its place the music plays", track.player.playWhenReady)
        assertEquals("from the matching point of its source", 3_500L, track.player.exoPlayer.currentPosition)

        session.pause()
        assertFalse("it stops with the video", track.player.playWhenReady)

        // A speed effect over 1 s to 3 s of the video playing 4 s of its source: the video plays at twice the speed there.
        session.setSpeedEffects(arrayListOf(O9.TrackEffect(1_000L, 0L, 4_000L, 3_000L)))
        idle()
        assertEquals(2f, session.speed)
        assertEquals(2f, session.player!!.exoPlayer.playbackParameters.speed)
        session.setMusicEffects(emptyList<Any>())
        session.player?.x()
    }

    /** The AV player's mixer, paused for a seek while a chunk arrives: the chunk is held, and goes out on play. */
    @Test
    fun aPausedMixerHoldsItsChunksUntilPlay() {
        val uuid = ParcelUuid(UUID.randomUUID())
        val out = ArrayList<Any?>()
        val mixer = app.audio.AudioMixer(arrayListOf(app.audio.AudioSource(uuid, 1f))) { chunk: Any? -> out.add(chunk) }
        mixer.pause()
        mixer.enqueue(uuid, app.audio.SimpleAudioSamplesHolder(app.haptics.Rational(0L, 1L), java.nio.ByteBuffer.allocate(400)))
        assertTrue(out.isEmpty())
        mixer.play()
        assertEquals(1, out.size)
    }

    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }
}
