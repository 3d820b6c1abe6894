package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * The trimmer's scroll over the stretched wave (FragmentAudioTrimmerBinding.waveScrollView): once a drag, and the fling
 * after it, comes to rest, the listener is told where the visible window starts, in thousandths of the wave's width.
 */
class WaveScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private var scrollFinishListener: AudioWaveFormSeekbar.OnWaveSeekBarListener? = null

    /** Checks every 100 ms whether the scroll still moves; reports once it has stopped. */
    private val restCheck = object : Runnable {
        var lastX = -1

        override fun run() {
            if (scrollX != lastX) {
                lastX = scrollX
                postDelayed(this, 100)
                return
            }
            lastX = -1
            val waveWidth = getChildAt(0)?.width ?: 0
            if (waveWidth > 0) {
                scrollFinishListener?.onScrollFinish((scrollX.toLong() * 1000 / waveWidth).toInt())
            }
        }
    }

    fun setOnScrollFinishListener(listener: AudioWaveFormSeekbar.OnWaveSeekBarListener) {
        scrollFinishListener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(restCheck)
            post(restCheck)
        }
        return handled
    }
}
