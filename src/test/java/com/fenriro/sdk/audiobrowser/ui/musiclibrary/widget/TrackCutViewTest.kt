package com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ui.callbacks.TrackCutGestureListener
import java.time.Duration
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ProgramTestRunner::class)
class TrackCutViewTest {

    /** A quick swipe left over the waveform starts its fling. */
    @Test
    fun aSwipeStartsTheFling() {
        val view = TrackCutView(ApplicationProvider.getApplicationContext(), null)
        FrameLayout(view.context).addView(view)
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 0f)
            .forEachIndexed { i, (action, x) -> view.onTouchEvent(MotionEvent.obtain(0L, i * 10L, action, x, 10f, 0)) }
        assertFalse(view.x.isFinished)
    }

    /** 200 bars laid out in a 300-pixel window, so they reach past it. */
    private fun waveform() = TrackCutView(ApplicationProvider.getApplicationContext(), null).apply {
        FrameLayout(context).addView(this)
        setSoundWave(List(200) { 1f })
        measure(0, 0)
        layout(0, 0, 300, 100)
    }

    private fun swipe(view: TrackCutView, vararg xs: Float) = xs.forEachIndexed { i, x ->
        val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == xs.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        view.onTouchEvent(MotionEvent.obtain(0L, i * 10L, action, x, 10f, 0))
    }

    /** The fling ends when it has run its course; computeScroll then moves the view. */
    private fun settle(view: TrackCutView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        view.computeScroll()
    }

    /** A quick swipe left carries the waveform on to the end of its bars. */
    @Test
    fun aSwipeLeftFlingsTheWaveformOnToItsEnd() {
        val view = waveform()
        swipe(view, 300f, 200f, 100f, 0f)
        settle(view)
        assertEquals(view.measuredWidth - 300, view.scrollX)
    }

    /** A slow drag left moves the waveform by the drag and no further than the end of its bars. */
    @Test
    fun aDragMovesTheWaveformWithinItsBars() {
        val view = waveform()
        swipe(view, 300f, 240f, 240f)
        assertEquals(60, view.scrollX)
        val far = FloatArray(40) { 300f - 100 * it }
        swipe(view, *far, far.last())
        assertTrue(view.scrollX in 1..view.measuredWidth - 300)
    }

    /** The first commit's gesture listener drags and flings the view within its bars. */
    @Test
    fun theGestureListenerFlingsTheWaveform() {
        val view = waveform()
        val listener = TrackCutGestureListener(view, 0)
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 300f, 10f, 0)
        listener.onScroll(down, down, 40f, 0f)
        assertEquals(40, view.scrollX)
        listener.onFling(down, down, -3000f, 0f)
        settle(view)
        assertTrue(view.scrollX in 41..view.measuredWidth - 300)
    }

    /** New samples lay the view out again, so its width fits all their bars. */
    @Test
    fun newSamplesResizeTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TrackCutView(activity, null)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.setSoundWave(List(100) { 1f })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shown = view.width
        view.measure(0, 0)
        assertEquals(view.measuredWidth, shown)
    }
}
