package common

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * The camera preview's pinch gesture (nowhere in the first commit; written from CameraGesturesView, which hands it its
 * touches and sets [onScale]): each scale step reports [onScale].
 */
class ScaleGestureHolder(context: Context) {
    var onScale: () -> Unit = {}

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            this@ScaleGestureHolder.onScale.invoke()
            return true
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
