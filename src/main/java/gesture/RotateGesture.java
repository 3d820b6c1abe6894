package gesture;

import android.view.MotionEvent;

import app.gestures.FloatEncodingPredicate;

/**
 * Missing from the first commit; written from BlurEffectView (handleTouch, inProgress; gated by moveEnabled) and the
 * callback it is given: a one-finger move, passing each step (from the raw positions, so the view's own moves don't
 * feed back) and the touch's place.
 */
public final class RotateGesture {
    public final FloatEncodingPredicate callback;
    public boolean inProgress;
    private float lastX;
    private float lastY;

    public RotateGesture(FloatEncodingPredicate callback) {
        this.callback = callback;
    }

    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                inProgress = true;
                callback.onStart();
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() == 1) {
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    callback.onMove(dx, dy, event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
            default:
                break;
        }
    }
}
