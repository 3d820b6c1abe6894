package app.editor2

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View

/**
 * Builds a poll answer's text gradient (missing from the first commit; written from its caller, PollView, which
 * makes one per answer from two colours, sets it as the text paint's shader and rotates it with setLocalMatrix):
 * a horizontal linear gradient from the start colour to the end colour across the view's width.
 */
class GradientFactory(private val view: View) {
    fun createLinearGradient(startColor: Int, endColor: Int): LinearGradient =
        LinearGradient(0f, 0f, view.width.coerceAtLeast(1).toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
}
