package app.creator.jobs

import android.net.Uri
import org.junit.Assert.assertTrue
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.coroutines.CoroutineLauncher
import app.di.ActivityRetainedComponentImpl
import app.di.viewmodel.AppComponent
import app.di.viewmodel.ViewModelComponentImpl
import app.di.viewmodel.ViewModelFactory
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens.waitFor
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.domain.model.RecordedVideo
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import com.ellatro.core.data.audio.model.AudioStream
import java.io.File
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The recorder's results, behind the video SDK's licence: the recorder (CreateVideoFragment) stops at the licence
 * refusal before its view is made (RecorderScreenTest), so these tests begin behind it: they set up what the SDK's
 * valid initialisation would (the renderer's resource paths) and take CreateVideoViewModel from Hilt's view-model
 * factory (case 16), as the recorder does.
 */
@RunWith(ProgramTestRunner::class)
class RecorderResultsTest {

    /** The view model's store, cleared after the test as its screen's would be: the renderer's threads end. */
    private val store = androidx.lifecycle.ViewModelStore()

    @After
    fun licenceRefusesAgain() {
        store.clear()
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    private val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
    private val graph = app.componentProvider.get() as AppComponent

    private fun recorderViewModel(): CreateVideoViewModel {
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        val viewModels = ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModelFactory(graph, viewModels, 16).get() as T
        }
        return androidx.lifecycle.ViewModelProvider(store, factory)[CreateVideoViewModel::class.java]
    }

    /**
     * H5: two recorded clips that FFmpeg itself makes (a picture with a tone); the recorder's next button
     * (MergeVideosContinuation) concatenates them through FFmpeg (MergeCallback); the preview's merge with the chosen
     * sound (mergeWithMicAudio) mixes the clip's microphone track with the sound through FFmpeg; OverlayCommand lays
     * an image over the clip.
     */
    @Test
    fun clipsAreConcatenatedThenMixedWithTheChosenSound() {
        val vm = recorderViewModel()
        val clips = listOf(1, 2).map { n ->
            File(app.cacheDir, "clip$n.mp4").also {
                ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-f", "lavfi", "-i",
                    "sine=frequency=${440 * n}:duration=1", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", it.path)
            }
        }
        clips.forEach { vm.recordedVideos.add(RecordedVideo(Uri.fromFile(it), 1000L, it.path)) }

        CoroutineLauncher.launch(vm.viewModelScope, null, null, MergeVideosContinuation(vm, false, null), 3)
        waitFor("the merge") { vm.isAudioTrimmed.value == true }
        val merged = File(vm.currentFilter)
        assertEquals(app.filesDir, merged.parentFile)
        assertEquals(listOf("video", "audio"), probe(merged, "stream=codec_type"))
        assertEquals(2.0, probe(merged, "format=duration").single().toDouble(), 0.15)

        val sound = File(app.cacheDir, "sound.m4a").also {
            ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=3", "-c:a", "aac", it.path)
        }
        vm.audioStream.value = AudioStream(id = "s1", url = sound.path)
        var mixed: String? = null
        vm.mergeWithMicAudio(merged.path, 2000L, 3000L) { mixed = it }
        waitFor("the mix") { mixed != null }
        // The microphone's mono track and the sound's are merged into one two-channel track; the picture is copied.
        assertEquals(listOf("mpeg4,video", "aac,audio,2"), probe(File(mixed!!), "stream=codec_type,codec_name,channels"))

        // OverlayCommand (kind 0) lays an image over the clip's picture at 20:10.
        val mark = File(app.cacheDir, "mark.png").also { ffmpeg("-f", "lavfi", "-i", "color=red:size=24x24", "-frames:v", "1", it.path) }
        var overlaid: String? = null
        OverlayCommand(merged.path) { path: Any? -> overlaid = path as String; Unit }.invoke(mark)
        waitFor("the overlay") { overlaid != null }
        assertEquals(listOf("video", "audio"), probe(File(overlaid!!), "stream=codec_type"))
        val pixel = ProcessBuilder("ffmpeg", "-v", "error", "-i", overlaid!!, "-vf", "crop=2:2:30:20", "-frames:v", "1",
            "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start().inputStream.readBytes().map { it.toInt() and 0xff }
        assertTrue("red at 30,20: $pixel", pixel[0] > 200 && pixel[1] < 60 && pixel[2] < 60)
    }

    private fun ffmpeg(vararg args: String) {
        assertEquals(0, ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).inheritIO().start().waitFor())
    }

    private fun probe(file: File, entries: String): List<String> {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.path).start()
        return process.inputStream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
    }
}
