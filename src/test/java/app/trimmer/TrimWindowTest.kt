package app.trimmer

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Range
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.editor3.EditorEvents
import app.editor3.EditorSessionHelper
import app.editor4.TrimmerParams
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRecordRange
import app.glide.codec.MediaCodecHelper
import app.haptics.RecordingSource
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.ui.widget.TrimmerView
import host.HostActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.UUID

/**
 * J4 begun behind the licence: the flow opened for the trimmer shows the revoked-licence screen; behind it (the SDK's
 * graph started, the licence parsed) the trimmer's view model takes two clips as its flow hands them on, the second is
 * opened in the trimmer, its window set past the limit, and leaving the trimmer hands the trimmed clips to the session.
 */
@RunWith(ProgramTestRunner::class)
class TrimWindowTest {

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun clip(durationMs: Long) = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), durationMs, 1f, Uri.parse("file:///clip$durationMs.mp4"), "video/mp4", 0L, durationMs,
        Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0], null, false,
        Uri.EMPTY, 1f, true
    )

    @Test
    fun theTrimWindowIsKeptWithinTheLimitAndHandedToTheSession() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            assertEquals(View.VISIBLE, controller.get().binding.revokedLicenseParentView.root.visibility)

            // Behind the licence: what the valid branch would have done.
            val cloudUrl = StandInServer.current().baseUrl() + "effects/list.json"
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1," +
                "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
            assertNull(Nh.G_2.q0(token)) // refused
            assertFalse(LicenseReporter.isLicenseValid())
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            val session = GlobalContext.get().get<EditorEvents>() as EditorSessionHelper
            val viewModel = GlobalContext.get().get<VideoTrimmerViewModel>()

            // The clips come in as the flow hands a timeline state on; the first is selected.
            val first = clip(5_000L)
            val second = clip(200_000L)
            EventForwarder(viewModel, 0).invoke(VideoData2(listOf(first, second), viewModel.buildTransitions(listOf(first, second))))
            assertEquals(listOf(first, second), viewModel.getClips())
            assertEquals(first, viewModel.selectedClip)
            viewModel.clipListLiveData.observeForever { }
            assertEquals(listOf(true, false), viewModel.clipListLiveData.value!!.map { it.checked })

            // The second clip in the trimmer: its window asked for 2 s to 190 s, kept to the graph's 120 s limit.
            viewModel.handleState(Trimmer(second))
            viewModel.onRangeChanged(Range(2_000L, 190_000L), 2_000L, true, false)
            viewModel.applyEdit()
            assertTrue(viewModel.trimStateLiveData.value is Preview)

            // Leaving the trimmer hands the clips on to the session, the second trimmed.
            runBlocking { SyncStateCoroutine(viewModel) }
            val saved = session.records.map { it as VideoRecordRange }
            assertEquals(listOf(first.mediaId, second.mediaId), saved.map { it.mediaId })
            assertEquals(listOf(0L to 5_000L, 2_000L to 122_000L), saved.map { it.playFromMs to it.playToMs })
            assertEquals(2_000L, viewModel.playbackPositionState.value)
        }
    }

    @Test
    fun aDragThatAParentTakesOverLeavesTheTrimmerReadyForTheNextTouch() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val trimmer = TrimmerView(activity, null)
        activity.setContentView(trimmer)
        ShadowLooper.idleMainLooper()
        trimmer.setParams(TrimmerParams(10_000_000L, 1_000_000L, 100, 10_000L, Range(0L, 10_000L), 10_000_000L, Uri.EMPTY, 1.0))
        fun touch(action: Int, x: Float) = trimmer.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 1f, 0))

        // A drag over the strip's middle, which a scrolling parent then takes over (a cancel, no up).
        touch(MotionEvent.ACTION_DOWN, trimmer.width / 2f)
        touch(MotionEvent.ACTION_CANCEL, trimmer.width / 2f)
        // The next touch, on the right handle, grabs that handle.
        touch(MotionEvent.ACTION_DOWN, (trimmer.imageAreaStart + trimmer.imageAreaWidth + 1).toFloat())
        assertEquals(2, trimmer.mode)
    }
}
