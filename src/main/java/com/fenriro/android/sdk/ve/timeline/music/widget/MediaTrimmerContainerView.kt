/*
 * Hosts an inflated trimmer, a sound-wave view and a position label, and exposes the trimmer's
 * state and settings. Range changes from the child trimmer go through one fixed internal listener,
 * which forwards them to whichever outer listener is currently set. Cursor-change listeners are
 * passed straight to the child. The label text and vertical position are set from outside, and the
 * label hides itself when given null text.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Range
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.timeline2.TrimmerChangeListener
import app.timeline2.TrimmerCursorChangeListener
import app.ui3.getLayoutInflater

class MediaTrimmerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Registering this listener on the child once in init lets setOnTrimmerChangeListener swap the
     * outer listener without touching the child. Range changes are dropped while no outer listener
     * is set.
     */
    private val mediaTrimmerListener = object : TrimmerChangeListener {
        override fun onRangeChanged(range: android.util.Range<Float>, isTimelineAffected: Boolean) {
            onTrimmerChangeListener?.onRangeChanged(range, isTimelineAffected)
        }
    }

    var trimmingEnabled = false

    val rangePositionsProgress: Range<Float>
        get() = mediaTrimmerView.getRangePositionsProgress()

    private var onTrimmerChangeListener: TrimmerChangeListener? = null

    val playerPositionProgress: Float
        get() = mediaTrimmerView.getPlayerPositionProgress()

    val mode: Int
        get() = mediaTrimmerView?.mode ?: 0

    private val mediaTrimmerView: MediaTrimmerView

    private val trimmerPositionText: TextView

    private val soundWaveView: SoundWaveView

    init {
        getLayoutInflater(context).inflate(2131558765, this)
        // Inflation must come before these lookups, because each findViewById searches the views
        // that were just inflated into this container.
        mediaTrimmerView = findViewById<MediaTrimmerView>(2131362759).apply {
            onTrimmerChangeListener = mediaTrimmerListener
        }
        trimmerPositionText = findViewById(2131361970)
        soundWaveView = findViewById(2131361962)
    }

    fun setOnTrimmerChangeListener(listener: TrimmerChangeListener) {
        onTrimmerChangeListener = listener
    }

    fun setOnTrimmerCursorChangeListener(listener: TrimmerCursorChangeListener) {
        mediaTrimmerView.onTrimmerCursorChangeListener = listener
    }

    fun setCustomBackground(drawableRes: Int) {
        soundWaveView.setBackgroundResource(drawableRes)
    }

    fun setTrimPointersVisible(visible: Boolean) {
        mediaTrimmerView.trimPointersVisible = visible
    }

    fun setPlayerPositionRatio(positionRatio: Float) {
        mediaTrimmerView?.setPlayerPosition(positionRatio)
    }

    fun setTrimmerPositionText(text: String?) {
        trimmerPositionText.run {
            setText(text)
            // A null text hides the label entirely, and any non-null text, even an empty one,
            // shows it.
            visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }

    fun setTrimmerPositionCoordinates(y: Float) {
        // The label moves by its y translation within this container.
        trimmerPositionText.y = y
    }
}
