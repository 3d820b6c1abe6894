package com.fenriro.sdk.veui.ui.widget.timeline

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.ParcelUuid
import android.view.View
import app.effects.frame.VideoRecordRange
import app.effects.transition.TransitionData
import app.effects5.TextEffect
import app.effects5.TimelineEffect
import app.haptics.RecordingSource
import app.timeline.DragMode
import app.timeline.ThumbParams
import app.timeline.TimelineActionCallback
import app.timeline.TimelinePointersView
import app.zenteto.EffectViewBinder
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import host.HostActivity
import java.util.UUID
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import text.overlay.TextOnVideoAppearanceParams

/**
 * The editor's timeline (its screens, the editor's, are pending with the editor part; this begins at the widget they
 * inflate): a clip and a text effect handed to the timeline are laid out in time (the clip from half the width in,
 * as wide as its length at the strip's scale; the effect's block at its start and length at the same scale), and
 * clicking them reports to the timeline's callback which clip is chosen and which effect is focused.
 */
@RunWith(ProgramTestRunner::class)
class TimelineContainerTest {

    private class Calls : TimelineActionCallback {
        var range: VideoRecordRange? = null
        var focused: TimelineEffect? = null
        override fun getAspectRatio() = 1.25f
        override fun getCurrentTime() = 0L
        override fun getDuration() = 500L
        override fun hasSelection() = false
        override fun isDragEnabled() = false
        override fun isPlaying() = false
        override fun removeSegment(timelineEffect: TimelineEffect) {}
        override fun resetZoom() {}
        override fun seekWithSmoothing(j: Long, z: Boolean) {}
        override fun formatTime(j: Long) = "${j / 1000}s"
        override fun focusSegment(timelineEffect: TimelineEffect) { focused = timelineEffect }
        override fun seekTo(j: Long) {}
        override fun setDragMode(dragMode: DragMode) {}
        override fun setPlaying(z: Boolean) {}
        override fun snapSegment(timelineEffect: TimelineEffect) = timelineEffect
        override fun reportTransform(thumbParams: ThumbParams) {}
        override fun containsSegment(timelineEffect: TimelineEffect) = true
        override fun setRecordRange(videoRecordRange: VideoRecordRange) { range = videoRecordRange }
        override fun addTransition(transitionData: TransitionData) {}
        override fun setSelection(transitionData: TransitionData?) {}
        override fun removeTransition(transitionData: TransitionData) {}
    }

    @Test
    fun aClipAndAnEffectAreLaidOutInTimeAndTheirClicksReachTheCallback() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val timeline = TimelineContainerView(activity, null)
        activity.setContentView(timeline)
        val calls = Calls()
        timeline.actionCallback = calls
        timeline.setTimelineViewProvider(EffectViewBinder(1))
        // The activity's window lays the timeline out.
        fun layout() = ShadowLooper.idleMainLooper()

        // A 6 s clip, of which 1 s to 5 s are kept.
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 6_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 1_000L, 5_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        timeline.setRangesAndTransitions(listOf(clip), emptyList())
        layout()
        // The thumbnails' span (4 s) fits the strip's width: its scale is the width's pixels per millisecond.
        val strip = timeline.findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer)
        timeline.setThumbsMeta(ResultVideoThumbsMeta(8, 4_000_000L, 4_000_000L, ArrayList<Any>()))
        layout()
        val scale = strip.viewportWidth / 4_000.0
        assertEquals(scale, strip.scale, 1e-9)

        val clipView = strip.videoViews.single().second as TimelinePointersView
        assertEquals(timeline.halfWidth.toFloat(), clipView.x)
        assertEquals(Math.round(scale * clip.lengthMs).toInt(), TimelineVideoContainerView.findVideoTimelineView(clipView).layoutParams.width)
        clipView.performClick()
        assertSame(clip, calls.range)
        // A press on the clip's pointer long-clicks the clip (DispatchingTouchListener kind 4), which chooses it again.
        calls.range = null
        val down = android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        clipView.leftPointer.dispatchTouchEvent(down)
        assertSame(clip, calls.range)

        // A caption 1 s to 3 s on the first row of the effects lane, at the strip's scale.
        val caption = TextEffect(
            ParcelUuid(UUID.randomUUID()), 1_000L, 2_000L, 0, ObjectEffectCoordinatesParams(), 0L,
            TextOnVideoAppearanceParams(false, 0, 0, 0, 0, false, "Hello", "sans"), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), false
        )
        val lane = timeline.findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView)
        lane.setEffectsInfo(listOf(caption))
        layout()
        val block = (0 until lane.childCount).map { lane.getChildAt(it) }.single { TimelineEffectsContainerView.getEffectInfo(it) != null }
        assertEquals("Hello", (block as android.widget.TextView).text.toString())
        assertEquals((1_000 * scale).toInt().toFloat() + timeline.halfWidth, block.x)
        assertEquals(Math.round(2_000 * scale).toInt(), block.layoutParams.width)
        block.performClick()
        assertSame(caption, calls.focused)
        assertEquals(View.VISIBLE, lane.visibility)
    }
}
