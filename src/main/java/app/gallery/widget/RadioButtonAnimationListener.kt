/*
 * Copies each animation frame's value into the radio button's animatedRadius and invalidates the
 * button so it redraws at that radius.
 */
package app.gallery.widget

import android.animation.ValueAnimator
import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber

internal class RadioButtonAnimationListener(
    private val mActiveRadioButton: RadioButtonWithNumber,
    private val mTypeAnimationListener: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 and every other value take identical steps.
        when (mTypeAnimationListener) {
            0 -> {
                // The animator must emit Float values, or this cast throws ClassCastException.
                mActiveRadioButton.animatedRadius = animation.animatedValue as Float
                mActiveRadioButton.invalidate()
            }
            else -> {
                mActiveRadioButton.animatedRadius = animation.animatedValue as Float
                mActiveRadioButton.invalidate()
            }
        }
    }
}
