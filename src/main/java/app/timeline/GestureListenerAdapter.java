/*
 * Implements every GestureDetector.OnGestureListener method except onFling as a final no-op
 * returning false. Subclasses therefore supply only onFling and cannot override the rest.
 */
package app.timeline;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureListenerAdapter implements GestureDetector.OnGestureListener {
    @Override
    public final void onLongPress(MotionEvent p) {
    }

    @Override
    public final boolean onDown(MotionEvent p) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
