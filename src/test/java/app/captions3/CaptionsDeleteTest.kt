package app.captions3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.di.NetworkAvailabilityInterceptor
import app.editor3.EditorSessionHelper
import app.effects7.CheckableData
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import captions.CaptionsEditingData
import captions2.CaptionsData
import com.app.ellatro.EllaTroApp
import java.util.UUID
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J13's delete, behind the video SDK's licence (CaptionsEditorScreenTest deletes one caption from the screen's dialog;
 * this test does what CaptionDialogClickListener's kinds do, writing the shown list and calling the sync): a caption taken off the shown list loses its text effect on the clip's timeline, the others
 * stay; all taken off, the timeline holds none and the editor is told no captions remain.
 */
@RunWith(ProgramTestRunner::class)
class CaptionsDeleteTest {

    @Test
    fun deletedCaptionsLeaveTheTimeline() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val viewModel = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        val first = CaptionsData(UUID.randomUUID(), 0L, 3000L, "one two three")
        val second = CaptionsData(UUID.randomUUID(), 3000L, 5000L, "four five")
        listOf(first, second).forEach { viewModel.addEffect(viewModel.createCaptionEffect(it)) }
        viewModel.timelineEffects = viewModel.effects
        val shown = { captions: List<CaptionsData> -> captions.map { CheckableData(CaptionsEditingData(it, false), false) } }

        viewModel.mergedLiveData.value = shown(listOf(second))
        viewModel.syncEffectsWithTimeline()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3000L), viewModel.timelineEffects.map { it.startOnTimelineMs })
        assertEquals(false, viewModel.hasCaptions.replayCache.last().isEmpty)

        viewModel.mergedLiveData.value = shown(emptyList())
        viewModel.syncEffectsWithTimeline()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.timelineEffects)
        assertEquals(emptyList<Any>(), viewModel.effects)
        assertEquals(true, viewModel.hasCaptions.replayCache.last().isEmpty)
    }
}
