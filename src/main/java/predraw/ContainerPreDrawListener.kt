package predraw

import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import app.preview.EffectPreviewFragment
import app.preview.ViewTransformation
import app.preview.viewTransformation
import com.app.ellatro.R

/**
 * Missing from the first commit, written from its caller (EffectPreviewFragment.onViewCreated, kind 1): once the
 * preview's box is laid out, the transformation from the box to the gallery cell it was opened from (the preview
 * args' thumbPos: the cell's place on screen and its size) is kept in `viewTransformation`, which the closing
 * animation goes back to, and the box grows from the cell to its place.
 */
internal class ContainerPreDrawListener(private val fragment: EffectPreviewFragment, private val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val container = fragment.requireView().findViewById<android.view.View>(R.id.previewContainer)
        container.viewTreeObserver.removeOnPreDrawListener(this)
        if (container.width == 0 || container.height == 0) return true
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        val thumb = fragment.previewState.thumbPos
        // thumbPos holds the cell's left and top, then its width and height.
        viewTransformation = ViewTransformation(
            (thumb.left - location[0]).toFloat(), (thumb.top - location[1]).toFloat(),
            thumb.right.toFloat() / container.width, thumb.bottom.toFloat() / container.height,
        )
        container.pivotX = 0f
        container.pivotY = 0f
        container.scaleX = viewTransformation.widthScale
        container.scaleY = viewTransformation.heightScale
        container.translationX = viewTransformation.leftDelta
        container.translationY = viewTransformation.topDelta
        container.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
            .setInterpolator(DecelerateInterpolator()).setDuration(150)
        return true
    }
}
