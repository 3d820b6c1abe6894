package camera

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * The camera preview's tap and exposure gestures (nowhere in the first commit; written from CameraGesturesView, which
 * hands it its touches and sets both callbacks): a single tap reports [onTap], a drag reports [onExposure] with the
 * drag's vertical step.
 */
class GestureHolder(context: Context) {
    var onExposure: (Float) -> Unit = {}
    var onTap: () -> Unit = {}

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap.invoke()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            onExposure.invoke(distanceY)
            return true
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
