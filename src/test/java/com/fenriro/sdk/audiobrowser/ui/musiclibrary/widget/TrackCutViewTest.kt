package com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget

import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import launch.ProgramTestRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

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
}
