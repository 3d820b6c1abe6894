package hearts

import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Moves [child] along [path] inside [parent] over the animation's duration (UiLambda kind 15's floating heart),
 * turning it by up to [rotation] of a small tilt and fading it out as it rises.
 */
class PathAnimation(path: Path, private val rotation: Float, private val parent: ViewGroup, private val child: View) :
    Animation() {
    private val measure = PathMeasure(path, false)
    private val length = measure.length
    private val point = FloatArray(2)

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        measure.getPosTan(length * interpolatedTime, point, null)
        child.x = point[0]
        child.y = point[1]
        child.rotation = rotation * 30f * interpolatedTime
        t.alpha = 1f - interpolatedTime
        parent.invalidate()
    }
}
