package app.trimmer

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.editor3.EditorEvents
import app.editor3.EditorSessionHelper
import app.editor4.EditAction
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.glide.codec.MediaCodecHelper
import app.haptics.RecordingSource
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.UUID

/**
 * J4's export behind the licence: a clip rotated in the trimmer, then the trimmer's save (SyncStateCoroutine) exports
 * it on its own thread (VideoExportThread), which hands its result to the trimmer's trackLoadState.
 */
@RunWith(ProgramTestRunner::class)
class TrimmerExportTest {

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

    private fun tap(actions: RecyclerView, action: EditAction) {
        ShadowLooper.idleMainLooper()
        actions.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 2000, 200)
        (0 until actions.childCount).map { actions.getChildAt(it) }.first { it.tag == action }.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theTrimmersSaveExportsTheRotatedClip() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            // Behind the licence: what the valid branch would have done.
            val cloudUrl = StandInServer.current().baseUrl() + "effects/list.json"
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1," +
                "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            val first = clip(6_000L)
            val second = clip(8_000L)
            val session = GlobalContext.get().get<EditorEvents>() as EditorSessionHelper
            activity.R(VideoRangeList(listOf(first, second)), null, null)
            ShadowLooper.idleMainLooper()
            val trimmer = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().single()
            val viewModel = trimmer.viewModel
            trimmer.containerCallback.seekTo(7_000L)
            viewModel.selectTrack(1)
            tap(trimmer.binding.trimmerTimelineActionButtonsRecyclerView, EditAction.ROTATE)
            assertEquals(Rotation.ROTATION_90, viewModel.getClips()[1].rotation)

            runBlocking { SyncStateCoroutine(viewModel) }
            val until = System.currentTimeMillis() + 30_000
            while (viewModel.trackLoadState.value == null) {
                check(System.currentTimeMillis() < until) { "gave up waiting for the export" }
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            // On the stand-ins the export stops at the SDK's decoder (FFmpeg, native): Failure, the saved clips kept.
            assertTrue(viewModel.trackLoadState.value!!.value is Failure)
            assertEquals(listOf(first.mediaId, second.mediaId), session.records.map { (it as VideoRecordRange).mediaId })
            assertEquals(Rotation.ROTATION_90, (session.records[1] as VideoRecordRange).rotation)
        }
    }
}
