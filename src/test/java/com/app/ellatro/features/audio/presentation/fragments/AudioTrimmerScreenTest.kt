package com.app.ellatro.features.audio.presentation.fragments

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View.MeasureSpec
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.audio.adapter.AudioViewHolder
import app.audio.selection.AudioTrimmerFragment2
import app.friends.FriendsScreens.waitFor
import com.app.ellatro.R
import com.app.ellatro.databinding.FragmentAudioListBinding
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream
import host.HostActivity
import com.app.ellatro.EllaTroApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H4 from the picker: in the sound picker (the main graph's audioSelectionFragment, 15 s recording), the sounds tab's
 * trim icon on a downloaded sound opens the trimmer sheet (the graph's audioTrimmerDestination) through its Hilt base,
 * with the wave seekbar injected through its own Hilt view base. The sheet shows the sound, stretches the wave over
 * the sound's length, keeps the window where the scroll stops in its view model, and its save hands the sound back
 * under the key the recorder listens for. The sound is not downloaded yet: the trim icon first downloads it from the
 * audio CDN (MarkDownloadedJob, into MediaPaths' new file) and opens the trimmer on that file. The save cuts the
 * sound to the window (ActionClickListener kind 1, Debian's ffmpeg behind the FFmpeg stand-in) and hands back the
 * sound with the cut file as its trimmed url (TrimmedUrlSaver), which the recorder plays.
 */
@RunWith(ProgramTestRunner::class)
class AudioTrimmerScreenTest {

    @Test
    fun theTrimIconOpensTheTrimmerWhichKeepsTheWindowAndHandsTheSoundBack() {
        val server = StandInServer.current()
        val cdn = server.baseUrl() + "resources/s1.mp3"
        // A minute of tone in AAC, made by ffmpeg itself (the library's sounds need not be MP3; the app names them .mp3).
        val tone = File.createTempFile("tone", ".m4a").also { it.deleteOnExit() }
        assertEquals(0, ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=60",
            "-c:a", "aac", "-b:a", "32k", tone.path).inheritIO().start().waitFor())
        OkHttpClient().newCall(Request.Builder().url(cdn).put(tone.readBytes().toRequestBody()).build()).execute().close()
        AudioRoutes.tracks(server).add(mapOf("track_id" to "t1", "track_uuid" to "s1", "title" to "Song 1",
            "track_url" to cdn, "album" to "Demo", "duration" to "60"))
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The player reads any file as 60 s of sound (no decoder here).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

        // The main graph, entered at the picker as the recorder opens it (the recorder itself stops at the SDK licence).
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val graph = nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.audioSelectionFragment) }
        nav.navController.setGraph(graph, bundleOf("videoDuration" to 15_000L))
        var handedBack: AudioStream? = null
        host.get().supportFragmentManager.setFragmentResultListener("selected_audio_stream", host.get()) { _, result ->
            handedBack = result.getSerializable("audioStream") as AudioStream
        }

        waitFor("the picker") { nav.childFragmentManager.fragments.any { it is AudioSelectionFragment } }
        val picker = nav.childFragmentManager.fragments.first { it is AudioSelectionFragment }
        picker.requireView().run {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        waitFor("the sounds page") { picker.childFragmentManager.fragments.any { it is AudioTrimmerFragment2 } }
        val page = picker.childFragmentManager.fragments.first { it is AudioTrimmerFragment2 } as AudioTrimmerFragment2
        waitFor("the sounds") { page.trackList?.itemCount == 1 }
        val list = (page.binding as FragmentAudioListBinding).recyclerView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.icon2.performClick()

        waitFor("the trimmer") { nav.childFragmentManager.fragments.any { it is AudioTrimmerFragment } }
        val trimmer = nav.childFragmentManager.fragments.first { it is AudioTrimmerFragment } as AudioTrimmerFragment
        val binding = trimmer.getBinding()
        assertEquals("Song 1", binding.tvTitleTxt.text.toString())
        assertEquals("Demo", binding.tvPublisher.text.toString())
        assertEquals("01:00", binding.tvTimeLeft.text.toString())
        val sound = File(page.trackList!!.items[0].url)
        assertEquals(app.filesDir, sound.parentFile)
        assertEquals(tone.length(), sound.length())
        assertEquals(sound, binding.waveSeekBar.audioFile)

        // The wave is stretched to 4 times the visible width (60 s of sound, 15 s kept); stopping a quarter along
        // keeps 15 s to 30 s.
        val root = binding.root
        root.measure(MeasureSpec.makeMeasureSpec(root.resources.displayMetrics.widthPixels, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val wave = binding.waveScrollView
        wave.scrollTo(binding.waveSeekBar.width / 4, 0)
        wave.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        val vm = ViewModelProvider(trimmer)[AudioStreamViewModel::class.java]
        waitFor("the window") { vm.trimTimes["s1"] != null }
        assertEquals(listOf(15_000L, 30_000L), vm.trimTimes["s1"]!!.toList())

        binding.btnSaveSound.performClick()
        waitFor("the sound handed back") { handedBack != null }
        assertEquals("s1", handedBack!!.id)
        assertTrue(handedBack!!.isSelected)
        // The cut holds the window's 15 s of the minute.
        val cut = File(handedBack!!.trimmedUrl)
        assertEquals(app.filesDir, cut.parentFile)
        val seconds = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", cut.path)
            .start().inputStream.bufferedReader().readText().trim().toDouble()
        assertTrue("cut is $seconds s", seconds in 14.0..16.0)
        waitFor("the sheet closed") { nav.childFragmentManager.fragments.none { it is AudioTrimmerFragment } }
    }
}
