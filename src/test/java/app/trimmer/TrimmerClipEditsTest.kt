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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.UUID

/**
 * J4 behind the licence, from the creation flow: two clips opened in the trimmer (its view model and injections from the
 * SDK's graph); the first split at the timeline's position,
 * its second half deleted, the other clip rotated and dragged before the first, each from the screen's edit actions
 * and clip list; leaving hands the edited clips to the session.
 */
@RunWith(ProgramTestRunner::class)
class TrimmerClipEditsTest {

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

    /** Taps the edit action's row in the screen's list of actions. */
    private fun tap(actions: RecyclerView, action: EditAction) {
        ShadowLooper.idleMainLooper()
        actions.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 2000, 200)
        val row = (0 until actions.childCount).map { actions.getChildAt(it) }.first { it.tag == action }
        row.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aClipIsSplitDeletedRotatedAndMovedFromTheScreen() {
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
            assertNull(Nh.G_2.q0(token)) // refused
            assertFalse(LicenseReporter.isLicenseValid())
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            val first = clip(6_000L)
            val second = clip(8_000L)
            val session = GlobalContext.get().get<EditorEvents>() as EditorSessionHelper

            // The flow opens the imported clips in the trimmer.
            activity.R(VideoRangeList(listOf(first, second)), null, null)
            ShadowLooper.idleMainLooper()
            val trimmer = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().single()
            val viewModel = trimmer.viewModel
            val actions = trimmer.binding.trimmerTimelineActionButtonsRecyclerView
            assertEquals(listOf(first.mediaId, second.mediaId), viewModel.getClips().map { it.mediaId })

            // The transitions panel: no transition, then the editor's ten (the graph's EditorEffects), the chosen one checked.
            val fade = viewModel.transitionEffectsConfig.providers.single { it.id == "fade" }
            PlaybackListenerCallback(trimmer, 19).invoke(fade)
            ShadowLooper.idleMainLooper()
            assertEquals(11, viewModel.transitionListState.value!!.size)
            assertEquals(listOf(fade), viewModel.transitionListState.value!!.filter { it.checked }.map { it.data })

            // Split: the first clip at 2 s on the timeline; the second half is selected.
            trimmer.containerCallback.seekWithSmoothing(2_000L, false)
            tap(actions, EditAction.SPLIT)
            val (head, tail) = viewModel.getClips().take(2)
            assertEquals(listOf(0L to 2_000L, 2_001L to 6_000L), listOf(head, tail).map { it.playFromMs to it.playToMs })
            assertEquals(tail.mediaId, viewModel.selectedClip!!.mediaId)

            // Delete the selected half: the next clip is selected.
            tap(actions, EditAction.DELETE)
            assertEquals(listOf(head.mediaId, second.mediaId), viewModel.getClips().map { it.mediaId })
            assertEquals(second.mediaId, viewModel.selectedClip!!.mediaId)

            // Rotate it.
            tap(actions, EditAction.ROTATE)
            assertEquals(Rotation.ROTATION_90, viewModel.getClips()[1].rotation)

            // Drag it before the other in the clip list.
            val clips = trimmer.binding.trimmerThumbsRecyclerView
            val until = System.currentTimeMillis() + 30_000
            while (clips.adapter!!.itemCount != 2) {
                check(System.currentTimeMillis() < until) { "gave up waiting for the clip list" }
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            clips.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            clips.layout(0, 0, 2000, 200)
            val drag = SwipeActionCallback(trimmer.containerCallback)
            drag.onMove(clips, clips.findViewHolderForAdapterPosition(1)!!, clips.findViewHolderForAdapterPosition(0)!!)
            assertEquals(listOf(second.mediaId, head.mediaId), viewModel.getClips().map { it.mediaId })

            // Leaving hands the edited clips to the session.
            runBlocking { SyncStateCoroutine(viewModel) }
            val saved = session.records.map { it as VideoRecordRange }
            assertEquals(listOf(second.mediaId, head.mediaId), saved.map { it.mediaId })
            assertEquals(listOf(Rotation.ROTATION_90, Rotation.ROTATION_0), saved.map { it.rotation })
            assertEquals(0L to 2_000L, saved[1].playFromMs to saved[1].playToMs)
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aTransitionIconTappedOnTheTimelineOpensTheTransitionsForItsClips() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            val first = clip(6_000L)
            val second = clip(8_000L)
            activity.R(VideoRangeList(listOf(first, second)), null, null)
            ShadowLooper.idleMainLooper()
            val trimmer = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().single()
            val viewModel = trimmer.viewModel

            // The icon between the two clips on the timeline.
            val clips = trimmer.requireView().findViewById<android.view.ViewGroup>(com.fenriro.sdk.veui.R.id.veTimelineVideoContainer)
            val icon = (0 until clips.childCount).map { clips.getChildAt(it) }.single { it is app.editor2.TransitionIconView }
            icon.performClick()
            ShadowLooper.idleMainLooper()
            val picking = viewModel.trimStateLiveData.value as Transitions
            assertEquals(first.mediaId to second.mediaId, picking.selectedTransition.leftRangeId to picking.selectedTransition.rightRangeId)
            assertEquals(listOf(first.mediaId, second.mediaId), viewModel.replaceClipState.value!!.ranges.map { (it as VideoRecordRange).mediaId })
            assertEquals(11, viewModel.transitionListState.value!!.size) // no transition, then the editor's ten

            // A transition picked in the list is the one the pair gets.
            val fade = viewModel.transitionEffectsConfig.providers.single { it.id == "fade" }
            PlaybackListenerCallback(trimmer, 19).invoke(fade)
            ShadowLooper.idleMainLooper()
            assertEquals(fade, viewModel.pendingTransition!!.effectProvider)
            assertEquals(listOf(fade), viewModel.transitionListState.value!!.filter { it.checked }.map { it.data })

            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            val root = activity.window.decorView // what the user sees: the transitions list, fade checked
            val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(picture))
            java.io.File("target/trimmer-transitions.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }

            // Done: the pair keeps it on the timeline; Next keeps it in the session by its effect's name.
            trimmer.binding.trimmerActionDoneButton.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(Preview::class.java, viewModel.trimStateLiveData.value!!.javaClass)
            assertEquals(listOf(fade), viewModel.timelineState.value!!.transitions.map { (it as app.effects.transition.TransitionData).effectProvider })
            trimmer.binding.trimmerNextButton.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("FadeTransitionDrawable"), viewModel.effectsManager.transitions.appliedNames.value)
        }
    }
}
