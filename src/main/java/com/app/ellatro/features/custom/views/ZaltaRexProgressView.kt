/*
 * Shows a tug bar between two sides: a read-only seek bar between a left and a right gift counter,
 * plus a looping Lottie animation drawn as the thumb once the view switches to winning. Callers
 * update leftCounter or rightCounter and then call the matching animate method. That method copies
 * the count into its label and pulses it, and the counter's isAnimating flag stops pulses from
 * overlapping. showWinning loads the animation asynchronously into thumbDrawable, which onDraw
 * paints at the thumb's bounds and onDetachedFromWindow releases.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.pulseScale
import app.ui.binding.SeekBarRowBinding
import com.app.ellatro.R
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import app.tasks.BattleState
import app.tasks.GiftCount

class ZaltaRexProgressView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val leftGiftsCount: AppCompatTextView
    private val rightGiftsCount: AppCompatTextView
    @JvmField val progressBar: AppCompatSeekBar
    @JvmField val leftCounter = GiftCount()
    @JvmField val rightCounter = GiftCount()
    /**
     * Read once, on the first showWinning call.
     */
    private val marginTop: Float by lazy {
        resources.getDimension(R.dimen.live_battle_margin_top)
    }
    private var state: BattleState = BattleState.IDLE
    /**
     * Null until showWinning runs and again after detach; onDraw and the load listener both check
     * it.
     */
    private var thumbDrawable: LottieDrawable? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.seek_bar_row, this, false)
        this.addView(view)
        val seekBarRow = SeekBarRowBinding.bind(view)
        progressBar = seekBarRow.seekBar
        rightGiftsCount = seekBarRow.valueText
        leftGiftsCount = seekBarRow.labelText
        // The bar only displays progress, so touches are consumed
        progressBar.setOnTouchListener { _, _ -> true }
    }

    private fun setThumb(drawable: Drawable?) {
        progressBar.thumb = drawable
        invalidate()
    }

    /** The battle's opening bar (ZaltaRexPresenter.bind): an even split of its 1000 steps, as no score is in yet. */
    fun animateInitialValue() {
        // Animated; with a max of 100 this sets 50, and an odd max rounds down.
        progressBar.setProgress(progressBar.max / 2, true)
    }

    fun animateLeftCount() {
        // Returns while a pulse is running, so a count that changes mid-pulse is not shown until
        // the next call after the pulse ends.
        if (leftCounter.isAnimating) return
        // Skips when the label already shows the count, so repeated calls with no change do not
        // pulse.
        if(leftGiftsCount.text.toString() == leftCounter.count.toString()) return
        leftGiftsCount.text = leftCounter.count.toString()
        leftCounter.isAnimating = true
        leftGiftsCount.pulseScale(400, 2.5f, 100) {
            // The flag is cleared only in the pulse's end callback.
            leftCounter.isAnimating = false
        }
    }

    fun animateRightCount() {
        // Same steps as animateLeftCount, for the right counter and label.
        if (rightCounter.isAnimating) return
        if(rightGiftsCount.text.toString() == rightCounter.count.toString()) return
        rightGiftsCount.text = rightCounter.count.toString()
        rightCounter.isAnimating = true
        rightGiftsCount.pulseScale(400, 2.5f, 100) {
            rightCounter.isAnimating = false
        }
    }

    fun showWinning() {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, marginTop.toInt(), 0, 0)
        // The animation is loaded on a switch to WINNING, or again if it was released meanwhile.
        if (state == BattleState.WINNING && thumbDrawable != null) return
        // Reached on the first switch to WINNING or after detach cleared the drawable; the old
        // composition is released before the new drawable replaces it.
        state = BattleState.WINNING
        thumbDrawable?.clearComposition()
        val drawable = LottieDrawable()
        thumbDrawable = drawable
        drawable.renderMode = RenderMode.HARDWARE
        // The listener reads thumbDrawable when loading finishes, not the local drawable, so if
        // the view was detached in the meantime the field is null, the calls are skipped and the
        // bar's thumb is set to null.
        LottieCompositionFactory.fromRawRes(context, R.raw.battle_anim).addListener { composition ->
            thumbDrawable?.setComposition(composition)
            // -1 is Lottie's infinite repeat count, so the animation loops.
            thumbDrawable?.repeatCount = -1
            thumbDrawable?.playAnimation()
            setThumb(thumbDrawable)
        }
    }

    override fun onDetachedFromWindow() {
        // Nulling the field makes the next showWinning reload even though state is still WINNING.
        thumbDrawable?.clearComposition()
        thumbDrawable = null
        super.onDetachedFromWindow()
    }

    /**
     * Locks on this view while drawing.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (thumbDrawable != null && progressBar.thumb != null) {
            // Copies the seek bar thumb's bounds onto the animation so it is drawn where the thumb
            // is.
            thumbDrawable?.bounds = progressBar.thumb.bounds
            thumbDrawable?.draw(canvas)
        }
    }

    companion object {
        /** The compiled form's static read by the battle bar's touch consumer (app.tasks.TouchConsumer kind 0). */
        @JvmField val DEFAULT_STATE = 0
        /** Written from its caller (BattleAnimationCallback kind 0, a Lottie success listener): what showWinning's listener does. */
        @JvmStatic
        fun onDrawableLoaded(view: ZaltaRexProgressView, composition: com.airbnb.lottie.LottieComposition) {
            // Same steps as the load listener in showWinning, applied to the view passed in.
            view.thumbDrawable?.setComposition(composition)
            view.thumbDrawable?.repeatCount = -1
            view.thumbDrawable?.playAnimation()
            view.setThumb(view.thumbDrawable)
        }
    }
}
