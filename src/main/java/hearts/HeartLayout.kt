package hearts

import android.content.Context
import android.widget.FrameLayout

/**
 * The layer the live streams' floating hearts fly in (UiLambda kind 15): [animator] holds its [HeartConfig], sizes
 * in px from the layer's density (a 32 dp heart rising from the bottom right).
 */
class HeartLayout(context: Context) : FrameLayout(context) {
    class Animator(@JvmField val config: Any)

    @JvmField val animator: Animator = run {
        val dp = resources.displayMetrics.density
        Animator(HeartConfig(
            heartWidth = (32 * dp).toInt(), heartHeight = (32 * dp).toInt(), originX = (16 * dp).toInt(),
            bottomMargin = (48 * dp).toInt(), xRange = (32 * dp).toInt(), yRange = (64 * dp).toInt(),
            yOffset = (96 * dp).toInt(), xStep = (16 * dp).toInt(), curveFactor = 2, duration = 3000,
        ))
    }
}
