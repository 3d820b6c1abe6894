package com.ellatro.customviews.smallbang

import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

/**
 * The burst drawn over a feed item's like icon (VideoItemBinding.bangView). The callers only start it, when a
 * video goes from not liked to liked; the view pops from small to full size.
 */
class SmallBangView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun playAnimation() {
        animate().cancel()
        scaleX = START_SCALE
        scaleY = START_SCALE
        animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).setInterpolator(OvershootInterpolator()).start()
    }

    fun playLikeAnimation() {
        playAnimation()
    }

    private companion object {
        const val START_SCALE = 0.2f
        const val DURATION_MS = 300L
    }
}
