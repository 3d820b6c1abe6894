/*
 * A horizontal scroll view used over an audio trimmer. Scrolling updates the fragment's position
 * label, and any non-move touch seeks the player to the scrolled position and restarts its
 * countdown. Both paths reach the fragment through the listener from setOnScrollFinishListener,
 * which must be an AudioTrimmerCallback or the cast throws. Without a listener only the default
 * scrolling happens.
 */
package com.app.ellatro.features.custom.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.app.ellatro.R
import app.ui.binding.AudioPlayerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import app.audio.selection.AudioTrimmerCallback
import app.tasks.FragmentCallback

class CustomHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {
    private var scrollFinishedListener: FragmentCallback? = null
    private var scrollPosition = 0
    private var lastScrollY = 0
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    // Halves the fling velocity for slower scrolling
    override fun fling(velocityX: Int) {
        super.fling(velocityX / 2)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        scrollFinishedListener?.also {
            (it as AudioTrimmerCallback).fragment.run {
                val position = l
                // Scroll x maps linearly onto the track: x 300 in a 1200 px width with a 60000 ms
                // duration gives 15000 ms, shown as 00:15 beside the stream's total duration.
                val ms = position * duration / viewWidth
                (binding as AudioPlayerBinding).run {
                    positionText.text = when (val totalSec = ms / 1000) {
                        else -> {
                            val sec = totalSec % 60
                            val minute = totalSec / 60 % 60
                            val seconds = String.format("%02d:%02d", minute, sec)
                            getString(R.string.after_name, seconds, it.audioStream.duration)
                        }
                    }
                }
            }
        }
        scrollPosition = l
        lastScrollY = oldl
        super.onScrollChanged(l, t, oldl, oldt)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        scrollFinishedListener?.also {
            val position = scrollPosition
            val lastScrollY = lastScrollY
            // Down, up and cancel all count as a stop. The seek uses the x last seen in
            // onScrollChanged, so positions a fling reaches after the finger lifts update the
            // label but start no seek.
            if (ev?.action != MotionEvent.ACTION_MOVE) {

                (it as AudioTrimmerCallback).fragment.run {
                    Logger.info("scrollview", "$position $lastScrollY")
                    // The width check avoids dividing by zero before layout; the old countdown is
                    // cancelled and cleared before startCountdown is called.
                    if (viewWidth != 0) {
                        lastPosition = position * duration / viewWidth

                        mediaPlayerManager.mediaPlayer?.seekTo(lastPosition.toInt())
                        mCountdownTimer?.cancel()
                        mCountdownTimer = null
                        startCountdown()
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }


    fun setOnScrollFinishListener(scrollFinishedListener: FragmentCallback) {
        this.scrollFinishedListener = scrollFinishedListener
    }
}
