package app.editor2

import android.view.View
import app.gestures.CameraUtils
import app.gestures.DeviceStateCallback
import app.gestures.FloatEncodingPredicate
import gesture.GestureDetectorHolder

/**
 * Missing from the first commit; written from BoardTouchListener (which starts a pending session once a recogniser is
 * active) and its blur neighbour BoardObjectCallbacks: the recognisers' callbacks for a text or sticker child of the
 * board. A move asks for a session and moves the child; a two-finger scale scales it; a tap adds nothing, as the
 * session's start already hands the child's effect to the board's callback. The scale the recogniser hands on is the
 * fingers' span over their span at the second finger, so it multiplies the child's scale as that finger went down.
 */
class BoardChildGestures(private val child: View) : FloatEncodingPredicate, DeviceStateCallback, CameraUtils {

    lateinit var holder: GestureDetectorHolder

    private var baseScale = 1f

    override fun onStart() {
        holder.pending = true
        (holder.state as BoardGestureState).moving = true
    }

    override fun onMove(dx: Float, dy: Float, x: Float, y: Float) {
        child.x += dx
        child.y += dy
    }

    override fun onScale(scale: Float) {
        child.scaleX = baseScale * scale
        child.scaleY = baseScale * scale
    }

    override fun onScaleBegin() {
        baseScale = child.scaleX
    }

    override fun onEnd() {
    }

    override fun onClick() {
    }
}
