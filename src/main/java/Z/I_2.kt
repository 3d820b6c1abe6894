package Z

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * A graphics layer block by kind (`Z.I_2`, 22: a ConstraintLayout frame's transform, app.lambda.DispatchLambda kind 9):
 * the frame's pivot, rotation, translation, scale and alpha, each where set (not NaN).
 */
class I_2(private val frame: l1.g_2, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (!frame.f.isNaN() || !frame.g.isNaN()) {
            scope.transformOrigin = TransformOrigin(if (frame.f.isNaN()) 0.5f else frame.f, if (frame.g.isNaN()) 0.5f else frame.g)
        }
        if (!frame.h.isNaN()) scope.rotationX = frame.h
        if (!frame.i.isNaN()) scope.rotationY = frame.i
        if (!frame.j.isNaN()) scope.rotationZ = frame.j
        if (!frame.k.isNaN()) scope.translationX = frame.k
        if (!frame.l.isNaN()) scope.translationY = frame.l
        if (!frame.m.isNaN()) scope.shadowElevation = frame.m
        if (!frame.n.isNaN() || !frame.o.isNaN()) {
            scope.scaleX = if (frame.n.isNaN()) 1f else frame.n
            scope.scaleY = if (frame.o.isNaN()) 1f else frame.o
        }
        if (!frame.p.isNaN()) scope.alpha = frame.p
    }
}
