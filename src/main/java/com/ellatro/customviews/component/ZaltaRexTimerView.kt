/*
 * Inflates the battle timer layout into itself and shows a remaining time, given in milliseconds,
 * as text. Callers push each value through setRemainingTime. It chooses between a pulsing
 * bare-seconds countdown for the last ten seconds and a minutes-and-seconds string, and it
 * restyles the text through applyStyle on every call. Setting isFinal before an update suppresses
 * the pulsing branch and switches the format string. Detaching from the window cancels whatever
 * CountDownTimer was stored in countDownTimer and clears the Lottie animation.
 */
package com.ellatro.customviews.component

import battletimer.BattleTimerCallback

import databinding.BattleTimerBinding

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import extensions.pulseScale

import com.airbnb.lottie.LottieAnimationView
import com.app.ellatro.R

import java.util.Locale

class ZaltaRexTimerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var isFinal: Boolean = false
    /**
     * Set to true in onDetachedFromWindow and never set back to false within this class.
     */
    @JvmField var isDetached: Boolean = false
    @JvmField var battleTimerCallBack: BattleTimerCallback? = null


    @JvmField var battleDurationMs = 300_000L
    @JvmField var defaultDurationMs = 300_000L
    @JvmField var warningThresholdMs = 180_000L
    /**
     * Starts as the normal format and is replaced by the final format on the first update that
     * runs with isFinal true; later updates keep the final format even if isFinal goes back to
     * false.
     */
    private var timeFormat: String = context.getString(R.string.the_timer_format)

    @JvmField val timerText: AppCompatTextView
    @JvmField val battleImage: ImageView
    @JvmField val lottieAnimationView: LottieAnimationView

    init {
        // attachToRoot is false, so the inflated root is added exactly once, by the explicit
        // addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.battle_timer, this, false)
        addView(view)

        val binding = BattleTimerBinding.bind(view)
        timerText = binding.tvBattleTimer
        battleImage = binding.ivBattleImage
        lottieAnimationView = binding.lottieAnimationView
    }

    /**
     * Passing true gives the 12sp white normal-weight style used for the minutes-and-seconds text,
     * and false gives 18sp bold error-coloured text for the countdown; both make the text visible.
     */
    fun applyStyle(battleDone: Boolean) {
        timerText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (battleDone) 12f else 18f // Change font size
        )

        timerText.setTextColor(
            timerText.resources.getColor(
                if (battleDone) R.color.theme_white else R.color.theme_error,
                timerText.context.theme
            )
        )

        timerText.setTypeface(
            null, if (battleDone) Typeface.NORMAL else Typeface.BOLD
        ) // Set font weight

        timerText.visibility = VISIBLE
    }

    fun setRemainingTime(remainingTimeMs: Long) {
        // Integer division truncates toward zero, so 9,500 ms gives 9 and shows a pulsing 9, and
        // -500 ms gives 0 and still counts as the last second. By contrast, -1,500 ms gives -1 and
        // falls to the formatted branch.
        val seconds = (remainingTimeMs / 1000).toInt() // Convert ms to seconds


        // Last ten seconds show a pulsing countdown instead of the mm:ss text
        if (seconds in 0..10 && !isFinal) {
            applyStyle(false)
            timerText.pulseScale(200L, 1.4f, 0L) { }
            timerText.text = "$seconds"
        } else {
            applyStyle(true)

            if (isFinal) {
                timeFormat = context.getString(R.string.the_timer_final_format)
            }

            // Minutes wrap at 60, so 125,000 ms shows 2 and 5, but 3,700,000 ms shows 1 and 40 and
            // drops the hour.
            val minutes = (remainingTimeMs / (1000 * 60)) % 60
            val secs = (remainingTimeMs / 1000) % 60
            timerText.text = String.format(Locale.getDefault(), timeFormat, minutes, secs)
        }
    }

    override fun onDetachedFromWindow() {
        this.isDetached = true
        // Stops any running timer so it fires no further ticks once the view is off the window.
        countDownTimer?.cancel()
        lottieAnimationView.clearAnimation()
        super.onDetachedFromWindow()
    }

    fun setCallBack(battleTimerCallBack: BattleTimerCallback) {
        this.battleTimerCallBack = battleTimerCallBack
    }
}
